/*
 * Loads the shipped settings through SettingsManager and asserts every list the code reads is
 * present and well formed. It scans all experts to cover each ExpertLanguageType and to find one
 * in every ExpertCollection. It then checks the browse, arrangement and hand-write hubs and the
 * lattice lists, and requires arrangements and parseable dyestuff colours. Last come the simple
 * and traditional content strings, and the per-language arrangement and content lists.
 */
package com.zensavel.lianzidashi.manager;

import android.graphics.Color;

import com.zensavel.lianzidashi.biz.bean.SettingsBean;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseHubBean;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.LatticeTypeBean;
import com.zensavel.lianzidashi.biz.bean.content.ContentListBean;
import com.zensavel.lianzidashi.biz.bean.dyestuff.DyestuffBean;
import com.zensavel.lianzidashi.biz.bean.dyestuff.DyestuffListBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The shipped settings.json fills every list the code reads from SettingsManager. */
@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    @Test
    public void shippedSettingsFillEveryListTheCodeReads() {
        SettingsManager manager = SettingsManager.getInstance();
        SettingsBean settings = manager.getSettingsBean();

        Set<ExpertLanguageType> languages = EnumSet.noneOf(ExpertLanguageType.class);
        // Becomes true once any single expert belongs to every ExpertCollection.
        boolean simplifiedAndTraditional = false;
        for (ExpertListBean tab : settings.getExpertBeans()) {
            for (ExpertBean expert : tab.getModelsBean()) {
                languages.add(expert.getType());
                // The |= keeps the flag true once one expert qualifies.
                simplifiedAndTraditional |= expert.getCollections().containsAll(EnumSet.allOf(ExpertCollection.class));
            }
        }
        // Each language has at least one expert across all tabs.
        assertEquals(EnumSet.allOf(ExpertLanguageType.class), languages);
        assertTrue(simplifiedAndTraditional);

        for (List<BrowseHubBean> hub : List.of(settings.getBrowseSetting(), settings.getBrowseSettingEn(), settings.getArrangementHub(),
                settings.getHandWriteSettingPad(), settings.getHandWriteSettingMobile())) {
            assertFalse(hub.isEmpty());
            // Every hub option must name its option; a null would fail here rather than in the UI.
            hub.forEach(option -> assertNotNull(option.getOption()));
        }
        for (List<LatticeTypeBean> lattices : List.of(settings.getLattice(), settings.getLatticeEn(), settings.getLatticeZh1())) {
            assertFalse(lattices.isEmpty());
            // Every lattice entry must carry a type.
            lattices.forEach(lattice -> assertNotNull(lattice.getType()));
        }
        assertFalse(settings.getArrangementBeans().isEmpty());
        assertFalse(settings.getDyestuff().isEmpty());
        for (DyestuffListBean group : settings.getDyestuff()) {
            for (DyestuffBean colour : group.getModels()) {
                // Color.parseColor throws IllegalArgumentException on an unparseable hex, which
                // fails the test without an assert.
                Color.parseColor(colour.getHex());
            }
        }
        assertFalse(settings.getContentCollection().getSimple().isEmpty());
        // The simple and traditional strings must have the same length.
        assertEquals(settings.getContentCollection().getSimple().length(), settings.getContentCollection().getTraditional().length());
        for (ExpertLanguageType language : ExpertLanguageType.values()) {
            // getBrowseArrangement is keyed by language and needs an entry for every value.
            assertNotNull(settings.getBrowseArrangement().get(language));
            // Each language's content lists must be non-empty, and so must every list's models.
            List<ContentListBean> contents = manager.getContentLists(language);
            assertFalse(contents.isEmpty());
            contents.forEach(list -> assertFalse(list.getModels().isEmpty()));
        }
    }
}
