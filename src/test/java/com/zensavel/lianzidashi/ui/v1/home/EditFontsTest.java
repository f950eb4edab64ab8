/*
 * Robolectric tests that seed the home_font_name_key preference with a comma-separated list of
 * font keys, drive EditFontsActivity and AddFontsActivity through taps, a drag and menu entries,
 * and read the preference back after each step. They cover deleting, pinning, dragging and adding,
 * and check that the last remaining font cannot be removed. Each test writes the preference with
 * commit() before any activity is built, so the screens read the seeded list.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.zensavel.lianzidashi.ui.v1.Screens.clickMenu;
import static com.zensavel.lianzidashi.ui.v1.Screens.idle;
import static com.zensavel.lianzidashi.ui.v1.Screens.openTab;
import static com.zensavel.lianzidashi.ui.v1.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the home font list, each change kept in home_font_name_key, which never becomes empty. */
@RunWith(RobolectricTestRunner.class)
public class EditFontsTest {
    /**
     * The same string names both the preferences file and the key inside it.
     */
    private static final String KEY = "home_font_name_key";

    private static SharedPreferences homeFonts() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /**
     * getChildAt indexes the laid-out children, which matches the adapter position only while the
     * list is scrolled to its top.
     */
    private static void tap(RecyclerView list, int row, int button) {
        list.getChildAt(row).findViewById(button).performClick();
        idle();
    }

    @Test
    public void selectedFontsAreDeletedButTheListIsNeverEmptied() {
        homeFonts().edit().putString(KEY, "sjt,tyz_ks,jxp_ks").commit();
        MainActivity main = openTab(R.id.navigation_home);
        clickMenu(main, "编辑");
        EditFontsActivity edit = started(main, EditFontsActivity.class);
        RecyclerView list = edit.findViewById(R.id.edit_fonts_view);
        // The third selection is refused: a toast appears and only two rows stay selected, so the
        // button reads 删除(2).
        for (int row = 0; row < 3; row++) {
            tap(list, row, R.id.efc_select_button);
        }
        assertEquals("不能全部删除哦", ShadowToast.getTextOfLatestToast());
        TextView delete = edit.findViewById(R.id.delete_button);
        assertEquals("删除(2)", delete.getText().toString());

        // Deleting the two selected rows, sjt and tyz_ks, leaves jxp_ks alone both in the list and
        // in the preference.
        delete.performClick();
        idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("jxp_ks", homeFonts().getString(KEY, null));
        // The up button must start MainActivity with FLAG_ACTIVITY_CLEAR_TOP set, which the assert
        // checks by masking the flags.
        shadowOf(edit).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(edit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void pinAndDragKeepTheNewOrder() {
        homeFonts().edit().putString(KEY, "sjt,tyz_ks,jxp_ks").commit();
        EditFontsActivity edit = Robolectric.buildActivity(EditFontsActivity.class).setup().get();
        RecyclerView list = edit.findViewById(R.id.edit_fonts_view);

        // Pinning row 2 moves jxp_ks to the front, so sjt,tyz_ks,jxp_ks becomes jxp_ks,sjt,tyz_ks.
        tap(list, 2, R.id.efc_top_button);
        assertEquals("jxp_ks,sjt,tyz_ks", homeFonts().getString(KEY, null));

        // A long press on the first row, then a drag one and a half rows down.
        View row = list.getChildAt(0);
        float x = row.getWidth() / 2f;
        float y = row.getHeight() / 2f;
        // Every event reuses this down time, so together they form one gesture.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper by one second after ACTION_DOWN lets the long press fire
        // before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Six moves of a quarter row each end 1.5 rows below the start, where the UP is sent, so
        // the first row lands at position 1.
        for (int step = 1; step <= 6; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() / 4f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 1.5f * row.getHeight(), 0));
        idle();

        // The drag swaps the first two fonts, so jxp_ks,sjt,tyz_ks becomes sjt,jxp_ks,tyz_ks.
        assertEquals("sjt,jxp_ks,tyz_ks", homeFonts().getString(KEY, null));

        // The dragged row, now second, pins its own font.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.efc_top_button).performClick();
        idle();
        // Pinning position 1, which holds jxp_ks, puts it first again.
        assertEquals("jxp_ks,sjt,tyz_ks", homeFonts().getString(KEY, null));
    }

    @Test
    public void anEmptiedHomeListStartsEmpty() {
        // An empty string is expected to give a home list with no rows at all.
        homeFonts().edit().putString(KEY, "").commit();
        MainActivity main = openTab(R.id.navigation_home);
        RecyclerView list = main.findViewById(R.id.list_view_home);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void addFontsTogglesHomeFontsButKeepsTheLastOne() {
        homeFonts().edit().putString(KEY, "sjt").commit();
        EditFontsActivity edit = Robolectric.buildActivity(EditFontsActivity.class).setup().get();
        clickMenu(edit, "添加");
        AddFontsActivity add = started(edit, AddFontsActivity.class);
        RecyclerView list = add.findViewById(R.id.add_fonts_view);
        // The add screen lists 90 fonts, and the taps below show row 0 is tyz_ks and row 3 is sjt.
        assertEquals(90, list.getAdapter().getItemCount());

        // Row 3 holds the only home font, so removing it is refused with the toast and the
        // preference stays sjt.
        tap(list, 3, R.id.afc_button);
        assertEquals("不能全部删除哦", ShadowToast.getTextOfLatestToast());
        assertEquals("sjt", homeFonts().getString(KEY, null));

        // Adding row 0 puts tyz_ks in front of the existing sjt.
        tap(list, 0, R.id.afc_button);
        assertEquals("tyz_ks,sjt", homeFonts().getString(KEY, null));

        // With two fonts on the list, toggling row 3 now removes sjt.
        tap(list, 3, R.id.afc_button);
        assertEquals("tyz_ks", homeFonts().getString(KEY, null));
    }
}
