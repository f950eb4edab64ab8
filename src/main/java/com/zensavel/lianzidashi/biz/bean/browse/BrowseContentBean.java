/*
 * Pairs a content type with its content info so that Gson can read or write both under the keys
 * type and content_info. Gson can use the empty constructor to create an instance before it fills
 * the fields. The two-argument constructor sets both fields at once without checks.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseContentType;

public class BrowseContentBean {

    @SerializedName("type")
    private BrowseContentType type;
    @SerializedName("content_info")
    private ContentInfoBean contentInfoBean;

    public BrowseContentBean() {
    }

    public BrowseContentBean(BrowseContentType type, ContentInfoBean contentInfoBean) {
        this.type = type;
        this.contentInfoBean = contentInfoBean;
    }

    public BrowseContentType getType() {
        return type;
    }

    public void setType(BrowseContentType type) {
        this.type = type;
    }

    public ContentInfoBean getContentInfoBean() {
        return contentInfoBean;
    }

    public void setContentInfoBean(ContentInfoBean contentInfoBean) {
        this.contentInfoBean = contentInfoBean;
    }
}
