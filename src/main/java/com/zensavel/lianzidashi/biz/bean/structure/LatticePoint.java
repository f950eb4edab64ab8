package com.zensavel.lianzidashi.biz.bean.structure;

import com.google.gson.annotations.SerializedName;

/**
 * Offset of the text from the cell centre, in cell units (-0.5..0.5 on each axis). Stored as JSON
 * in the lattice config preferences, so the fields stay non-final for Gson.
 */
public class LatticePoint {
    @SerializedName("x")
    private Double x;
    @SerializedName("y")
    private Double y;

    public LatticePoint(Double x, Double y) {
        this.x = x;
        this.y = y;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }
}
