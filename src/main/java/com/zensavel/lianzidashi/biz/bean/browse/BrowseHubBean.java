/*
 * Describes one entry of a browse hub: a title, an image, a browse option and a listener string,
 * each mapped to a JSON key by Gson. The constructor sets all four values, and the setters replace
 * them one at a time.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseOption;

public class BrowseHubBean {

    public BrowseHubBean(String title, String image, BrowseOption option, String listenerObj) {
        this.title = title;
        this.image = image;
        this.option = option;
        this.listenerObj = listenerObj;
    }

    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("option")
    private BrowseOption option;
    /**
     * Stored under the JSON key listener even though the field is listenerObj.
     */
    @SerializedName("listener")
    private String listenerObj;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public BrowseOption getOption() {
        return option;
    }

    public void setOption(BrowseOption option) {
        this.option = option;
    }

    public String getListenerObj() {
        return listenerObj;
    }

    public void setListenerObj(String listenerObj) {
        this.listenerObj = listenerObj;
    }

    /**
     * Builds a readable dump of all four fields for logging. Null fields print as null, string
     * fields are wrapped in single quotes, and option appears through its own toString.
     */
    @Override
    public String toString() {
        return "BrowseHubBean{" +
                "title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", option=" + option +
                ", listenerObj='" + listenerObj + '\'' +
                '}';
    }
}
