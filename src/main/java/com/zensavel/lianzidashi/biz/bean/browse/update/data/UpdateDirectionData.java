/*
 * Holds one BrowseDirection, set in the constructor and later read or replaced through getValue
 * and setValue, with no null check here.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.enums.BrowseDirection;

public class UpdateDirectionData {

    BrowseDirection value;

    public UpdateDirectionData(BrowseDirection value) {
        this.value = value;
    }

    public BrowseDirection getValue() {
        return value;
    }

    public void setValue(BrowseDirection value) {
        this.value = value;
    }
}
