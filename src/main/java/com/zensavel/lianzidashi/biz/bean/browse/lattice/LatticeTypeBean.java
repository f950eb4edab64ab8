/*
 * Gson-mapped pair of a title and a LatticeType, read from the keys "title" and "type".
 */
package com.zensavel.lianzidashi.biz.bean.browse.lattice;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;

/**
 * With no setters and no constructor arguments, the fields are filled by Gson's reflection and
 * read through the getters.
 */
public class LatticeTypeBean {

    // 标题
    @SerializedName(value = "title")
    private String title;
    // 类型
    @SerializedName(value = "type")
    private LatticeType type;

    public String getTitle() {
        return title;
    }

    public LatticeType getType() {
        return type;
    }
}
