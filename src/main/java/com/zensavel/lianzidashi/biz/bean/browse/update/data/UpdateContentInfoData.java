/*
 * Carries one ContentInfoBean as a payload; getValue returns the stored reference, and setValue
 * replaces it with no null check.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;

public class UpdateContentInfoData {

    ContentInfoBean value;

    public UpdateContentInfoData(ContentInfoBean value) {
        this.value = value;
    }

    public ContentInfoBean getValue() {
        return value;
    }

    public void setValue(ContentInfoBean value) {
        this.value = value;
    }
}
