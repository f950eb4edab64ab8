/*
 * Wraps a String by handing it straight to UpdateColorData, adding no fields or checks of its own.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.update.base.UpdateColorData;

public class UpdateLatticeBackgroundColorData  extends UpdateColorData {
    public UpdateLatticeBackgroundColorData(String value) {
        super(value);
    }
}
