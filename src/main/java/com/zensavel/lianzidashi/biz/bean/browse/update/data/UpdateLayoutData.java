/*
 * Stores one LatticeLayout set at construction; setValue can swap it later, and nothing here
 * rejects null.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.enums.LatticeLayout;

public class UpdateLayoutData {
    LatticeLayout value;

    public UpdateLayoutData(LatticeLayout value) {
        this.value = value;
    }

    public LatticeLayout getValue() {
        return value;
    }

    public void setValue(LatticeLayout value) {
        this.value = value;
    }
}
