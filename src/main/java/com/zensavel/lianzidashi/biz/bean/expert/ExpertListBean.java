/*
 * Groups ExpertBean entries under a section title for Gson parsing, reading the list from the JSON
 * key models and the title from the key title, since that field has no annotation.
 */
package com.zensavel.lianzidashi.biz.bean.expert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专家模块列表数据model
 */
public class ExpertListBean {

    private String title;

    @SerializedName("models")
    private List<ExpertBean> expertBean;

    public ExpertListBean() {
    }

    public ExpertListBean(String title, List<ExpertBean> expertBean) {
        this.title = title;
        this.expertBean = expertBean;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Returns the list parsed from models, or null if the key was absent.
     */
    public List<ExpertBean> getModelsBean() {
        return expertBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExpertBean(List<ExpertBean> expertBean) {
        this.expertBean = expertBean;
    }
}
