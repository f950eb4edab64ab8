/*
 * Gson holder for a titled group of ContentBean items, tagged with an identifier and a language,
 * with getters only.
 */
package com.zensavel.lianzidashi.biz.bean.content;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;

import java.util.List;

public class ContentListBean {

    @SerializedName("identifier")
    private String identifier;
    @SerializedName("models")
    private List<ContentBean> models;
    @SerializedName("title")
    private String title;
    @SerializedName("languageType")
    private ExpertLanguageType languageType;

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public ExpertLanguageType getLanguageType() {
        return languageType;
    }

    public List<ContentBean> getModels() {
        return models;
    }
}
