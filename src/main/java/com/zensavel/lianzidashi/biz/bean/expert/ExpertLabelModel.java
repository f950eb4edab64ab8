package com.zensavel.lianzidashi.biz.bean.expert;

import com.google.gson.annotations.SerializedName;

/**
 * One tag shown under a font, such as 简 or 繁. Read by Gson from an expert's "labels" list.
 */
public class ExpertLabelModel {
    @SerializedName("title")
    private String title;

    public ExpertLabelModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
