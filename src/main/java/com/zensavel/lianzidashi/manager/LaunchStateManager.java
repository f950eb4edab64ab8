/*
 * Counts app launches in the "sp_launch_state" preferences file. countLaunchTime increments the
 * stored count, and getLaunchTime reads it back.
 */
package com.zensavel.lianzidashi.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensavel.lianzidashi.MainApplication;

public class LaunchStateManager {
    public static final String TAG = "LaunchStateManager";

    private static LaunchStateManager instance;

    private LaunchStateManager() { }

    public SharedPreferences getSharedPreferences() {
        return MainApplication.getContext().getSharedPreferences("sp_launch_state", Context.MODE_PRIVATE);
    }

    public int getLaunchTime() {
        // Defaults to 1 when nothing is stored, which matches what countLaunchTime writes on first
        // run (0 + 1). So a first launch reads 1 whether or not it has been counted yet.
        return getSharedPreferences().getInt("sp_launch_state_count", 1);
    }

    public void countLaunchTime() {
        var count = getSharedPreferences().getInt("sp_launch_state_count", 0);
        count++;
        // commit writes to disk before returning, unlike the apply used in MineSettingManager.
        getSharedPreferences().edit().putInt("sp_launch_state_count", count).commit();
    }

    public static LaunchStateManager getInstance() {
        if (instance == null) {
            instance = new LaunchStateManager();
        }
        return instance;
    }
}
