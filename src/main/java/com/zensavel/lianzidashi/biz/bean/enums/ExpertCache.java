/*
 * Two-constant Gson enum, CACHE from "1" and OBJECT from "2"; val has no getter.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum ExpertCache {
    @SerializedName("1")
    CACHE(1),
    @SerializedName("2")
    OBJECT(2),
    ;

    int val;

    ExpertCache(int val) {
        this.val = val;
    }
}
