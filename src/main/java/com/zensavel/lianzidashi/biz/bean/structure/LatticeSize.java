package com.zensavel.lianzidashi.biz.bean.structure;

import com.google.gson.annotations.SerializedName;

/**
 * A width and a height. The unit is the caller's: points for the PDF board, pixels for the
 * measured lattice area.
 */
public class LatticeSize {
    @SerializedName("width")
    private Double width;
    @SerializedName("height")
    private Double height;

    public LatticeSize(Double width, Double height) {
        this.width = width;
        this.height = height;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "LatticeSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
