package com.zensavel.lianzidashi.biz.bean.browse.update.base;

/**
 * Payload base for on/off settings (reverse, remove punctuation).
 */
public class UpdateBooleanData {
    Boolean value;

    public UpdateBooleanData(Boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }
}
