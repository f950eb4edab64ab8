/*
 * Hands its String straight to UpdateColorData, adding no fields or methods.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.update.base.UpdateColorData;

public class UpdatePenColorData  extends UpdateColorData {
    public UpdatePenColorData(String value) {
        super(value);
    }
}
