/*
 * Exercises the font catalogue on MainActivity's first tab under Robolectric: browsing, search,
 * opening bundled and downloaded fonts, and favourites. startApp builds one MainActivity per test,
 * and the local font server is stopped after every test. Tests tap cards, the search field and
 * long-press popups, then read the outcomes from Robolectric's shadows: started intents, the
 * latest dialog, popup window and toast, and shared preferences. To check that a font was opened,
 * the lattice_config_query extra of the BrowseActivity intent is decoded with Gson back into a
 * LatticeConfigQuery. The download test is the only one that waits on other threads, so it polls
 * with waitUntil instead of a single idle.
 */
package com.zensavel.lianzidashi.ui.expert;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.ui.browse.BrowseActivity;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.expert.search.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.fontserver.FontServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The font catalogue on MainActivity's first tab: browse, search, open (bundled or downloaded) and favourite. */
@RunWith(RobolectricTestRunner.class)
public class ExpertFragmentTest {
    /** The port of the font server that settings.json's resource URLs name. */
    private static final int FONT_SERVER_PORT = 18765;
    /**
     * The bundled font file, relative to the module directory. It is served by FontServer, and the
     * downloaded copy is compared with it byte for byte.
     */
    private static final File FONT = new File("src/main/assets/fonts/tyz_ks.ttf");

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * The activity is fully set up and the main looper drained, so each test starts with the
     * catalogue already laid out.
     */
    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs after every test, so the server's port is released even when the download test fails.
     */
    @After
    public void stopFontServer() throws Exception {
        FontServer.stop();
    }

