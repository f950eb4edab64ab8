/*
 * Codes for kinds of browse setting change, each read from JSON by the string equal to its val.
 * Codes 1 to 22 cover lattice style values, 101 to 108 cover hand-writing actions and 201 is a
 * screen orientation switch. Only getVal is exposed, with no setter.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum  BrowseLatticeConfigUpdate {

    /**
     * Codes here do not match BrowseLatticeConfigOption for the same names. For example,
     * BACKGROUND_COLOR is 2 here but 1 there, so map between the two enums by constant, not by
     * number.
     */
    @SerializedName("1")
    LATTICE_BACKGROUND_COLOR(1),
    @SerializedName("2")
    BACKGROUND_COLOR(2),
    @SerializedName("3")
    FOREGROUND_COLOR(3),
    @SerializedName("4")
    BORDER_COLOR(4),
    @SerializedName("5")
    LATTICE_TYPE(5),
    @SerializedName("6")
    NUMBER(6),
    @SerializedName("7")
    WIDTH(7),
    @SerializedName("8")
    ANCHOR_X(8),
    @SerializedName("9")
    ANCHOR_Y(9),
    @SerializedName("10")
    BOLD(10),
    @SerializedName("11")
    CONTENT_INFO(11),
    @SerializedName("12")
    REVERSE(12),
    @SerializedName("13")
    REMOVE(13),
    @SerializedName("14")
    DIRECTION(14),
    @SerializedName("15")
    LAYOUT(15),
    @SerializedName("16")
    FOREGROUND_ALPHA(16),
    @SerializedName("17")
    EXPERT(17),
    @SerializedName("18")
    VERTICAL_NUMBER(18),
    @SerializedName("19")
    HORIZONTAL_NUMBER(19),
    @SerializedName("20")
    ARRANGEMENT(20),
    @SerializedName("21")
    LINE_SPACE(21),
    /**
     * The lattice setting block ends at 22; the next block starts at 101, leaving the codes
     * between unused.
     */
    @SerializedName("22")
    LENGTH(22),

    /**
     * 手写重写
     */
    @SerializedName("101")
    HAND_WRITE_REWRITE(101),
    /**
     * 手写恢复
     */
    @SerializedName("102")
    HAND_WRITE_UNDO(102),
    /**
     * 手写取消恢复
     */
    @SerializedName("103")
    HAND_WRITE_REDO(103),
    /**
     * 手写上一个
     */
    @SerializedName("104")
    HAND_WRITE_PREV(104),
    /**
     * 手写下一个
     */
    @SerializedName("105")
    HAND_WRITE_NEXT(105),
    /**
     * 手写收缩
     */
    @SerializedName("106")
    HAND_WRITE_CONTRACT(106),
    /**
     * 手写字迹
     */
    @SerializedName("107")
    HAND_WRITE_STROKE_WIDTH(107),
    /**
     * 手写颜色
     */
    @SerializedName("108")
    HAND_WRITE_PEN_COLOR(108),
    /**
     * 屏幕方向切换
     */
    @SerializedName("201")
    SCREEN_ORIENT(201),;

    private int val;

    BrowseLatticeConfigUpdate(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

}
