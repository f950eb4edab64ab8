/*
 * Holds one text in two forms, mapped by Gson from the JSON fields "simple" and "traditional". The
 * no-argument constructor and setters let Gson or callers fill it.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.google.gson.annotations.SerializedName;

public class ContentCollection {
    @SerializedName("simple")
    private String simple;
    @SerializedName("traditional")
    private String traditional;

    public ContentCollection() {
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public String getTraditional() {
        return traditional;
    }

    public void setTraditional(String traditional) {
        this.traditional = traditional;
    }

}
