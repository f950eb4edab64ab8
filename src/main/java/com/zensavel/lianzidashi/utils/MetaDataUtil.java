/*
 * Reads string values from the application's manifest meta-data through the package manager.
 */
package com.zensavel.lianzidashi.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavel.lianzidashi.MainApplication;

public class MetaDataUtil {

    /**
     * Returns null if the package lookup fails; the Bundle itself may also be null when the
     * manifest declares no meta-data.
     */
    public static Bundle getMetaData() {
        try {
            ApplicationInfo applicationInfo = MainApplication.getContext().getPackageManager()
                    .getApplicationInfo(MainApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);

            return applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static String getValue(@NonNull String key) {
        Bundle bundle = getMetaData();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(key);
    }
}
