/*
 * Passes its Double unchanged to UpdateDoubleData; this class adds no bounds or null check.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.update.base.UpdateDoubleData;

public class UpdateLineSpaceData  extends UpdateDoubleData {
    public UpdateLineSpaceData(Double value) {
        super(value);
    }
}
