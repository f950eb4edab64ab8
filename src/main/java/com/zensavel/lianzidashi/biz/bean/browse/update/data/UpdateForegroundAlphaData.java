/*
 * Gives a Double its own type by forwarding it unchanged to UpdateDoubleData, with no range check.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.update.base.UpdateDoubleData;

public class UpdateForegroundAlphaData  extends UpdateDoubleData {
    public UpdateForegroundAlphaData(Double value) {
        super(value);
    }
}
