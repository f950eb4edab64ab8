package com.zensavel.lianzidashi.biz.bean.browse.update.base;

/**
 * Payload base for settings carried as an Integer (cell and row counts).
 */
public class UpdateIntData {
    Integer value;

    public UpdateIntData(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
