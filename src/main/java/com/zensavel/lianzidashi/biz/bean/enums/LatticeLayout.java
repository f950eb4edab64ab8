/*
 * Two lattice layouts with JSON codes "1" and "2", a lookup from the code and a toggle between
 * them.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum LatticeLayout {
    @SerializedName("1")
    layout1(1),
    @SerializedName("2")
    layout2(2),
    ;

    private int val;

    LatticeLayout(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    /**
     * Unknown codes, such as 3, return null rather than a default.
     */
    public static LatticeLayout getLatticeLayout(int val) {

        for (LatticeLayout latticeLayout : LatticeLayout.values()) {
            if (val == latticeLayout.getVal()) {
                return latticeLayout;
            }
        }

        return null;
    }

    /**
     * layout1 becomes layout2 and any other constant becomes layout1, so with two constants this
     * swaps them.
     */
    public LatticeLayout changeLatticeLayout() {
        LatticeLayout latticeLayout = null;

        switch (this) {
            case layout1:
                latticeLayout = layout2;
                break;
            default:
                latticeLayout = layout1;
        }

        return latticeLayout;
    }
}
