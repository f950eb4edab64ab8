/*
 * Starts the app's third-party services. preInit runs the analytics pre-initialisation with the
 * channel. initSDK sets up logging and the analytics and feedback SDKs, logs an app start event,
 * counts the launch, and on the first launch asks for storage permission unless the channel is
 * vivo.
 */
package com.zensavel.lianzidashi.manager;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.constant.Channel;
import com.zensavel.lianzidashi.kt.base.analytics.Analytics;
import com.zensavel.lianzidashi.utils.MetaDataUtil;
import com.zensavel.lianzidashi.utils.StringUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.commonsdk.UMConfigure;

public class LauncherManager {
    public static final String TAG = "LauncherManager";
    private static LauncherManager instance;

    private LauncherManager() { }

    public static LauncherManager getInstance() {
        if (instance == null) {
            instance = new LauncherManager();
        }
        return instance;
    }

    public void initSDK(Activity activity) {
        Logger.addLogAdapter(new AndroidLogAdapter());
        Logger.t(TAG).i("App initSDK");

        var channel = getAppChannel();

        UMConfigure.init(activity, activity.getString(R.string.UMeng_appKey), channel, UMConfigure.DEVICE_TYPE_PHONE, "");

        FeedbackAPI.init(MainApplication.getApplication(), activity.getString(R.string.Feedback_appKey), activity.getString(R.string.Feedback_appSecret));

        Analytics.logEvent(activity, Analytics.Key.APP_START_UP.getKey());

        // Counting before the check is what makes the first launch read 1: the count goes from 0
        // to 1, getLaunchTime returns 1 and the permission request runs. From the second launch on
        // it reads 2 or more, and the request is skipped.
        LaunchStateManager.getInstance().countLaunchTime();

        if (LaunchStateManager.getInstance().getLaunchTime() == 1 && !getAppChannel().equals(Channel.vivo)) {
            FontDownloadManager.getInstance().checkPermission(activity);
        }
    }

    public void preInit(Context context) {
        var channel = getAppChannel();
        UMConfigure.preInit(context, StringUtil.getString(R.string.UMeng_appKey), channel);
    }

    private static String getAppChannel() {
        var channel = MetaDataUtil.getValue("UMENG_CHANNEL");
        // Falls back to "DefaultChannel" when MetaDataUtil finds no UMENG_CHANNEL value, so the
        // vivo comparison never sees null.
        return channel != null ? channel : "DefaultChannel";
    }
}
