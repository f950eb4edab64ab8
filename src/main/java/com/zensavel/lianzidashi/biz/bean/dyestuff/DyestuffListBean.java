/*
 * Gson holder for a titled list of DyestuffBean entries; models stays null when the JSON omits
 * that key.
 */
package com.zensavel.lianzidashi.biz.bean.dyestuff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DyestuffListBean {

    @SerializedName("title")
    private String title;
    @SerializedName("models")
    private List<DyestuffBean> models;

    public String getTitle() {
        return title;
    }

    public List<DyestuffBean> getModels() {
        return models;
    }
}
