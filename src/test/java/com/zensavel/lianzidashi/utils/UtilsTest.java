/*
 * Checks the utility classes under Robolectric on a 360dp-wide xxhdpi screen, where density is 3
 * and the screen is 1080 px wide. The tests cover the dp/px conversions, the character filter and
 * the key-value store.
 */
package com.zensavel.lianzidashi.utils;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UtilsTest {

    @Test
    public void dimensionConvertsByTheScreenDensityAndWidth() {
        // At density 3, 1.25 dp is 3.75 px, which the test expects as 4; the 10 dp on the next
        // line comes to exactly 30.
        assertEquals(4, Dimension.dp2px(1.25f));
        assertEquals(30, Dimension.dp2px(MainApplication.getContext(), 10f));
        // The reverse conversion divides by 3, so 8 px is 8/3 dp.
        assertEquals(8f / 3, Dimension.px2dp(8f), 1e-5);
        assertEquals(1080, Dimension.getScreenWidthPX());
        assertEquals(360f, Dimension.getScreenWidthDP(), 1e-3);
        assertEquals(5.625f, Dimension.getMaxSpanCount(), 1e-3);
    }

    @Test
    public void charFilterDropsControlAndFormatCharactersOnly() {
        StringBuilder text = new StringBuilder("床前\n明月\t光\u200B。 a\uFEFFb");
        // Newline, tab, zero-width space and the byte-order-mark character are removed, while the
        // plain space and the full-width full stop stay.
        assertEquals("床前明月光。 ab", CharFilterUtil.getCharFilter().filter(text).toString());
        // The filter hands back a new sequence and leaves its input untouched.
        assertEquals("床前\n明月\t光\u200B。 a\uFEFFb", text.toString());
    }

    @Test
    public void listDataSaveKeepsTheFilesOtherKeysAndReadsBeanListsBack() {
        ListDataSave store = new ListDataSave(MainApplication.getContext(), "import_font");
        ExpertBean kai = new ExpertBean();
        kai.setId("my_kai");
        store.put("note", "楷书");
        store.setDataObject("current", kai);
        store.setDataList("import_expert", Collections.singletonList(kai));

        // All three kinds of value share one store name, so each read also checks that the other
        // writes did not wipe its key.
        assertEquals("楷书", store.get("note", null));
        assertEquals(kai, store.getBean("current", ExpertBean.class));
        List<ExpertBean> list = store.getStringList("import_expert", kai);
        assertEquals("my_kai", list.get(0).getId());
    }
}
