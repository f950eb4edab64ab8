package com.zensavel.lianzidashi.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.zensavel.lianzidashi.MainApplication;

/**
 * Unit and screen-size helpers. The forms without a Context read the application context's
 * display metrics, which follow the current orientation.
 */
public class Dimension {

    /**
     * Rounded to the nearest pixel, e.g. 1.25 dp at density 3 gives 4 px.
     */
    public static int dp2px(float dp) {
        return dp2px(MainApplication.getContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Not rounded, e.g. 8 px at density 3 gives 2.67 dp.
     */
    public static float px2dp(float px) {
        return px / getDisplayMetrics().density;
    }

    public static int getScreenWidthPX() {
        return getDisplayMetrics().widthPixels;
    }

    public static float getScreenWidthDP() {
        return px2dp(getScreenWidthPX());
    }

    /**
     * How many 64 dp columns fit across the screen, with the fraction kept, e.g. 360 dp gives
     * 5.625.
     */
    public static float getMaxSpanCount() {
        return getScreenWidthDP() / 64;
    }

    private static DisplayMetrics getDisplayMetrics() {
        return MainApplication.getContext().getResources().getDisplayMetrics();
    }
}
