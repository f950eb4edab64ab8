/*
 * Theme choices with codes 1 to 3, following the system, light or dark, plus a lookup from a
 * stored code.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum ThemeMode {
    @SerializedName("1")
    FOLLOW_SYSTEM(1),
    @SerializedName("2")
    LIGHT(2),
    @SerializedName("3")
    DARK(3),
    ;

    private int val;

    ThemeMode(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    /**
     * Any code outside 1 to 3 returns null, so callers need their own fallback.
     */
    public static ThemeMode getThemeMode(int val) {

        for (ThemeMode themeMode : ThemeMode.values()) {
            if (val == themeMode.getVal()) {
                return themeMode;
            }
        }
        return null;
    }
}
