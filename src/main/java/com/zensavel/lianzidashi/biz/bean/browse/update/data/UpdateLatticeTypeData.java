/*
 * Holds a single LatticeType, without the LatticeArrangement that UpdateArrangementData pairs it
 * with; getValue reads it and setValue replaces it.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;

public class UpdateLatticeTypeData {
    LatticeType value;

    public UpdateLatticeTypeData(LatticeType value) {
        this.value = value;
    }

    public LatticeType getValue() {
        return value;
    }

    public void setValue(LatticeType value) {
        this.value = value;
    }
}
