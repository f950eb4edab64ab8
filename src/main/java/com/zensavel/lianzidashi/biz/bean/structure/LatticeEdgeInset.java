package com.zensavel.lianzidashi.biz.bean.structure;

import com.google.gson.annotations.SerializedName;

/**
 * Distances from the four edges, in the order left, top, right, bottom (as android.graphics.Rect).
 * With the default border inset (60, 62, 62, 84) on a 595 x 842 page, the 11 x 14 cube cells
 * (40.8 x 40.5, line space 8) fill the grid area inside the 11 pt lattice inset and the 2 pt border.
 */
public class LatticeEdgeInset {
    @SerializedName("left")
    private Double left;
    @SerializedName("top")
    private Double top;
    @SerializedName("right")
    private Double right;
    @SerializedName("bottom")
    private Double bottom;

    public LatticeEdgeInset(Double left, Double top, Double right, Double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Double getLeft() {
        return left;
    }

    public Double getTop() {
        return top;
    }

    public Double getRight() {
        return right;
    }

    public Double getBottom() {
        return bottom;
    }
}
