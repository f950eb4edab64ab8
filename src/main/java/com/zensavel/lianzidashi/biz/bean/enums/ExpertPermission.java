/*
 * Three permission levels parsed from JSON "1" to "3"; getVal returns the matching number, and
 * nothing here orders or compares the levels.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum ExpertPermission {
    @SerializedName("1")
    ALLOW(1),
    /**
     * 部分权限
     */
    @SerializedName("2")
    PART_ALLOW(2),
    /**
     * 全部权限
     */
    @SerializedName("3")
    ALL_ALLOW(3),
    ;
    private int val;

    ExpertPermission(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
