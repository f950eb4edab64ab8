/*
 * Checks the 间架 tab against the current font. The test makes 瘦金体 (sjt) current before the tab
 * opens, so the four example cells of a rule row must carry the exact Typeface instance that
 * FontManager hands out for it.
 */
package com.zensavel.lianzidashi.ui.v1.jianjia;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zensavel.lianzidashi.ui.v1.Screens.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The 间架 tab lists the structure rules, each followed by its example characters in the current font. */
@RunWith(RobolectricTestRunner.class)
public class JianJiaTest {

    @Test
    public void rulesAreListedWithExamplesInTheCurrentFont() {
        // The font is set before openTab, so sjt is already current when the tab's rows are built.
        FontManager.getSingleton().setCurrentFont(new FontItem("瘦金体", "sjt", R.drawable.ic_sjt), RuntimeEnvironment.getApplication());
        MainActivity main = openTab(R.id.navigation_jianjia);
        ListView list = main.findViewById(R.id.list_view_jianjia);
        // The count is 1 + 81 items. Position 2 holds a rule description, and position 3 holds its
        // four example characters 宇宙定宝, one per cell.
        assertEquals(1 + 81, list.getCount());

        assertEquals("天覆者, 凡画皆帽于其下", ((TextView) list.getChildAt(2).findViewById(R.id.jianjia_des_text)).getText().toString());
        View examples = list.getChildAt(3);
        int[] cells = {R.id.jianjia_word_1, R.id.jianjia_word_2, R.id.jianjia_word_3, R.id.jianjia_word_4};
        for (int i = 0; i < 4; i++) {
            TextView cell = examples.findViewById(cells[i]);
            assertEquals("宇宙定宝".substring(i, i + 1), cell.getText().toString());
            // assertSame compares identity, so each cell must hold the very Typeface object
            // FontManager returns, not merely an equivalent one.
            assertSame(FontManager.getSingleton().getCurrentTypeface(main), cell.getTypeface());
        }
    }
}
