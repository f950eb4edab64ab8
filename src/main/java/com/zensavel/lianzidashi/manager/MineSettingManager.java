/*
 * Stores the chosen ThemeMode as its int value in the "sp_mine_setting" preferences file and reads
 * it back as a ThemeMode.
 */
package com.zensavel.lianzidashi.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.enums.ThemeMode;

public class MineSettingManager {
    public static final String TAG = "MineSettingManager";

    private static MineSettingManager instance;

    private MineSettingManager() { }

    public static MineSettingManager getInstance() {
        if (instance == null) {
            instance = new MineSettingManager();
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return MainApplication.getContext().getSharedPreferences("sp_mine_setting", Context.MODE_PRIVATE);
    }

    public void setThemeMode(ThemeMode newThemeMode) {
        // apply writes to disk in the background, but getThemeMode sees the new value at once.
        getSharedPreferences().edit().putInt("sp_mine_setting_dark_mode", newThemeMode.getVal()).apply();
    }

    public ThemeMode getThemeMode () {
        // A missing entry defaults to FOLLOW_SYSTEM's value. A stored int that
        // ThemeMode.getThemeMode maps to null also falls back to FOLLOW_SYSTEM, so this getter
        // never returns null.
        var themeMode = getSharedPreferences().getInt("sp_mine_setting_dark_mode", ThemeMode.FOLLOW_SYSTEM.getVal());
        var result = ThemeMode.getThemeMode(themeMode);
        if (result != null) {
            return result;
        }
        return ThemeMode.FOLLOW_SYSTEM;
    }
}
