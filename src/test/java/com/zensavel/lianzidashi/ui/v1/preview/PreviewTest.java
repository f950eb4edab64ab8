/*
 * Tests PreviewActivity's practice paper. Each toolbar button opens a sheet, found as the last
 * child of the window's decor view. A pick or seek-bar change in that sheet is written to the
 * "Setting" store and applied to the paper's cells. Colours, grid number and grid type are stored
 * under plain keys, while scale and offsets are keyed by font name, as in fontScale.tyz_ks.
 * Gestures are synthesized MotionEvents: a two-finger spread changes the column count, and a
 * single tap toggles the action bar and the fab.
 */
package com.zensavel.lianzidashi.ui.v1.preview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;
import com.zensavel.lianzidashi.biz.v1.bean.GridType;
import com.zensavel.lianzidashi.utils.Dimension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.zensavel.lianzidashi.ui.v1.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The practice paper, its toolbar settings kept in the Setting store, and its gestures. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    private static SharedPreferences settings() {
        // This is the same store the activity writes, read here directly.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Setting", Context.MODE_PRIVATE);
    }

    private static PreviewActivity openPreview() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        idle();
        return preview;
    }

    /** Taps a toolbar button and returns the sheet it opens (the last view added to the window). */
    private static View openSheet(PreviewActivity preview, int button) {
        RecyclerView toolbar = preview.findViewById(R.id.prv_toolbar);
        // Scrolling first gives the button a bound view holder; findViewHolderForAdapterPosition
        // returns null for a position that has none.
        toolbar.scrollToPosition(button);
        idle();
        toolbar.findViewHolderForAdapterPosition(button).itemView.performClick();
        idle();
        ViewGroup window = (ViewGroup) preview.getWindow().getDecorView();
        // The sheet is taken as the newest decor child, so this must run straight after the click,
        // before anything else is added to the window.
        return window.getChildAt(window.getChildCount() - 1);
    }

    private static void pick(View sheet, int item) {
        ((RecyclerView) sheet.findViewById(R.id.action_custom_view)).findViewHolderForAdapterPosition(item).itemView.performClick();
        idle();
    }

    private static View cell(PreviewActivity preview) {
        // This is the first laid-out paper cell, used for the text and grid assertions.
        return ((RecyclerView) preview.findViewById(R.id.prv_collection)).getChildAt(0);
    }

    private static float sp(float value) {
        // Converts sp to pixels with the application's display metrics, matching the pixel value
        // that getTextSize reports.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    @Test
    public void toolbarSettingsAreKeptInTheSettingStore() {
        PreviewActivity preview = openPreview();
        // Colours are compared by index, so picks 3 and 5 should give palette[3] and palette[5].
        int[] palette = preview.getResources().getIntArray(R.array.panel_colors);

        // Buttons 0 and 1 set text colour and grid colour, 2 and 3 are seek bars for the grid
        // number and font size, 4 sets the grid type and 5 holds the offset steppers.
        pick(openSheet(preview, 0), 3);
        pick(openSheet(preview, 1), 5);
        ((SeekBar) openSheet(preview, 2).findViewById(R.id.preview_seek_bar)).setProgress(2);
        ((SeekBar) openSheet(preview, 3).findViewById(R.id.preview_font_size_seek_bar)).setProgress(0);
        // Item 0 of the grid-type sheet is GridType.NONE, stored as its rawValue. The read uses -1
        // as default so that an absent key cannot pass.
        pick(openSheet(preview, 4), 0);
        // One press on the x stepper's right button stores textOffsetX.tyz_ks as 1.
        openSheet(preview, 5).findViewById(R.id.pos_x_stepper).findViewById(R.id.stepper_right_button).performClick();
        idle();

        assertEquals(palette[3], settings().getInt("textColor", 0));
        assertEquals(palette[5], settings().getInt("gridColor", 0));
        assertEquals(3, settings().getInt("gridNumber", 0));
        assertEquals(0.5f, settings().getFloat("fontScale.tyz_ks", 0), 0.001f);
        assertEquals(GridType.NONE.rawValue, settings().getInt("gridType", -1));
        assertEquals(1, settings().getInt("textOffsetX.tyz_ks", 0));
        TextView text = cell(preview).findViewById(R.id.prev_grid_text);
        // Stored values must also show on the paper: the text colour on the cell's text, the grid
        // colour on PaperGridCell and the column count as the layout's span count.
        assertEquals(palette[3], text.getCurrentTextColor());
        assertEquals(palette[5], ((PaperGridCell) cell(preview).findViewById(R.id.prev_grid_cell)).getGridColor());
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) preview.findViewById(R.id.prv_collection)).getLayoutManager()).getSpanCount());
    }

    @Test
    public void aCancelledSheetLeavesBackToCloseThePaper() {
        PreviewActivity preview = openPreview();
        // Cancel closes the sheet. The back press that follows must then finish the activity
        // instead of being taken by a sheet left open.
        openSheet(preview, 0).findViewById(R.id.action_cancel).performClick();
        idle();
        preview.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void savedSettingsAreRestoredPerFont() {
        // The colour, grid number and grid type keys have no font suffix, while scale and offsets
        // are stored for sjt only. commit writes synchronously, so the values are in place before
        // the activity reads them.
        settings().edit().putInt("textColor", Color.RED).putInt("gridColor", Color.BLUE).putInt("gridNumber", 2)
                .putInt("gridType", GridType.MIZIGE.rawValue).putFloat("fontScale.sjt", 0.5f)
                .putInt("textOffsetX.sjt", 6).putInt("textOffsetY.sjt", 4).commit();
        Context app = RuntimeEnvironment.getApplication();
        // Making sjt current before opening selects the sjt-keyed scale and offsets.
        FontManager.getSingleton().setCurrentFont(new FontItem("瘦金体", "sjt", R.drawable.ic_sjt), app);

        PreviewActivity sjt = openPreview();
        TextView text = cell(sjt).findViewById(R.id.prev_grid_text);
        PaperGridCell grid = cell(sjt).findViewById(R.id.prev_grid_cell);
        assertSame(FontManager.getSingleton().getCurrentTypeface(sjt), text.getTypeface());
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(Color.BLUE, grid.getGridColor());
        assertEquals(GridType.MIZIGE, grid.getGridType());
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) sjt.findViewById(R.id.prv_collection)).getLayoutManager()).getSpanCount());
        // The text size is the screen width in dp over the two columns, times scale 0.5, in sp. A
        // 320 dp width would give 320 / 2 * 0.5 = 80 sp.
        assertEquals(sp(Dimension.getScreenWidthDP() / 2 * 0.5f), text.getTextSize(), 0.01f);
        // The stored offsets 6 and 4 appear as 30 and 20 px of left and top padding, five times
        // the stored value.
        assertEquals(30, text.getPaddingLeft());
        assertEquals(20, text.getPaddingTop());

        FontManager.getSingleton().setCurrentFont(new FontItem("田英章楷书", "tyz_ks", R.drawable.ic_tyz_ks), app);
        TextView other = cell(openPreview()).findViewById(R.id.prev_grid_text);
        // Colour is shared across fonts. tyz_ks has no stored scale or offset, so it gets scale
        // 0.8 and no padding.
        assertEquals(Color.RED, other.getCurrentTextColor());
        assertEquals(sp(Dimension.getScreenWidthDP() / 2 * 0.8f), other.getTextSize(), 0.01f);
        assertEquals(0, other.getPaddingLeft());
    }

    @Test
    public void pinchChangesTheColumnsAndATapTogglesTheToolbar() {
        PreviewActivity preview = openPreview();
        RecyclerView paper = preview.findViewById(R.id.prv_collection);
        GridLayoutManager layout = (GridLayoutManager) paper.getLayoutManager();
        // The starting span count, which the gesture should reduce by one.
        int columns = layout.getSpanCount();
        // Two fingers moving apart: 180 px, then 220 px (the pinch begins), then 310 px.
        long down = SystemClock.uptimeMillis();
        // The second finger's pointer index is shifted into the action, so POINTER_DOWN and
        // POINTER_UP refer to pointer 1.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // Finger 0 goes down at x = 70, which is 160 - 90, matching pointer 0 of the first
        // two-finger event.
        paper.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 70, 100, 0));
        paper.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_DOWN | second, 90));
        paper.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_MOVE, 110));
        paper.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_MOVE, 155));
        paper.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_UP | second, 155));
        paper.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 5, 100, 0));
        idle();
        // Spreading the fingers drops one column, and the new count is saved as gridNumber.
        assertEquals(columns - 1, layout.getSpanCount());
        assertEquals(columns - 1, settings().getInt("gridNumber", 0));

        // The first tap hides the action bar and makes the fab invisible, and the second tap shows
        // both again.
        tap(paper);
        assertFalse(preview.getSupportActionBar().isShowing());
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.fab).getVisibility());
        tap(paper);
        assertTrue(preview.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.fab).getVisibility());
    }

    /** Two fingers on the line y = 100, each half px from x = 160. */
    private static MotionEvent twoFingers(long down, int action, float half) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Both pointers share y = 100, so only the horizontal gap of 2 * half changes between
            // events.
            coords[i].x = i == 0 ? 160 - half : 160 + half;
            coords[i].y = 100;
        }
        // This call uses pointer count 2, no meta or button state, x and y precision 1, and device
        // id, edge flags, source and flags all 0.
        return MotionEvent.obtain(down, down, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void tap(View paper) {
        long down = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a single tap.
        paper.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 40, 40, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 40, 40, 0));
        // Advancing the main looper 500 ms, rather than only idling, lets work delayed after the
        // up event run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
