/*
 * Gson enum of browse option codes, 1 to 19 for display settings and 101 to 108 for hand-writing
 * actions, each parsed from the JSON string equal to its val.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum BrowseOption {
    /**
     * Numbering is separate from the sibling enums: BORDER_COLOR is 2 here but 4 in both
     * BrowseLatticeConfigOption and BrowseLatticeConfigUpdate, so values cannot be converted
     * across them.
     */
    @SerializedName("1")
    COUNT(1),
    @SerializedName("2")
    BORDER_COLOR(2),
    @SerializedName("3")
    CONTENT_COLOR(3),
    @SerializedName("4")
    LATTICE(4),
    @SerializedName("5")
    BACKGROUND_COLOR(5),
    @SerializedName("6")
    LOCATION(6),
    @SerializedName("7")
    SIZE(7),
    @SerializedName("8")
    BOLD(8),
    @SerializedName("9")
    REMOVE(9),
    @SerializedName("10")
    DIRECTION(10),
    @SerializedName("11")
    REVERSE(11),
    @SerializedName("12")
    LAYOUT(12),
    @SerializedName("13")
    FOREGROUND_ALPHA(13),
    @SerializedName("14")
    LATTICE_BACKGROUND_COLOR(14),
    @SerializedName("15")
    EXPERT(15),
    @SerializedName("16")
    SIMPLE(16),
    @SerializedName("17")
    TRADITIONAL(17),
    @SerializedName("18")
    ARRANGEMENT(18),
    @SerializedName("19")
    ROW_COLUMNS_COUNT(19),
    /**
     * 手写重写
     */
    @SerializedName("101")
    REWRITE(101),
    /**
     * 撤销
     */
    @SerializedName("102")
    HAND_WRITE_UNDO(102),
    /**
     * 取消撤销
     */
    @SerializedName("103")
    HAND_WRITE_REDO(103),
    /**
     * 上一个
     */
    @SerializedName("104")
    HAND_WRITE_PREVIOUS(104),
    /**
     * 下一个
     */
    @SerializedName("105")
    HAND_WRITE_NEXT(105),
    /**
     * 收缩
     */
    @SerializedName("106")
    HAND_WRITE_CONTRACT(106),
    /**
     * 字迹
     */
    @SerializedName("107")
    HAND_WRITE_BOLD(107),
    /**
     * 颜色
     */
    @SerializedName("108")
    HAND_WRITE_PAINT_COLOR(108),
    ;

    /**
     * Package-private with no getter, so code outside this package can tell constants apart only
     * by identity or name().
     */
    int val;

    BrowseOption(int val) {
        this.val = val;
    }
}
