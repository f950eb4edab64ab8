/*
 * Drives the 字帖 tab and the 更多 font catalogue under Robolectric. Each test taps one font row, then
 * checks that FontManager's current font, the "Font" preferences and the next started activity all
 * follow that tap. The Screens helpers open the tab, click the menu item and return the activity
 * that was started. Rows are read with getChildAt, so they must already be laid out when the test
 * reads them.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zensavel.lianzidashi.ui.v1.Screens.clickMenu;
import static com.zensavel.lianzidashi.ui.v1.Screens.openTab;
import static com.zensavel.lianzidashi.ui.v1.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The font rows of the 字帖 tab and of 更多, each opening the practice paper in that font. */
@RunWith(RobolectricTestRunner.class)
public class HomeFontsTest {

    @Test
    public void tappingAHomeFontMakesItCurrentAndOpensThePreview() {
        MainActivity main = openTab(R.id.navigation_home);
        RecyclerView list = main.findViewById(R.id.list_view_home);
        // The home list holds nine items. Row 1 is the one whose icon shows 荆 and whose name is
        // 荆霄鹏行楷.
        assertEquals(9, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("荆", ((TextView) row.findViewById(R.id.tv_icon)).getText().toString());
        assertEquals("荆霄鹏行楷", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.performClick();

        // One tap must update the in-memory current font and the stored "current_font" string,
        // then start PreviewActivity. contains only requires jxp_xk to appear somewhere in the
        // stored string.
        assertEquals("jxp_xk", FontManager.getSingleton().getCurrentFont(main).getFontName());
        assertTrue(main.getSharedPreferences("Font", Context.MODE_PRIVATE).getString("current_font", "").contains("jxp_xk"));
        assertEquals(PreviewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreFontsListsTheCatalogueAndATapOpensThePreview() {
        MainActivity main = openTab(R.id.navigation_home);
        clickMenu(main, "更多");
        MoreFontsActivity more = started(main, MoreFontsActivity.class);
        RecyclerView list = more.findViewById(R.id.more_fonts_view);
        // The catalogue holds 81 fonts. The third laid-out row is 德彪行书, and after the tap
        // FontManager reports DeBiao_XS as the current font name.
        assertEquals(81, list.getAdapter().getItemCount());
        View row = list.getChildAt(2);
        assertEquals("德彪行书", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.performClick();

        assertEquals("DeBiao_XS", FontManager.getSingleton().getCurrentFont(more).getFontName());
        assertEquals(PreviewActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }
}
