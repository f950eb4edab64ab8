/*
 * Covers the poetry list screen, reached from the preview's menu or built directly. Its ViewPager
 * has one ListView page per collection. A search field in the action bar's custom view filters
 * only the page it was typed against. Tapping a poem writes its text into the "Setting" store and
 * starts PreviewActivity with FLAG_ACTIVITY_CLEAR_TOP. The preview grid then shows one cell per
 * character of that poem.
 */
package com.zensavel.lianzidashi.ui.v1.poetry;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.zensavel.lianzidashi.ui.v1.Screens.clickMenu;
import static com.zensavel.lianzidashi.ui.v1.Screens.idle;
import static com.zensavel.lianzidashi.ui.v1.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 诗词 lists from assets, their search field, and a tapped poem becoming the practice text. */
@RunWith(RobolectricTestRunner.class)
public class PoetryListTest {

    /**
     * The page is selected and the looper idled first, so the pager has attached that fragment.
     * instantiateItem then returns the existing fragment, whose view is already created, rather
     * than a new one.
     */
    private static ListView page(PoetryListActivity poetry, int position) {
        ViewPager pager = poetry.findViewById(R.id.viewpager_discount_paper);
        pager.setCurrentItem(position);
        idle();
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position);
        return page.getView().findViewById(R.id.poetry_list);
    }

    private static String title(ListView list, int row) {
        // Titles are read from the adapter item, so the check does not depend on how the row view
        // renders them.
        return ((PoetryModel) list.getItemAtPosition(row)).getTitle();
    }

    @Test
    public void everyListOpensAndATappedPoemBecomesTheText() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        clickMenu(preview, preview.getString(R.string.poetry_itemTitle));
        PoetryListActivity poetry = started(preview, PoetryListActivity.class);
        ViewPager pager = poetry.findViewById(R.id.viewpager_discount_paper);
        assertEquals(18, pager.getAdapter().getCount());
        // Every page, walked from last to first, must have at least one row. The page title is the
        // failure message, so an empty page is named.
        for (int position = 17; position >= 0; position--) {
            assertTrue(pager.getAdapter().getPageTitle(position).toString(), page(poetry, position).getCount() > 0);
        }

        ListView tang = page(poetry, 0);
        // The tap goes through the ListView's item click listener for row 1 of page 0, the row
        // holding the text in spring.
        tang.performItemClick(tang.getChildAt(1), 1, tang.getItemIdAtPosition(1));

        String spring = "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。";
        assertTrue(poetry.getSharedPreferences("Setting", Context.MODE_PRIVATE).getString("edit_content", "").contains(spring));
        Intent intent = shadowOf(poetry).peekNextStartedActivity();
        // peek leaves the intent queued, so started() below can still take it and build
        // PreviewActivity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        RecyclerView paper = started(poetry, PreviewActivity.class).findViewById(R.id.prv_collection);
        // There is one cell per character, punctuation included, so the 24 characters of spring
        // give 24 cells.
        assertEquals(spring.length(), paper.getAdapter().getItemCount());
        assertEquals("春", ((TextView) paper.getChildAt(0).findViewById(R.id.prev_grid_text)).getText().toString());
    }

    @Test
    public void searchFiltersTheCurrentListByTitleAuthorOrContent() {
        PoetryListActivity poetry = Robolectric.buildActivity(PoetryListActivity.class).setup().get();
        EditText search = poetry.getSupportActionBar().getCustomView().findViewById(R.id.et_search);
        ListView tang = page(poetry, 0);

        // Filtering happens on setText. 李白 matches by author, 孤舟 matches by content, and clearing
        // the field restores all five rows of page 0.
        search.setText("李白");
        assertEquals(1, tang.getCount());
        assertEquals("静夜思", title(tang, 0));
        search.setText("孤舟");
        assertEquals(1, tang.getCount());
        assertEquals("江雪", title(tang, 0));
        search.setText("");
        assertEquals(5, tang.getCount());

        ListView song = page(poetry, 1);
        search.setText("李");
        assertEquals(2, song.getCount());
        assertEquals("如梦令·常记溪亭日暮", title(song, 0));
        // Searching after switching to page 1 leaves page 0 at five rows, so the filter reaches
        // only the page it was applied to.
        assertEquals(5, tang.getCount());
    }

    @Test
    public void theListsComeBackAfterRecreationAndStillFilter() {
        ActivityController<PoetryListActivity> controller = Robolectric.buildActivity(PoetryListActivity.class).setup();
        page(controller.get(), 1);
        // Page 1 is visited before recreate, so its fragment is among those torn down and rebuilt
        // with the activity.
        controller.recreate();
        idle();
        PoetryListActivity poetry = controller.get();
        EditText search = poetry.getSupportActionBar().getCustomView().findViewById(R.id.et_search);

        ListView song = page(poetry, 1);
        // More than two rows before searching shows the list was reloaded after recreation, and
        // the filter still cuts it to two.
        assertTrue(song.getCount() > 2);
        search.setText("李");
        assertEquals(2, song.getCount());
    }
}
