package com.zensavel.lianzidashi;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensavel.lianzidashi.manager.LauncherManager;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application, also the Hilt root. Many classes, some in static initialisers, reach resources
 * through getContext(), so the instance is published in attachBaseContext, before any content
 * provider or activity is created.
 */
@HiltAndroidApp(Application.class)
public class MainApplication extends Hilt_MainApplication {

    private static MainApplication application;

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        application = this;
    }

    /**
     * ARouter must be initialised before any route is built. Only the analytics pre-init runs here;
     * the SDKs themselves start from MainActivity.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        LauncherManager.getInstance().preInit(this);
    }
}
