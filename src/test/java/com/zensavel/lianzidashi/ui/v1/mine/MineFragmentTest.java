/*
 * Exercises the rows of the 我的 tab. Each test starts MainActivity under Robolectric, switches the
 * bottom navigation to that tab and clicks a row by its position in list_view_mine. Every
 * controller built here is tracked, so teardown can destroy any activity still alive and reset
 * AppCompat's default night mode. Both of these live in static state that would otherwise carry
 * into the next test. The ShadowUMWorkDispatch shadow exposes the event ids it saw and is reset
 * before each test.
 */
package com.zensavel.lianzidashi.ui.v1.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ShadowUMWorkDispatch;
import com.zensavel.lianzidashi.ui.v1.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rows of the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUMWorkDispatch.class)
public class MineFragmentTest {
    /**
     * These are row positions in list_view_mine, passed to getChildAt by row().
     */
    private static final int FEEDBACK = 0, DARK_MODE = 1, PRIVACY = 2, TERMS = 3, VERSION = 4;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Holds every controller built through track, so endProcess can tear down the ones a test left
     * running.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void newProcess() {
        ShadowUMWorkDispatch.reset();
    }

    @After
    public void endProcess() {
        // AppCompat keeps the default night mode, and every activity not destroyed, in static fields; a night-mode
        // change reaches all those activities, and a new process starts from follow-system
        for (ActivityController<?> controller : started) {
            // Skips controllers a test has already taken through pause, stop and destroy, as the
            // night-mode test does.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void feedbackOpensTheFeedbackApiAndLogsTheEvent() {
        row(start().get(), FEEDBACK).performClick();

        // Feedback is expected to log "feedback fail" under the MineAdaptor tag and to record the
        // mine.feedback event through the shadow.
        assertTrue(ShadowLog.getLogsForTag("MineAdaptor").stream().anyMatch(log -> log.msg.equals("feedback fail")));
        assertTrue(ShadowUMWorkDispatch.eventIds().contains("mine.feedback"));
    }

    @Test
    public void eachNightModeIsAppliedKeptAndAppliedAgainAtTheNextStart() {
        // Popup positions 0, 1 and 2 map to these modes. The stored preference is the position
        // plus one, so the store never holds 0 after a choice.
        int[] modes = {MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_NO, MODE_NIGHT_YES};
        // previous starts at 0 because a fresh process follows the system setting, which is
        // modes[0].
        int previous = 0;
        // The choices run 2, 1, 0. First, the start sees follow-system; choosing 2 sets YES and
        // stores 3. The default is then forced to modes[3 - 2 - 0] = NO, so the next start passes
        // only if the app re-applies YES from the store.
        for (int choice : new int[]{2, 1, 0}) {
            ActivityController<MainActivity> controller = start();
            assertEquals(modes[previous], AppCompatDelegate.getDefaultNightMode());

            row(controller.get(), DARK_MODE).performClick();
            ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(choice);
            // Idling runs the posted work, so the mode change and the preference write finish
            // before the assertions.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(modes[choice], AppCompatDelegate.getDefaultNightMode());
            assertEquals(choice + 1, app.getSharedPreferences("sp_mine_setting", Context.MODE_PRIVATE).getInt("sp_mine_setting_dark_mode", 0));
            controller.pause().stop().destroy();
            // the next start is a new process, which has the mode nobody chose
            AppCompatDelegate.setDefaultNightMode(modes[3 - choice - previous]);
            previous = choice;
        }
        // After choice 0 the default was forced to modes[3 - 0 - 1] = YES, so follow-system must
        // come back from the store.
        start();
        assertEquals(modes[previous], AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void privacyAndTermsOpenTheirShippedPagesTitledByThePage() throws Exception {
        MainActivity activity = start().get();
        // Each pair is a row position and the string resource holding the URL that row must open.
        for (int[] page : new int[][]{{PRIVACY, R.string.url_privacy}, {TERMS, R.string.url_terms}}) {
            row(activity, page[0]).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            String url = app.getString(page[1]);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(url, intent.getStringExtra("URL"));
            app.getAssets().open(url.substring("file:///android_asset/".length())).close();

            WebViewActivity web = track(Robolectric.buildActivity(WebViewActivity.class, intent).setup()).get();
            // The WebView is taken as the first child of the web_frame container.
            WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_frame)).getChildAt(0);
            assertEquals(url, shadowOf(view).getLastLoadedUrl());
            // Robolectric's WebView renders nothing and gives the URL as the page title
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            // Once the page finishes loading, the activity's title must match the WebView's title.
            assertEquals(view.getTitle(), web.getTitle().toString());
        }
    }

    @Test
    public void versionRowShowsTheManifestVersionAndToastsItWithTheCode() {
        View row = row(start().get(), VERSION);

        // The label shows version name 1.0, and the toast adds version code 1 in brackets, giving
        // 1.0(1).
        assertEquals("版本:1.0", ((TextView) row.findViewById(R.id.mine_action_item_text)).getText().toString());
        row.performClick();
        assertEquals("1.0(1)", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setup takes MainActivity through create, start and resume, and the controller is tracked for
     * teardown.
     */
    private ActivityController<MainActivity> start() {
        return track(Robolectric.buildActivity(MainActivity.class).setup());
    }

    private <A extends Activity> ActivityController<A> track(ActivityController<A> controller) {
        started.add(controller);
        return controller;
    }

    private static View row(MainActivity activity, int position) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = activity.findViewById(R.id.list_view_mine);
        return rows.getChildAt(position);
    }
}
