/*
 * Drives the copybook sheet end to end under Robolectric. Each test starts MainActivity, taps the
 * first font card, then rebuilds the activity that tap started from Robolectric's record of
 * started intents, through follow or route. Hub tiles, menu items and list rows are tapped through
 * small helpers, and each helper idles the main looper for a second so posted and delayed work
 * lands before the next assertion. Results are read from the lattice cells that were laid out and
 * from the LatticeConfigQuery config in the shared view model. route consumes started intents in
 * order, so a test calls it once for each activity it expects to have been started, in that order.
 */
package com.zensavel.lianzidashi.ui.browse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigFactory;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.manager.SettingsManager;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentActivity;
import com.zensavel.lianzidashi.ui.browse.content.change.ContentChangeActivity;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color.HubColorTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.zensavel.lianzidashi.ui.v1.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The copybook sheet as a user reaches it: a font card of the start screen routes to /lz/browse with the
 * lattice config query, and the sheet's menu routes to the content picker and the text editor.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseActivityTest {

    @Test
    public void aFontCardOpensTheSheetWithTheContentInItsCells() {
        BrowseActivity sheet = openSheet();
        // The config holds the full text, but the sheet binds only the cells the window lays out.
        // The check below therefore asks for a prefix of at least eight characters rather than the
        // whole text.
        String content = config(sheet).getContent().getContentInfoBean().getContent();
        String cells = cells(sheet);
        assertTrue(cells, cells.length() >= 8 && content.startsWith(cells));
        assertEquals("田英章楷书", sheet.getSupportActionBar().getTitle());

        // A down event and an up event 50 ms later on the gesture holder make one tap. The
        // assertion expects that tap to hide the action bar once the looper has settled.
        View tapArea = sheet.findViewById(R.id.view_tap_gesture_holder);
        long now = SystemClock.uptimeMillis();
        tapArea.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        tapArea.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
        assertFalse(sheet.getSupportActionBar().isShowing());
    }

    @Test
    public void eachKindOfHubLayerChangesTheSheetAndIsRestoredOnReopening() {
        BrowseActivity sheet = openSheet();
        // Each tile opens its own layer in the hub. The assertions after the fifth tile rely on
        // all five changes having been applied.
        tapTile(sheet, "格数");
        ((Slider) sheet.findViewById(R.id.slider_hub)).setValue(6f);
        tapTile(sheet, "字色");
        RecyclerView swatches = sheet.findViewById(R.id.rec_color);
        // The swatch at adapter position 2 is the one whose colour the assertions below expect,
        // #FF0000.
        swatches.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_color_item).performClick();
        tapTile(sheet, "格子");
        clickItem(sheet.findViewById(R.id.rc_hub_lattice_type), 1);
        tapTile(sheet, "位置");
        // One step to the right on the x stepper. The reopened config below expects an anchor x of
        // 0.05 after this single step.
        sheet.findViewById(R.id.pos_x_stepper).findViewById(R.id.stepper_right_button).performClick();
        // This tile is only tapped, with nothing set inside its layer. The cells then read without
        // the comma that follows the seventh character in the plain text, and getRemove is true.
        tapTile(sheet, "标点");

        RecyclerView sheetView = sheet.findViewById(R.id.rec_lattice);
        assertEquals(6, ((GridLayoutManager) sheetView.getLayoutManager()).getSpanCount());
        assertTrue(cells(sheet).startsWith("九疑真人韩伟远昔受此"));
        TextView firstCell = sheetView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_lattice);
        assertEquals(Color.parseColor("#FF0000"), firstCell.getCurrentTextColor());

        // A config built afresh from the same expert bean and scene must carry all five choices.
        // Values held only in the live config would not show up here.
        BrowseLatticeConfig reopened = BrowseLatticeConfigFactory.create(config(sheet).getExpertBean(), LatticeScene.BROWSE);
        assertEquals(Integer.valueOf(6), reopened.getNumber());
        assertEquals("#FF0000", reopened.getForegroundColor());
        assertEquals(LatticeType.LATTICE1, reopened.getLatticeType());
        // The 1e-9 delta allows for floating-point error in decimal fractions such as 0.05.
        assertEquals(0.05, reopened.getAnchor().getX(), 1e-9);
        assertTrue(reopened.getRemove());
    }

    @Test
    public void simpleAndTraditionalTilesConvertTheTextThroughTheCollection() {
        BrowseActivity sheet = openSheet();
        // Both scripts are checked on the same opening, so the conversion shows in the characters
        // that differ between them, while the punctuation stays the same.
        tapTile(sheet, "繁体");
        assertTrue(cells(sheet).startsWith("九疑真人韓偉遠，昔受此方於中嶽宋德玄。"));
        tapTile(sheet, "简体");
        assertTrue(cells(sheet).startsWith("九疑真人韩伟远，昔受此方于中岳宋德玄。"));
    }

    @Test
    public void aPickedContentReachesTheSheet() {
        BrowseActivity sheet = openSheet();
        // click finds the view that shows this string under the window's decor view and clicks it,
        // then settles.
        click(sheet, sheet.getString(R.string.browse_menu_item_content));
        BrowseContentActivity picker = follow(BrowseContentActivity.class);
        TabLayout tabs = picker.findViewById(R.id.tab_layout_content_list_title);
        // The picker shows one tab for each Chinese content list that SettingsManager holds.
        assertEquals(SettingsManager.getInstance().getContentLists(ExpertLanguageType.ZH).size(), tabs.getTabCount());

        ((EditText) picker.findViewById(R.id.et_search)).setText("孟浩然");
        settle();
        RecyclerView items = picker.findViewById(R.id.rc_browse_content);
        // The search term matches exactly one content, which the row at position 0 then picks.
        assertEquals(1, items.getAdapter().getItemCount());
        clickItem(items, 0);

        // Picking finishes the picker. The sheet, built earlier in the same test, shows the picked
        // text once the looper settles.
        assertTrue(picker.isFinishing());
        assertTrue(cells(sheet).startsWith("春眠不觉晓，处处"));
    }

    @Test
    public void aConfirmedEditReachesTheSheet() {
        BrowseActivity sheet = openSheet();
        String content = config(sheet).getContent().getContentInfoBean().getContent();
        click(sheet, sheet.getString(R.string.browse_menu_item_edit));
        ContentChangeActivity editor = follow(ContentChangeActivity.class);
        EditText text = editor.findViewById(R.id.et_content_change);
        // The editor opens holding the sheet's current text.
        assertEquals(content, text.getText().toString());

        text.setText("永字八法");
        click(editor, editor.getString(R.string.content_change_confirm));
        assertTrue(editor.isFinishing());
        // Whole-string equality works here because the four characters all fit in the cells that
        // are laid out.
        assertEquals("永字八法", cells(sheet));
    }

    @Test
    public void anUnchangedEditChangesNothing() {
        BrowseActivity sheet = openSheet();
        // The current updates list is held by identity. assertSame fails if confirming unchanged
        // text posts any new list, even an equal one.
        List<?> lastUpdates = config(sheet).getUpdatesLiveData().getValue();
        click(sheet, sheet.getString(R.string.browse_menu_item_edit));
        ContentChangeActivity editor = follow(ContentChangeActivity.class);
        click(editor, editor.getString(R.string.content_change_confirm));
        assertTrue(editor.isFinishing());
        assertSame(lastUpdates, config(sheet).getUpdatesLiveData().getValue());
    }

    @Test
    public void aRecreatedSheetShowsItsSheetAndHubOnceAndTheyStillWork() {
        // Opens the sheet the same way openSheet does, but keeps the controller so the activity
        // can be recreated, as on a configuration change.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        clickItem(main.findViewById(R.id.list_view_home), 0);
        ActivityController<BrowseActivity> controller = route(BrowseActivity.class);
        controller.recreate();
        settle();
        BrowseActivity sheet = controller.get();

        // Each container holding exactly one child shows that recreation did not add its
        // fragment's view a second time.
        assertEquals(1, ((ViewGroup) sheet.findViewById(R.id.fragment_container_lattice)).getChildCount());
        assertEquals(1, ((ViewGroup) sheet.findViewById(R.id.fragment_container_hub)).getChildCount());
        // The recreated activity's hub must still drive its sheet.
        tapTile(sheet, "繁体");
        assertTrue(cells(sheet).startsWith("九疑真人韓偉遠，昔受此方於中嶽宋德玄。"));
    }

    @Test
    public void aRecreatedPickerStillListsAndPicksContents() {
        BrowseActivity sheet = openSheet();
        click(sheet, sheet.getString(R.string.browse_menu_item_content));
        ActivityController<BrowseContentActivity> controller = route(BrowseContentActivity.class);
        controller.recreate();
        settle();
        BrowseContentActivity picker = controller.get();

        ((EditText) picker.findViewById(R.id.et_search)).setText("孟浩然");
        settle();
        RecyclerView items = picker.findViewById(R.id.rc_browse_content);
        // The recreated picker must have rebuilt its adapter before the search can list anything.
        assertNotNull(items.getAdapter());
        assertEquals(1, items.getAdapter().getItemCount());
        clickItem(items, 0);
        // The pick still reaches the sheet that was built before the picker was recreated.
        assertTrue(cells(sheet).startsWith("春眠不觉晓，处处"));
    }

    @Test
    public void aClosedColourLayerLeavesNoColourPageBehind() {
        BrowseActivity sheet = openSheet();
        tapTile(sheet, "字色");
        assertNotNull(sheet.findViewById(R.id.rec_color));
        // Closing the layer is expected to remove the colour page and its nested fragments.
        sheet.findViewById(R.id.view_close).performClick();
        settle();

        // Child managers are searched too, so a HubColorTabFragment nested under any fragment
        // would be found. Comparing with an empty list prints any leftover pages on failure.
        List<Fragment> pages = new ArrayList<>();
        collect(sheet.getSupportFragmentManager(), pages);
        pages.removeIf(fragment -> !(fragment instanceof HubColorTabFragment));
        assertEquals(List.of(), pages);
    }

    /** Every fragment the manager holds, and theirs in turn. */
    private static void collect(FragmentManager manager, List<Fragment> into) {
        // Depth-first: each fragment is added before the fragments its own child manager holds.
        for (Fragment fragment : manager.getFragments()) {
            into.add(fragment);
            collect(fragment.getChildFragmentManager(), into);
        }
    }

    /**
     * Starts the app, taps the first card of the home list, and returns the BrowseActivity that
     * the tap started.
     */
    private static BrowseActivity openSheet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        clickItem(main.findViewById(R.id.list_view_home), 0);
        return follow(BrowseActivity.class);
    }

    /** Lands on the activity the last route started, with the route's intent. */
    private static <T extends Activity> T follow(Class<T> type) {
        return route(type).get();
    }

    /** The same, as a controller that can recreate the activity. */
    private static <T extends Activity> ActivityController<T> route(Class<T> type) {
        // Takes the next recorded started intent and removes it, so successive calls see
        // successive starts. It fails if nothing was started or if the class is not the expected
        // one.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(route);
        assertEquals(type.getName(), route.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, using the intent the
        // app itself built.
        ActivityController<T> controller = Robolectric.buildActivity(type, route).setup();
        settle();
        return controller;
    }

    private static BrowseLatticeConfig config(BrowseActivity sheet) {
        // sharedViewModel is read as a field, which works only because this test shares
        // BrowseActivity's package.
        return sheet.sharedViewModel.getQuery(LatticeConfigQuery.class).getConfig();
    }

    /** The characters of the cells laid out on the sheet, in order. */
    private static String cells(BrowseActivity sheet) {
        settle();
        RecyclerView sheetView = sheet.findViewById(R.id.rec_lattice);
        StringBuilder text = new StringBuilder();
        // The loop stops at the first position that has no bound holder, so only cells laid out in
        // the window count. Text past the visible rows is never read.
        for (int i = 0; sheetView.findViewHolderForAdapterPosition(i) != null; i++) {
            View cell = sheetView.findViewHolderForAdapterPosition(i).itemView;
            text.append(((TextView) cell.findViewById(R.id.tv_lattice)).getText());
        }
        return text.toString();
    }

    private static void tapTile(BrowseActivity sheet, String title) {
        RecyclerView hub = sheet.findViewById(R.id.rec_hub);
        // Tiles that are off screen have no views, so each position is scrolled into view before
        // the title is searched for. This makes at most one pass over the adapter.
        for (int i = 0; i < hub.getAdapter().getItemCount(); i++) {
            hub.scrollToPosition(i);
            settle();
            View tile = find(hub, title);
            if (tile != null) {
                ((View) tile.getParent()).performClick();
                settle();
                return;
            }
        }
        // Reached only when no position of the hub showed the title.
        throw new AssertionError("no hub tile " + title);
    }

    private static void clickItem(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static void click(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        settle();
    }

    private static void settle() {
        // Advances the main looper's clock by one second, which runs delayed tasks that fall due
        // within it as well as the ones already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
