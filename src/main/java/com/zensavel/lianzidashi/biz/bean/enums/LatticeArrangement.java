/*
 * Four arrangement codes, 1 to 4, parsed by Gson, with a lookup from the number.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum LatticeArrangement {
    @SerializedName("1")
    arrangement1(1),
    @SerializedName("2")
    arrangement2(2),
    @SerializedName("3")
    arrangement3(3),
    @SerializedName("4")
    arrangement4(4),
    ;

    private int val;

    LatticeArrangement(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    /**
     * Linear scan; 0, 5 or any other code outside 1 to 4 returns null.
     */
    public static LatticeArrangement getLatticeArrangement(int val) {

        for (LatticeArrangement latticeArrangement : LatticeArrangement.values()) {
            if (val == latticeArrangement.getVal()) {
                return latticeArrangement;
            }
        }

        return null;
    }
}
