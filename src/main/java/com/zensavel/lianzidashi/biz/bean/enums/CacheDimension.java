/*
 * Context parts a cached browse setting can depend on; BrowseLatticeConfigOption turns each into a
 * key fragment without using val.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum CacheDimension {
    @SerializedName("1")
    SANDBOX(1),
    @SerializedName("2")
    EXPERT(2),
    @SerializedName("3")
    LANGUAGE(3),
    @SerializedName("4")
    SCENE(4),;

    int val;

    CacheDimension(int val) {
        this.val = val;
    }
}
