package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Where a lattice config is used. The value is part of the cache keys of options with the SCENE
 * dimension, so each scene keeps its own saved settings.
 */
public enum LatticeScene {
    @SerializedName("1")
    BROWSE(1),
    @SerializedName("2")
    ARRANGEMENT(2),
    @SerializedName("3")
    HAND_WRITE(3),
    ;

    private int val;

    LatticeScene(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
