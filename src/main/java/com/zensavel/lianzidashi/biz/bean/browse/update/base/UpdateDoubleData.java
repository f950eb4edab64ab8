package com.zensavel.lianzidashi.biz.bean.browse.update.base;

/**
 * Payload base for settings carried as a Double (width, anchors, bold, alpha, line space, stroke width).
 */
public class UpdateDoubleData {
    Double value;

    public UpdateDoubleData(Double value) {
        this.value = value;
    }

    public Double getValue() {
        return value;
    }
}
