/*
 * Hands its Integer unchanged to UpdateIntData; this class checks neither null nor sign.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.update.base.UpdateIntData;

public class UpdateVerticalNumberData extends UpdateIntData {
    public UpdateVerticalNumberData(Integer value) {
        super(value);
    }
}
