/*
 * Carries the content bean to be edited into the change screen; Gson reads and writes it under the
 * content_info name, and the activity mutates this same instance when the text changes.
 */
package com.zensavel.lianzidashi.ui.browse.content.change;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;

public class ContentChangeQuery extends BaseQuery {
    @SerializedName("content_info")
    private ContentInfoBean contentInfoBean;

    public ContentChangeQuery(ContentInfoBean contentInfoBean) {
        this.contentInfoBean = contentInfoBean;
    }

    public ContentInfoBean getContentInfoBean() {
        return contentInfoBean;
    }

    public void setContentInfoBean(ContentInfoBean contentInfoBean) {
        this.contentInfoBean = contentInfoBean;
    }
}
