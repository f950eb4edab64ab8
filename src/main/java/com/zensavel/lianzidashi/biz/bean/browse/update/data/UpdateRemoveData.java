/*
 * Passes its Boolean to UpdateBooleanData; because it is boxed, null is not rejected here.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.update.base.UpdateBooleanData;

public class UpdateRemoveData  extends UpdateBooleanData {
    public UpdateRemoveData(Boolean value) {
        super(value);
    }
}
