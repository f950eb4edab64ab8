/*
 * Checks that Analytics.logEvent hands an event and its attributes to Umeng. ShadowUMWorkDispatch
 * records each dispatched event as a JSONObject. newProcess clears it first, so index 0 is this
 * test's event.
 */
package com.zensavel.lianzidashi.kt.base.analytics;

import com.zensavel.lianzidashi.ShadowUMWorkDispatch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Events logged through Analytics reach Umeng (app_start_up, without attributes, in LauncherManagerTest). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUMWorkDispatch.class)
public class AnalyticsTest {

    @Before
    public void newProcess() {
        ShadowUMWorkDispatch.reset();
    }

    @Test
    public void eventWithAttributesReachesUmengWithThem() {
        Analytics.logEvent(RuntimeEnvironment.getApplication(), Analytics.Key.DOWNLOAD_RESOURCE_FAIL.getKey(),
                Map.of(Analytics.Attribute.Key.REASON.getKey(), "timeout"));

        JSONObject event = ShadowUMWorkDispatch.events().get(0);
        assertEquals("download_resource_fail", event.optString("id"));
        // The REASON attribute appears in the dispatched event under the key lz_reason.
        assertEquals("timeout", event.optString("lz_reason"));
    }
}
