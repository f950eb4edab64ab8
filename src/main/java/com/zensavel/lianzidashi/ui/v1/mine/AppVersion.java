/*
 * Reads the installed package's version through PackageManager and formats it for display. It
 * falls back to the version code when the name is missing, and to "unknown" if the lookup throws.
 */
package com.zensavel.lianzidashi.ui.v1.mine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

/**
 * 工具类——获取app全称或者版本号
 */
public class AppVersion {
    /**
     * 获取app版本号+构建版本
     * @return: versionName(versionCode)
     */
    public static String getAppFullVersionName(Context context){
        // Returned unchanged if getPackageInfo or anything after it throws.
        String version = "unknown";
        try{
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            version =  packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            // A null or empty name yields the code alone, for example "15". Name "1.2" with code
            // 15 yields "1.2(15)".
            if (null==version || version.length()<=0){
                version = "" + versionCode;
            }else if (version.length()>0){
                version = version + "(" + versionCode + ")";
            }
        }catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }
    /**
     * 获取app版本号
     * @return: versionName
     */
    public static String getAppVersionName(Context context){
        String version = "unknown";
        try{
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            version =  packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            // Same fallback as above but without the code suffix: "1.2" stays "1.2", and an empty
            // name with code 15 gives "15".
            if (null==version || version.length()<=0){
                version = "" + versionCode;
            }
        }catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }
}
