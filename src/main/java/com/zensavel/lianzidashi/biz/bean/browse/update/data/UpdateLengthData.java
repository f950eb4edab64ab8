package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import java.util.List;

/**
 * Holds the dash pattern of a LENGTH update (dash length then gap length, e.g. [4, 2]); the list
 * is kept by reference.
 */
public class UpdateLengthData {
    List<Double> value;

    public UpdateLengthData(List<Double> value) {
        this.value = value;
    }

    public List<Double> getValue() {
        return value;
    }
}
