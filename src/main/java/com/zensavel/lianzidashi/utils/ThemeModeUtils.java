/*
 * Maps the app's theme choice onto AppCompat's process-wide default night mode.
 */
package com.zensavel.lianzidashi.utils;

import androidx.appcompat.app.AppCompatDelegate;

import com.zensavel.lianzidashi.biz.bean.enums.ThemeMode;

public class ThemeModeUtils {
    public static void setupTheme(ThemeMode themeMode) {
        switch (themeMode) {
            case LIGHT:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case DARK:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            // Any value other than LIGHT or DARK follows the system setting; a null themeMode
            // throws in the switch.
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }
}