    @Test
    public void showsOneTabPerSettingsGroupAndItsFontCardsInOneColumnOnAPhone() throws Exception {
        JsonArray groups;
        // The settings.json asset is read as UTF-8. Its experts array gives the expected tab
        // titles, in order.
        try (InputStreamReader reader = new InputStreamReader(app.getAssets().open("settings.json"), "UTF-8")) {
            groups = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("experts");
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            titles.add(groups.get(i).getAsJsonObject().get("title").getAsString());
        }
        assertEquals(titles, tabTitles());

        TabLayout tabs = activity.findViewById(R.id.home_tabs);
        // The second tab is checked against the second group's models: the number of cards, and
        // the first card's name against that model's subtitle.
        tabs.getTabAt(1).select();
        idle();
        JsonArray models = groups.get(1).getAsJsonObject().getAsJsonArray("models");
        RecyclerView list = catalogue();
        assertEquals(models.size(), list.getAdapter().getItemCount());
        assertEquals(models.get(0).getAsJsonObject().get("subtitle").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The default phone-sized configuration gives a single column.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp")
    public void aPadGetsOneColumnPer300dp() {
        // At 1280dp wide, one column per 300dp gives 1280 / 300 = 4.27, rounded down to 4.
        assertEquals(4, ((GridLayoutManager) catalogue().getLayoutManager()).getSpanCount());
    }

    @Test
    public void searchFiltersTheExpertsByTitleAndOpensAResult() {
        activity.findViewById(R.id.edit_search).performClick();
        idle();
        // The search screen is added to the same fragment manager as the expert fragment, under
        // the tag SearchFragment.
        SearchFragment search = (SearchFragment) expertFragment().getParentFragmentManager().findFragmentByTag("SearchFragment");
        RecyclerView results = search.getViewBinding().listViewHome;

        search.getViewBinding().editSearch.setText("楷书");
        idle();
        // The expected counts follow the titles in settings.json: four match the first term, none
        // match the second, and one matches the third.
        assertEquals(4, results.getAdapter().getItemCount());
        search.getViewBinding().editSearch.setText("草书");
        idle();
        assertEquals(0, results.getAdapter().getItemCount());

        search.getViewBinding().editSearch.setText("田英章");
        idle();
        assertEquals(1, results.getAdapter().getItemCount());
        results.getChildAt(0).performClick();
        idle();
        // Clicking the single match must open browse for that expert's id.
        assertEquals("zh_tyz_ks", openedQuery(openedBrowse()).getConfig().getExpertBean().getId());
    }

    @Test
    public void aSearchStoppedAndStartedAgainKeepsOneTextWatcher() {
        activity.findViewById(R.id.edit_search).performClick();
        idle();
        SearchFragment search = (SearchFragment) expertFragment().getParentFragmentManager().findFragmentByTag("SearchFragment");
        // The watcher count before the lifecycle round trip. It must be the same afterwards, so
        // that a watcher is added no more often than one is removed.
        int watchers = shadowOf(search.getViewBinding().editSearch).getWatchers().size();

        // Pause, stop, restart, start and resume in lifecycle order, as when the app goes to the
        // background and comes back.
        controller.pause().stop().restart().start().resume();
        idle();

        assertEquals(watchers, shadowOf(search.getViewBinding().editSearch).getWatchers().size());
        search.getViewBinding().editSearch.setText("楷书");
        idle();
        // The watcher that remains must still filter the list.
        assertEquals(4, search.getViewBinding().listViewHome.getAdapter().getItemCount());
    }

    @Test
    public void aBundledFontOpensBrowseWithItsLatticeConfigQuery() {
        catalogue().getChildAt(0).performClick();
        idle();

        Intent intent = openedBrowse();
        LatticeConfigQuery query = openedQuery(intent);
        assertEquals("zh_tyz_ks", query.getConfig().getExpertBean().getId());
        assertEquals(LatticeScene.BROWSE, query.getConfig().getScene());
        // Building BrowseActivity from that same intent shows that the query alone is enough to
        // title the sheet.
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
        assertEquals("田英章楷书", browse.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aFontThatIsNotBundledIsDownloadedWithProgressUnzippedAndOpened() throws Exception {
        // Granting storage permissions up front lets the tap go straight to the download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FontServer.start(FONT_SERVER_PORT, FONT);

        // The second card's font is not bundled. The tap shows a progress dialog at once, before
        // the download finishes on other threads.
        catalogue().getChildAt(1).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Intent[] opened = new Intent[1];
        // The lambda keeps the intent the first time openedBrowse finds it. openedBrowse consumes
        // started intents, so a later call would return null.
        waitUntil(() -> opened[0] != null || (opened[0] = openedBrowse()) != null);

        assertFalse(progress.isShowing());
        // The dialog's indicator must have reached 100 before the dialog was dismissed.
        assertEquals(100, ((CircularProgressIndicator) progress.findViewById(R.id.cpi_download)).getProgress());
        // The zip is kept in the files directory and the font is unpacked into the cache
        // directory. The unpacked bytes must equal the file given to the server.
        assertTrue(new File(app.getFilesDir(), "zh_jxp_xk.zip").isFile());
        assertArrayEquals(Files.readAllBytes(FONT.toPath()), Files.readAllBytes(new File(app.getCacheDir(), "zh_jxp_xk.ttf").toPath()));
        assertEquals("zh_jxp_xk", openedQuery(opened[0]).getConfig().getExpertBean().getId());
    }

    @Test
    public void withoutStoragePermissionNothingIsDownloadedOrOpenedAndADenialIsToldToTheUser() {
        // The permission request made on the first launch is answered with a denial before the
        // card is tapped.
        deny(shadowOf(app).getNextStartedActivity()); // the request the first launch makes
        catalogue().getChildAt(1).performClick();
        idle();

        // No progress dialog was shown, so no download started.
        assertNull(ShadowDialog.getLatestDialog());
        // Without the permission, the tap starts a fresh permission request instead of opening
        // browse.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertNull(openedBrowse());
        int toasts = ShadowToast.shownToastCount();
        // Denying the second request must add exactly one toast, and it must carry the
        // need-permission text.
        deny(ask);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.download_need_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLongPressFavouritesAFontAndASecondOneRemovesIt() {
        String collect = app.getString(R.string.collect);
        // A long press shows a popup whose single action reads collect while the font is not yet a
        // favourite.
        catalogue().getChildAt(0).performLongClick();
        TextView action = popupAction();
        assertEquals(collect, action.getText().toString());
        action.performClick();
        idle();

        assertEquals(app.getString(R.string.collect_success), customToastText());
        // Favourites are stored as JSON under expertBeans in the collection preferences. Finding
        // the quoted id shows that this expert was written there.
        assertTrue(app.getSharedPreferences("collection", 0).getString("expertBeans", "").contains("\"zh_tyz_ks\""));
        List<String> titles = tabTitles();
        // A favourites tab titled with the collect string is added as the last tab and holds the
        // one card.
        assertEquals(collect, titles.get(titles.size() - 1));
        TabLayout tabs = activity.findViewById(R.id.home_tabs);
        tabs.getTabAt(titles.size() - 1).select();
        idle();
        assertEquals(1, catalogue().getAdapter().getItemCount());

        catalogue().getChildAt(0).performLongClick();
        action = popupAction();
        assertEquals(app.getString(R.string.cancel_collect), action.getText().toString());
        action.performClick();
        idle();

        assertEquals(app.getString(R.string.cancel_success), customToastText());
        // The id is checked unquoted, so any remaining occurrence of it fails the test.
        assertFalse(app.getSharedPreferences("collection", 0).getString("expertBeans", "").contains("zh_tyz_ks"));
        // Removing the only favourite removes the favourites tab as well.
        assertFalse(tabTitles().contains(collect));
    }

    /** The user answers the system's permission request with a denial. */
    private void deny(Intent ask) {
        // Reads the permission names the request intent carries and answers each one with
        // PERMISSION_DENIED, in the same order.
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // The answer is delivered as the activity result of the request intent, with the names and
        // results extras the platform's permission request returns.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    private ExpertFragment expertFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The navigation host's primary navigation fragment is the destination currently shown,
        // here the expert fragment.
        return (ExpertFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView catalogue() {
        return activity.findViewById(R.id.list_view_home);
    }

    private List<String> tabTitles() {
        TabLayout tabs = activity.findViewById(R.id.home_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    private static TextView popupAction() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.text_collection);
    }

    /** The next BrowseActivity started, past the permission requests the app starts as activities. */
    private Intent openedBrowse() {
        // Consumes started intents until one targets BrowseActivity. Intents without a component,
        // and intents for other activities such as permission requests, are skipped and lost.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(BrowseActivity.class.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static String customToastText() {
        // The toasts use a custom view, so their text is read from its txt_toast view rather than
        // from the toast itself.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast)).getText().toString();
    }

    private static LatticeConfigQuery openedQuery(Intent intent) {
        assertNotNull(intent);
        // Decodes the extra with the same Gson type the query is built from.
        return new Gson().fromJson(intent.getStringExtra("lattice_config_query"), LatticeConfigQuery.class);
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper and does not advance its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The download runs on OkHttp's threads and answers on the main looper. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 50 ms, about 20 seconds in all, each followed by an idle so
        // main-looper callbacks run before the condition is checked again.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
