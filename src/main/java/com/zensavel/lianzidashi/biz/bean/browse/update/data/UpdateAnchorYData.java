/*
 * Passes its Double straight to UpdateDoubleData, adding no fields or checks here.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.update.base.UpdateDoubleData;

public class UpdateAnchorYData extends UpdateDoubleData {
    public UpdateAnchorYData(Double value) {
        super(value);
    }
}
