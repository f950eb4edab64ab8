package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.print.PrintAttributes;

import com.zensavel.lianzidashi.biz.bean.arrangement.ArrangementBean;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigFactory;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBeanFactory;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigOption;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.manager.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The copybook pages, drawn the way PdfManager's thread loops (the first page from the bean, then
 * the leftovers until none remain) onto A4 canvases that record their text. PdfDocument, which would
 * give those canvases under Android, has no natives under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawArrangementPdfManagerTest {
    /** Page height less the bottom border inset (84) and lattice inset (11). */
    private static final float GRID_BOTTOM = 841 - 84 - 11;

    @Test
    public void cubePagesHold14RowsOf11AndOverflowOntoNewPages() {
        ArrangementLatticeBean bean = arrangement("汉字米字格");
        List<Page> pages = pages(bean, new ArrayList<>());

        // The 528 characters of the sample text: 154 + 154 + 154 + 66.
        assertEquals(4, pages.size());
        Page first = pages.get(0);
        assertEquals(154, first.texts.size());
        assertEquals(11, first.xs.size());
        assertEquals(14, first.ys.size());
        assertTrue(first.ys.last() < GRID_BOTTOM);
        assertEquals(66, pages.get(3).texts.size());
        assertEquals(bean.getContent(), String.join("", texts(pages)));
    }

    @Test
    public void pinyinPagesTakeOnlyTheCharactersTheirRowsShow() {
        ArrangementLatticeBean bean = arrangement("拼音田字格");
        List<Page> pages = pages(bean, new ArrayList<>());

        // 9 rows of a pinyin strip over a cell, with the 8 pt line spacing, fit the grid: 99 a page.
        assertEquals(99, pages.get(0).texts.size());
        assertEquals(9, pages.get(0).ys.size());
        assertTrue(pages.get(0).ys.last() < GRID_BOTTOM);
        assertEquals(bean.getContent(), String.join("", texts(pages)));
        assertEquals(6, pages.size());
    }

    @Test
    public void enPagesHold14LinesAndTheRestGoesOnTheNextPage() {
        // Lines as the splitter hands them on; the host measures no glyph widths to split by.
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            lines.add("line " + i);
        }
        List<Page> pages = pages(arrangement("英文四线格"), lines);

        assertEquals(2, pages.size());
        assertEquals(lines.subList(0, 14), pages.get(0).texts);
        assertEquals(lines.subList(14, 20), pages.get(1).texts);
        // Each 28 pt line is followed by the arrangement's 8 pt line spacing.
        List<Float> ys = new ArrayList<>(pages.get(0).ys);
        assertEquals(36f, ys.get(1) - ys.get(0), 0.01f);
        assertTrue(pages.get(0).ys.last() < GRID_BOTTOM);
    }

    @Test
    public void wordsAsWideAsTheLineTakeALineEach() {
        Paint paint = new Paint();
        List<String> lines = LineLatticeReflowUtil.splitWordsIntoStringsThatFit("copybook copybook", paint.measureText("copybook"), paint);
        assertEquals(List.of("copybook", "copybook"), lines);
    }

    /** The bean an arrangement of settings.json gives with its language's default expert. */
    private static ArrangementLatticeBean arrangement(String title) {
        for (ArrangementBean arrangement : SettingsManager.getInstance().getSettingsBean().getArrangementBeans()) {
            if (arrangement.getTitle().equals(title)) {
                return ArrangementLatticeBeanFactory.create(BrowseLatticeConfigFactory.createArrangementConfig(
                        BrowseLatticeConfigOption.getDefaultExpert(arrangement.getType(), LatticeScene.ARRANGEMENT), arrangement));
            }
        }
        throw new AssertionError(title);
    }

    private static List<Page> pages(ArrangementLatticeBean bean, List<String> firstContent) {
        List<Page> pages = new ArrayList<>();
        List<String> left = firstContent;
        do {
            Page page = new Page();
            DrawArrangementPdfManager manager = new DrawArrangementPdfManager(bean);
            manager.drawCopybook(page, left);
            pages.add(page);
            left = manager.getLeftContent();
        } while (!left.isEmpty() && pages.size() < 20);
        return pages;
    }

    private static List<String> texts(List<Page> pages) {
        List<String> texts = new ArrayList<>();
        for (Page page : pages) {
            texts.addAll(page.texts);
        }
        return texts;
    }

    /** An A4 page, sized as PdfManager sizes it, that records where text is drawn. */
    private static class Page extends Canvas {
        final List<String> texts = new ArrayList<>();
        final TreeSet<Float> xs = new TreeSet<>();
        final TreeSet<Float> ys = new TreeSet<>();

        Page() {
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public int getWidth() {
            return PrintAttributes.MediaSize.ISO_A4.getWidthMils() * 72 / 1000;
        }

        @Override
        public int getHeight() {
            return PrintAttributes.MediaSize.ISO_A4.getHeightMils() * 72 / 1000;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            xs.add(x);
            ys.add(y);
        }
    }
}
