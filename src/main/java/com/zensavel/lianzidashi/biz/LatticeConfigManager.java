/*
 * Lazily created singleton that gives access to the private SharedPreferences file
 * sp_lattice_config.
 */
package com.zensavel.lianzidashi.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensavel.lianzidashi.MainApplication;

public class LatticeConfigManager {

    private static volatile LatticeConfigManager instance = null;

    private LatticeConfigManager() {

    }

    public SharedPreferences getSharedPreferences() {
        return MainApplication.getContext()
                .getSharedPreferences("sp_lattice_config", Context.MODE_PRIVATE);
    }

    public static LatticeConfigManager getInstance() {
        // Double-checked locking: the volatile field makes the instance created inside the lock
        // visible to other threads. The second check stops two threads that both passed the first
        // check from each constructing an instance.
        if (instance == null) {
            synchronized (LatticeConfigManager.class) {
                if (instance == null) {
                    instance = new LatticeConfigManager();
                }
            }
        }
        return instance;
    }
}
