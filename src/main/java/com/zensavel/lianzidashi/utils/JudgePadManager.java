package com.zensavel.lianzidashi.utils;

import android.content.Context;

import com.zensavel.lianzidashi.MainApplication;

/**
 * A pad is a device whose smallest screen width is at least 600 dp, whatever the orientation.
 */
public class JudgePadManager {

    private static final int PAD_SMALLEST_WIDTH_DP = 600;

    /**
     * Judges by the application context.
     */
    public static boolean isPad() {
        return isPad(MainApplication.getContext());
    }

    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= PAD_SMALLEST_WIDTH_DP;
    }
}
