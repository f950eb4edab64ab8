/*
 * Checks that lattice options written through BrowseLatticeConfig.reload are stored and come back
 * when BrowseLatticeConfigFactory.create builds a new config. Each test looks up a real expert
 * from the shipped settings with expert. It creates a config for a scene and passes reload a list
 * of operations built by op. It then creates a fresh config and reads the getters. The second test
 * uses the scope of each option's stored key: some values reach other experts, others reach other
 * scenes or languages, and the assertions show which.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateAnchorXData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateAnchorYData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateArrangementData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBackgroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBoldData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBorderColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateContentInfoData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateDirectionData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateForegroundAlphaData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateForegroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLatticeBackgroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLatticeTypeData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLayoutData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLengthData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateNumberData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateRemoveData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateReverseData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateWidthData;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseDirection;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigUpdate;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeLayout;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertListBean;
import com.zensavel.lianzidashi.manager.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigUpdate.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * reload keeps each update in sp_lattice_config under its option's key, and BrowseLatticeConfigFactory reads
 * it back from there.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseLatticeConfigTest {

    @Test
    public void eachUpdateIsKeptAndTheFactoryRestoresIt() {
        ExpertBean expert = expert("zh_tyz_ks");
        // The config that create returns here only serves as the target of reload; its starting
        // values are never checked.
        BrowseLatticeConfig config = BrowseLatticeConfigFactory.create(expert, LatticeScene.BROWSE);
        // Held in a variable so the assertSame below can check that the config keeps this exact
        // list instance.
        List<Double> dash = Arrays.asList(4.0, 2.0);
        // All seventeen updates go in one reload call, each paired with the data class named after
        // its BrowseLatticeConfigUpdate constant.
        config.reload(Arrays.asList(
                op(NUMBER, new UpdateNumberData(7)),
                op(WIDTH, new UpdateWidthData(0.5)),
                op(BOLD, new UpdateBoldData(2.0)),
                op(ANCHOR_X, new UpdateAnchorXData(0.25)),
                op(ANCHOR_Y, new UpdateAnchorYData(-0.25)),
                op(FOREGROUND_COLOR, new UpdateForegroundColorData("#1E88E5")),
                op(BACKGROUND_COLOR, new UpdateBackgroundColorData("#43A047")),
                op(BORDER_COLOR, new UpdateBorderColorData("#8E24AA")),
                op(LATTICE_BACKGROUND_COLOR, new UpdateLatticeBackgroundColorData("#FDD835")),
                op(FOREGROUND_ALPHA, new UpdateForegroundAlphaData(0.5)),
                op(REVERSE, new UpdateReverseData(true)),
                op(REMOVE, new UpdateRemoveData(true)),
                op(DIRECTION, new UpdateDirectionData(BrowseDirection.HORIZONTAL)),
                op(LAYOUT, new UpdateLayoutData(LatticeLayout.layout2)),
                op(LATTICE_TYPE, new UpdateLatticeTypeData(LatticeType.LATTICE5)),
                op(CONTENT_INFO, new UpdateContentInfoData(new ContentInfoBean("s", "c", "永和九年", ExpertLanguageType.ZH))),
                op(LENGTH, new UpdateLengthData(dash))));
        // Identity, not equality: reload keeps the passed list itself. Length is not checked on
        // the restored config below.
        assertSame(dash, config.getLength());

        // A second create for the same expert and scene must read back what reload stored, not
        // defaults.
        BrowseLatticeConfig restored = BrowseLatticeConfigFactory.create(expert, LatticeScene.BROWSE);
        assertEquals(Integer.valueOf(7), restored.getNumber());
        // The WIDTH update is read back through getPercent, not a width getter.
        assertEquals(0.5, restored.getPercent(), 0);
        assertEquals(2.0, restored.getBold(), 0);
        assertEquals(0.25, restored.getAnchor().getX(), 0);
        assertEquals(-0.25, restored.getAnchor().getY(), 0);
        assertEquals("#1E88E5", restored.getForegroundColor());
        assertEquals("#43A047", restored.getBackgroundColor());
        assertEquals("#8E24AA", restored.getBorderColor());
        assertEquals("#FDD835", restored.getLatticeBackgroundColor());
        assertEquals(0.5, restored.getForegroundAlpha(), 0);
        // REVERSE and REMOVE were both set to true, so both must return true for the conjunction
        // to hold.
        assertTrue(restored.getReverse() && restored.getRemove());
        assertEquals(BrowseDirection.HORIZONTAL, restored.getDirection());
        assertEquals(LatticeLayout.layout2, restored.getLayout());
        assertEquals(LatticeType.LATTICE5, restored.getLatticeType());
        // The content string is the third ContentInfoBean constructor argument, reached through
        // getContent().getContentInfoBean().
        assertEquals("永和九年", restored.getContent().getContentInfoBean().getContent());
    }

    @Test
    public void optionsAreSharedPerSandboxLanguageExpertOrSceneAsTheirKeysSay() {
        ExpertBean kai = expert("zh_tyz_ks");
        // Writes four options for kai in the BROWSE scene; the blocks below read them from configs
        // that differ in only one respect each.
        BrowseLatticeConfigFactory.create(kai, LatticeScene.BROWSE).reload(Arrays.asList(
                op(FOREGROUND_COLOR, new UpdateForegroundColorData("#1E88E5")),
                op(NUMBER, new UpdateNumberData(7)),
                op(BOLD, new UpdateBoldData(3.0)),
                op(FOREGROUND_ALPHA, new UpdateForegroundAlphaData(0.5))));

        // As the variable names have it, zh_sjt differs from kai in expert only, in the same
        // scene.
        BrowseLatticeConfig otherExpert = BrowseLatticeConfigFactory.create(expert("zh_sjt"), LatticeScene.BROWSE);
        // Number and alpha written for kai are seen by another expert, so their keys do not depend
        // on the expert.
        assertEquals(Integer.valueOf(7), otherExpert.getNumber());
        assertEquals(0.5, otherExpert.getForegroundAlpha(), 0);
        // Bold does not cross experts: the other expert reads 0.0, not the 3.0 written for kai.
        assertEquals(0.0, otherExpert.getBold(), 0);

        BrowseLatticeConfig otherScene = BrowseLatticeConfigFactory.create(kai, LatticeScene.HAND_WRITE);
        // In HAND_WRITE, bold still reads 3.0 but alpha falls back to 1.0, so alpha's key includes
        // the scene and bold's does not.
        assertEquals(3.0, otherScene.getBold(), 0);
        assertEquals(1.0, otherScene.getForegroundAlpha(), 0);

        BrowseLatticeConfig otherLanguage = BrowseLatticeConfigFactory.create(expert("jp_kai"), LatticeScene.BROWSE);
        // Foreground colour crosses to the other language, while number reads 4 instead of 7, so
        // number's key includes the language.
        assertEquals("#1E88E5", otherLanguage.getForegroundColor());
        assertEquals(Integer.valueOf(4), otherLanguage.getNumber());
    }

    @Test
    public void anArrangementKeepsItsChoiceAndItsLatticeTypeUnderTheirOwnKeys() {
        ExpertBean kai = expert("zh_tyz_ks");
        // A single ARRANGEMENT update carries both the arrangement and its lattice type.
        BrowseLatticeConfigFactory.create(kai, LatticeScene.ARRANGEMENT).reload(Arrays.asList(
                op(ARRANGEMENT, new UpdateArrangementData(LatticeArrangement.arrangement3, LatticeType.LATTICE4))));

        BrowseLatticeConfig restored = BrowseLatticeConfigFactory.create(kai, LatticeScene.ARRANGEMENT);
        // The restored config returns the two values through separate getters, so each is stored
        // on its own.
        assertEquals(LatticeArrangement.arrangement3, restored.getArrangement());
        assertEquals(LatticeType.LATTICE4, restored.getLatticeType());
    }

    private static BrowseLatticeConfigUpdateOperation op(BrowseLatticeConfigUpdate update, Object data) {
        // Pairs an update kind with its data object; the data type is not checked here.
        return new BrowseLatticeConfigUpdateOperation(update, data);
    }

    private static ExpertBean expert(String id) {
        // Searches every tab of the settings SettingsManager loads and returns the first expert
        // with this id.
        for (ExpertListBean list : SettingsManager.getInstance().getSettingsBean().getExpertBeans()) {
            for (ExpertBean bean : list.getModelsBean()) {
                if (bean.getId().equals(id)) {
                    return bean;
                }
            }
        }
        // Fails the test with the missing id as message instead of returning null.
        throw new AssertionError(id);
    }
}
