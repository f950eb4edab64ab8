/*
 * Gson enum with a single constant, TEXT, read from the JSON value "1"; val has no getter.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum BrowseContentType {
    @SerializedName("1")
    TEXT(1),
    ;

    int val;

    BrowseContentType(int val) {
        this.val = val;
    }
}
