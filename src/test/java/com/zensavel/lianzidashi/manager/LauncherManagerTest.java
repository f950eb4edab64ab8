/*
 * Starts MainActivity through Robolectric and checks what LauncherManager.initSDK leaves behind.
 * Umeng is initialised with the app key, the feedback key and secret are set, and exactly one
 * app_start_up event is sent. A launch counter is kept in sp_launch_state. A storage permission
 * request is made only on a first start outside the vivo channel. newProcess clears Umeng's static
 * state and the event shadow. endProcess tears down the activity from start, so every test must
 * call start before it ends.
 */
package com.zensavel.lianzidashi.manager;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ShadowUMWorkDispatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What MainActivity's start sets up through LauncherManager.initSDK. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUMWorkDispatch.class)
public class LauncherManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<MainActivity> controller;

    @Before
    public void newProcess() {
        // Umeng keeps its init flag in a static field, which outlives the application of the test before
        UMConfigure.isInit = false;
        ShadowUMWorkDispatch.reset();
    }

    @After
    public void endProcess() {
        // AppCompat keeps every activity not destroyed in a static list, which later tests' night-mode changes reach
        controller.pause().stop().destroy();
    }

    @Test
    public void firstStartInitialisesTheSdksCountsTheLaunchAndAsksForStorage() throws Exception {
        MainActivity activity = start();

        // Any log under this tag shows initSDK ran.
        assertFalse(ShadowLog.getLogsForTag("PRETTY_LOGGER-LauncherManager").isEmpty());
        assertTrue(UMConfigure.getInitStatus());
        assertEquals(app.getString(R.string.UMeng_appKey), UMUtils.getAppkey(app));
        assertEquals(app.getString(R.string.Feedback_appKey), feedback("appKey"));
        assertEquals(app.getString(R.string.Feedback_appSecret), feedback("appSecret"));
        // Exactly one event, and it is the launch event.
        assertEquals(List.of("app_start_up"), ShadowUMWorkDispatch.eventIds());
        // The counter starts from the default 0 when absent, so a first start stores 1.
        assertEquals(1, launchCount());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both storage permissions are asked in one request, read first.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    @Test
    public void laterStartCountsWithoutAsking() {
        // Stores one earlier launch before start, written with commit so it is in place when the
        // activity reads it; start then raises it to 2.
        app.getSharedPreferences("sp_launch_state", Context.MODE_PRIVATE).edit().putInt("sp_launch_state_count", 1).commit();

        MainActivity activity = start();

        assertEquals(2, launchCount());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void firstStartOnTheVivoChannelDoesNotAsk() {
        // Changing the live meta-data bundle before start makes the app see the vivo channel.
        metaData().putString("UMENG_CHANNEL", "vivo");

        MainActivity activity = start();

        assertEquals(1, launchCount());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void withoutChannelMetaDataTheDefaultChannelAsks() {
        // With no channel entry the app takes its default path, which still asks for storage.
        metaData().remove("UMENG_CHANNEL");

        MainActivity activity = start();

        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }

    private MainActivity start() {
        // setup takes the activity through create, start and resume; the controller is kept for
        // endProcess.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private Bundle metaData() {
        // Returns the package's live meta-data bundle, so edits reach code that reads the app's
        // meta-data.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    private int launchCount() {
        return app.getSharedPreferences("sp_launch_state", Context.MODE_PRIVATE).getInt("sp_launch_state_count", 0);
    }

    private static Object feedback(String name) throws Exception {
        // Reads a private static field of FeedbackAPI by reflection; get(null) works only because
        // the field is static.
        Field field = FeedbackAPI.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
