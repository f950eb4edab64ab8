/*
 * Two action codes, 1 and 2, read from JSON by Gson; getVal exposes the same number.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum ExpertCollection
{
    /**
     * 收藏
     */
    @SerializedName("1")
    COLLECTION1(1),
    /**
     * 取消收藏
     */
    @SerializedName("2")
    COLLECTION2(2),
    ;
    private int val;

    ExpertCollection(int val)
    {
        this.val = val;
    }

    public int getVal()
    {
        return val;
    }
}
