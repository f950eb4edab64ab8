/*
 * Makes sure an expert's font is usable and reports the result through CheckFontCallback.
 * checkExpert first asks FontCacheManager whether the typeface can already be built. If not, it
 * checks storage permission, shows a progress dialog and downloads the file into the app files
 * directory under the resource name. It then asks FontCacheManager again, so the new archive is
 * unpacked and loaded. Download failure, success and failed local check are each logged to
 * Analytics, while checkImportExpert only does the cache lookup.
 */
package com.zensavel.lianzidashi.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.common.DownloadProgressDialog;
import com.zensavel.lianzidashi.kt.base.analytics.Analytics;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;

public class FontDownloadManager {
    /**
     * onComplete is called when FontCacheManager can build the typeface; onFail is called on every
     * other outcome of checkExpert or checkImportExpert.
     */
    public interface CheckFontCallback {
        void onComplete();
        void onFail();
    }

    public static final String TAG = "FontDownloadManager";

    private static FontDownloadManager instance;

    private FontDownloadManager() { }

    public static FontDownloadManager getInstance() {
        if (instance == null) {
            instance = new FontDownloadManager();
        }
        return instance;
    }

    /**
     * Narrows FileCallBack to the three events checkExpert needs, with progress delivered as a
     * whole percentage.
     */
    interface DownloadListener {
        void inProgress(int progress);
        void onError(Request request, Exception e);
        void onResponse(File file);
    }

    private void downloadFont(ExpertBean expertBean, DownloadListener callback) {
        var context = MainApplication.getContext();

        var resourceUrl = expertBean.getResourceUrl();
        var resourceName = expertBean.getResourceName();

        Logger.t(TAG).d("download resourceUrl: %s", resourceUrl);

        OkHttpUtils.get()
                .url(resourceUrl)
                .build()
                .execute(new FileCallBack(context.getFilesDir().getAbsolutePath(), resourceName) {
                    @Override
                    public void inProgress(float progress) {
                        // Scales the fraction by 100 and truncates, so 0.456 becomes 45.
                        callback.inProgress((int) (progress * 100));
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        callback.onError(request, e);
                    }

                    @Override
                    public void onResponse(File file) {
                        callback.onResponse(file);
                    }
                });
    }

    /**
     * Returns whether write storage permission is granted at the moment of the check. On every
     * call it also requests both read and write permission with request code 1; the user's answer
     * arrives later through the activity and does not change this return value. The context must
     * be an Activity, or the cast throws ClassCastException.
     */
    public boolean checkPermission(Context context) {
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        var permissionResult = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, 1);
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }

    public void checkExpert(ExpertBean expertBean, Activity context, CheckFontCallback callback) {
        var exist = FontCacheManager.getInstance().fontExist(expertBean);
        if (exist) {
            Logger.t(TAG).d("on cache complete");

            callback.onComplete();
            return;
        }

        // If permission is not yet granted, the call ends with onFail while the request started by
        // checkPermission is still pending, so the caller has to call again after the user grants
        // it.
        var grantPermission = checkPermission(context);
        if (!grantPermission) {
            callback.onFail();
            return;
        }

        var downloadProgressDialog = new DownloadProgressDialog(context);
        downloadProgressDialog.show();

        downloadFont(expertBean, new DownloadListener() {
            @Override
            public void inProgress(int i) {
                Logger.t(TAG).d("on progress: %s", i);

                downloadProgressDialog.update(i);
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.t(TAG).d("on download fail e: %s", e);

                // The dialog is dismissed first on both the error and the response path, so it
                // never stays open once the download has ended.
                downloadProgressDialog.dismiss();
                var msg = MainApplication.getContext().getString(R.string.download_fail);
                // getLocalizedMessage may return null, and that null is then stored as the REASON
                // value in the event properties.
                var errMsg = e.getLocalizedMessage();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

                HashMap<String, String> props = new HashMap<> ();
                props.put(Analytics.Attribute.Key.REASON.getKey(), errMsg);
                props.put(Analytics.Attribute.Key.RESOURCE.getKey(), expertBean.getResourceName());
                props.put(Analytics.Attribute.Key.URL.getKey(), expertBean.getResourceUrl());
                Analytics.logEvent(context, Analytics.Key.DOWNLOAD_RESOURCE_FAIL.getKey(), props);

                callback.onFail();
            }

            @Override
            public void onResponse(File file) {
                downloadProgressDialog.dismiss();
                // A finished download is not enough on its own. fontExist runs the cache manager's
                // copy, extract and load steps on the new file, and the download counts as a
                // success only if that yields a typeface.
                var exist = FontCacheManager.getInstance().fontExist(expertBean);
                if (exist) {
                    HashMap<String, String> props = new HashMap<> ();
                    props.put(Analytics.Attribute.Key.RESOURCE.getKey(), expertBean.getResourceName());
                    props.put(Analytics.Attribute.Key.URL.getKey(), expertBean.getResourceUrl());
                    Analytics.logEvent(context, Analytics.Key.DOWNLOAD_RESOURCE_SUCCESS.getKey(), props);

                    Logger.t(TAG).d("on complete, check exist");
                    callback.onComplete();
                } else {
                    var msg = MainApplication.getContext().getString(R.string.download_check_local_file_fail);
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

                    HashMap<String, String> props = new HashMap<> ();
                    props.put(Analytics.Attribute.Key.RESOURCE.getKey(), expertBean.getResourceName());
                    props.put(Analytics.Attribute.Key.URL.getKey(), expertBean.getResourceUrl());
                    Analytics.logEvent(context, Analytics.Key.DOWNLOAD_RESOURCE_CHECK_FILE_FAIL.getKey(), props);

                    Logger.t(TAG).d("on complete, check not exist");
                    callback.onFail();
                }
            }
        });
    }

    /**
     * Imported fonts are local files, so only the cache lookup runs. A font that cannot be loaded
     * fails at once, with no download and no dialog.
     */
    public void checkImportExpert(ExpertBean expertBean, Activity context, CheckFontCallback callback) {
        var exist = FontCacheManager.getInstance().fontExist(expertBean);
        if (exist) {
            Logger.t(TAG).d("on cache complete");
            callback.onComplete();
            return;
        }
        callback.onFail();
    }
}
