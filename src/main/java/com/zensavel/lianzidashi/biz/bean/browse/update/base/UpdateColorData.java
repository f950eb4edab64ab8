package com.zensavel.lianzidashi.biz.bean.browse.update.base;

/**
 * Payload base for colours, kept as the colour string that Color.parseColor reads, e.g. "#FF0000".
 */
public class UpdateColorData {
    String value;

    public UpdateColorData(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
