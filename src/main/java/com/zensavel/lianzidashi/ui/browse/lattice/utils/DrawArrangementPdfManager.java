/*
 * Draws one copybook page onto a Canvas from an ArrangementLatticeBean: an outer border, a grid of
 * cells inside it, and the characters or lines of text placed in those cells. drawCopybook first
 * builds the paints and then runs draw, which computes the border and grid rectangles and picks a
 * layout from the lattice type: a plain character grid, a grid with a pinyin cell above each
 * character cell, or full-width writing lines. Each layout takes only what fits on one page and
 * stores the rest in leftContent, which getLeftContent exposes. A caller can pass that remainder
 * to the next drawCopybook call to draw the following page; an empty list makes the page pull its
 * content from the bean instead.
 */
package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.browse.LatticeCalculateContext;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.biz.bean.enums.LanguageLatticeType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeEdgeInset;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeSize;
import com.zensavel.lianzidashi.manager.FontCacheManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DrawArrangementPdfManager {
    public static final String TAG = "DrawArrangementPdfManager";

    /**
     * Indices matter: draw code fetches border at 0, grid at 1 and text at 2, so initPaints must
     * keep this order and must run before draw.
     */
    private final List<Paint> mPaints = new ArrayList<>();

    /**
     * Page capacity for the cube grid (row × column characters) and line count for the line
     * layout; row is overwritten by the pinyin layout and keeps that value afterwards.
     */
    private int row = 14;
    private int column = 11;
    /**
     * Holds the input for this page while drawing starts, then the part that did not fit once a
     * save method has run.
     */
    private List<String> leftContent = new ArrayList<>();
    ArrangementLatticeBean data;

    public DrawArrangementPdfManager(ArrangementLatticeBean data) {
        this.data = data;
    }

    public List<String> getLeftContent() {
        return leftContent;
    }

    /**
     * The contents list is both the page input and the start of the remainder chain; after the
     * call, getLeftContent returns what still needs a page.
     */
    public void drawCopybook(Canvas canvas, List<String> contents) {
        initPaints();

        leftContent = contents;

        draw(canvas);
    }

    private void initPaints() {
        mPaints.clear();

        // border
        Paint border = new Paint();
        border.setColor(Color.parseColor(data.getBorderColor()));
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(data.getBorderWidth().floatValue());
        mPaints.add(border);

        // grid
        Paint grid = new Paint();
        grid.setColor(Color.parseColor(data.getBorderColor()));
        grid.setStyle(Paint.Style.STROKE);
        mPaints.add(grid);

        // text
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.parseColor(data.getForegroundColor()));
        text.setStyle(Paint.Style.FILL_AND_STROKE);
        // Stroke width adds weight to filled glyphs; the bold value is divided by the screen
        // density, so with density 2.0 a bold of 3 becomes a 1.5 px stroke.
        text.setStrokeWidth(data.getBold().floatValue() / MainApplication.getContext().getResources().getDisplayMetrics().density);
        // 40.5 matches the character cell height from getCellWidthHeight, so percent 0.8 gives
        // 32.4 px text in a 40.5-high cell.
        text.setTextSize(data.getPercent().floatValue() * 40.5f);
        // Alpha is given as a fraction and scaled to 0–255 here, so 0.5 becomes 127 after
        // truncation.
        text.setAlpha((int) (data.getForegroundAlpha() * 255.0)); // 设置透明度
        text.setTypeface(FontCacheManager.getInstance().getTypeface(data.getExpertBean()));
        mPaints.add(text);
    }

    private void draw(Canvas canvas) {
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        final LatticeEdgeInset borderInset = data.getBorderInset();
        final int left = borderInset.getLeft().intValue();
        final int top = borderInset.getTop().intValue();
        final int right = canvasWidth - borderInset.getRight().intValue();
        final int bottom = canvasHeight - borderInset.getBottom().intValue();
        // The border stroke width is added to the grid's left and top edges below, but not to its
        // right and bottom edges.
        final float borderSize = data.getBorderWidth().floatValue();
        Paint borderPaint = mPaints.get(0);
        Rect borderRect = new Rect(left, top, right, bottom);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(borderRect, borderPaint);

        final LatticeEdgeInset latticeInset = data.getLatticeInset();

        // For example, a left border inset of 20, a lattice inset of 10 and a border width of 2
        // put the grid's left edge at 32.
        int leftGrid = (int)(left + latticeInset.getLeft().intValue() + borderSize);
        int topGrid = (int)(top + latticeInset.getTop().intValue() + borderSize);
        int rightGrid = right - latticeInset.getRight().intValue();
        int bottomGrid = bottom - latticeInset.getBottom().intValue();
        drawBrowseLatticeGridCells(canvas, new Rect(leftGrid, topGrid, rightGrid, bottomGrid));
    }

    private void drawBrowseLatticeGridCells(Canvas canvas, Rect rect) {
        if (data.getExpertBean().getType().getLatticeType() == LanguageLatticeType.CUBE) {
            if (data.getArrangement() == LatticeArrangement.arrangement1) {
                // Content comes from the bean, sized for column columns, only when no list was
                // passed in; otherwise the passed list is paged.
                drawCube(canvas, rect, this.leftContent.isEmpty() ? saveLeftContent(data.getPdfAdjustContentsCube(column)) : saveLeftContent(this.leftContent));
            } else {
                // 【方格带拼音】重新计算行
                double pinYinHeight = getCellWidthHeight(LatticeArrangement.arrangement3).getHeight();
                double lineHeight = getCellWidthHeight(LatticeArrangement.arrangement1).getHeight();
                // This overwrites the row field, which saveLeftContent then uses for paging, so it
                // counts the pairs drawCubePinYin fits, with the line spacing between them. E.g.
                // (671 + 8) / (19.5 + 40.5 + 8) gives 9 rows, so 99 characters with 11 columns.
                row = (int) ((rect.height() + data.getLineSpace().intValue()) / (pinYinHeight + lineHeight + data.getLineSpace().intValue()));

                drawCubePinYin(canvas, rect, this.leftContent.isEmpty() ? saveLeftContent(data.getPdfAdjustContentsCube(column)) : saveLeftContent(this.leftContent));
            }
        } else {
            // Each writing line spans the full grid width and has the fixed line height (28), and
            // the bean adjusts its content to that size.
            Double width = Double.valueOf(rect.right - rect.left);
            Double height = getCellWidthHeight(LatticeArrangement.arrangement4).getHeight();
            drawLine(canvas, rect, this.leftContent.isEmpty() ? saveLeftContentLine(data.getPdfAdjustedContentsLine(new LatticeCalculateContext(new LatticeSize(width, height)))) : saveLeftContentLine(this.leftContent));
        }

    }

    /**
     * 截取的集合放到内部全局变量中
     * @param contentsCube 全部字符集合
     * @return 截取过的字符集合
     */
    private List<String> saveLeftContent(List<String> contentsCube) {
        List<String> subList;
        // With row 14 and column 11, 200 characters yield 154 for this page and 46 left over; 154
        // or fewer leave an empty remainder.
        if (contentsCube.size() > this.row * this.column) {
            subList = contentsCube.subList(0, this.row * this.column);
            // subList returns a view backed by the input list, so the remainder still shares
            // storage with the caller's list.
            leftContent = contentsCube.subList(this.row * this.column, contentsCube.size());
        }else {
            subList = contentsCube.subList(0, contentsCube.size());
            leftContent = new ArrayList<>();
        }
        return subList;
    }

    /**
     * Same paging as saveLeftContent, but one string per line, so capacity is row strings rather
     * than row × column.
     */
    private List<String> saveLeftContentLine(List<String> contentsLine) {
        List<String> subList;
        if (contentsLine.size() > this.row) {
            subList = contentsLine.subList(0, this.row);
            leftContent = contentsLine.subList(this.row,  contentsLine.size());
        } else {
            subList = contentsLine.subList(0, contentsLine.size());
            leftContent = new ArrayList<>();
        }
        return subList;
    }

    /**
     * Draws row lines from the top of rect downward and writes at most one string per line; lines
     * past the end of contents get only their grid.
     */
    private void drawLine(Canvas canvas, Rect rect, List<String> contents) {
        Paint linePaint = mPaints.get(1);
        int innerLineSpace = data.getLineSpace().intValue();
        double height = getCellWidthHeight(LatticeArrangement.arrangement4).getHeight();

        int j = 0;
        for (int i = 0; i < row; i++) {
            Rect subRect = new Rect(rect.left, rect.top, rect.right, (int) (rect.top + height));

            DrawBrowseLatticeGridUtil.drawGeZi(data.getLatticeType(), canvas, linePaint, subRect, data.getLength());

            if (j < contents.size()) {
                String content = contents.get(j++);

                Paint paint = mPaints.get(2);
                // The text size measured elsewhere replaces the size set in initPaints, so line
                // text does not scale with the bean's percent.
                float textViewSize = TextMeasurementUtilsWrapper.textViewSize;
                paint.setTextSize(textViewSize);
                Logger.t(TAG).d("[LineLatticeTraceTag] lineTextSizePX: %s, lineTextSizeSP: %s", textViewSize, ConvertUtils.px2sp(textViewSize));

                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // This is the distance from the text's vertical middle to its baseline, so adding
                // it to a y position centres the glyphs vertically on that point.
                float baselineOffset = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
                // With anchor X at 0, x is 0.5, so the offset in drawText is zero and text starts
                // at the line's left edge; each unit of anchor X shifts it by half the text size.
                float x =  data.getAnchor().getX().floatValue()/2 + 0.5f;
                // Unlike the cube layouts, anchor Y is not halved: anchor 0 centres the text on
                // the line, and anchor 0.5 moves it to the line's bottom edge.
                float y = data.getAnchor().getY().floatValue()+ 0.5f;

                canvas.drawText(content, subRect.left + textViewSize * (x-0.5f), subRect.top + baselineOffset + y * subRect.height(), paint);
                Logger.t(TAG).d("[LineLatticeTraceTag] Text layout width: %s height: %s", subRect.width(), subRect.height());
            }

            // This shifts the caller's rect in place, moving the next line down by the line height
            // plus the line spacing.
            rect.top += (height + innerLineSpace);
        }
    }

    /**
     * 绘制方格带拼音 汉字
     */
    private void drawCubePinYin(Canvas canvas, Rect rect, List<String> contents) {
        Paint gridPaint = mPaints.get(1);
        int cellLineSpace = data.getLineSpace().intValue();

        double pinyinWidth = getCellWidthHeight(LatticeArrangement.arrangement3).getWidth();
        double pinyinHeight = getCellWidthHeight(LatticeArrangement.arrangement3).getHeight();
        double hanziWidth = getCellWidthHeight(LatticeArrangement.arrangement1).getWidth();
        double hanziHeight = getCellWidthHeight(LatticeArrangement.arrangement1).getHeight();

        double yShift = rect.top;
        // yCouple tracks the bottom of the current pair's character cell, so a pair is drawn only
        // if its bottom lies above rect.bottom.
        double yCouple = rect.top + pinyinHeight + hanziHeight;

        int j = 0;
        // The number of pairs drawn is bounded by rect.bottom, not by row; row is computed to match.
        while (yCouple < rect.bottom) {
            double xShift = rect.left;
            double xEnd = rect.left + hanziWidth;

            for (int i = 0; i < column; i++) {
                // draw rect: 1. pinyin
                Rect pinyinRect = new Rect((int) xShift, (int) yShift, (int) xEnd, (int) (yShift + pinyinHeight));
                DrawBrowseLatticeGridUtil.drawGeZi(LatticeType.LATTICE201, canvas, gridPaint, pinyinRect, data.getLength());

                // draw rect: 2. hanzi
                Rect hanziRect = new Rect((int) xShift, (int) (yShift + pinyinHeight), (int) xEnd, (int) yCouple);
                DrawBrowseLatticeGridUtil.drawGeZi(data.getLatticeType(), canvas, gridPaint, hanziRect, data.getLength());

                // draw text
                if (j < contents.size()) {
                    String cube = contents.get(j++);

                    Paint textPaint = mPaints.get(2);
                    // Centre alignment makes x the glyph's horizontal midpoint, so the anchor maps
                    // -1, 0 and 1 to the left edge, centre and right edge of the cell.
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float baselineOffset = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);

                    float x = data.getAnchor().getX().floatValue() / 2  + 0.5f;
                    float y = data.getAnchor().getY().floatValue() / 2  + 0.5f;

                    canvas.drawText(cube, hanziRect.left + hanziRect.width() * x, hanziRect.top + baselineOffset + hanziRect.height() * y, textPaint);
                }

                // calculate for next loop
                xShift += hanziWidth;
                xEnd += hanziWidth;
            }

            // Pairs are separated by the line spacing, but there is no gap between the pinyin and
            // character cells within a pair.
            yShift += (hanziHeight + cellLineSpace + pinyinHeight);
            yCouple += (hanziHeight + cellLineSpace + pinyinHeight);
        }
    }

    /**
     * Draws exactly row × column cells whatever the height of rect, filling them row by row with
     * one character each until contents runs out.
     */
    private void drawCube(Canvas canvas, Rect rect, List<String> contents) {
        Paint gridPaint = mPaints.get(1);
        int cellLineSpace = data.getLineSpace().intValue();
        double width = getCellWidthHeight(LatticeArrangement.arrangement1).getWidth();
        double height = getCellWidthHeight(LatticeArrangement.arrangement1).getHeight();

        double topGrid = rect.top;
        double bottomGrid = rect.top + height;

        int j = 0;
        for (int i = 0; i < row; i++) {
            double leftGrid = rect.left;
            double rightGrid = leftGrid + width;
            for (int col = 0; col < column; col++) {
                // Coordinates accumulate as doubles and are truncated per cell, so the 40.8 width
                // does not compound rounding error across a row.
                Rect cellRect = new Rect((int) leftGrid, (int) topGrid, (int) rightGrid, (int) bottomGrid);
                DrawBrowseLatticeGridUtil.drawGeZi(data.getLatticeType(), canvas, gridPaint, cellRect, data.getLength());
                if (j < contents.size()) {
                    String cube = contents.get(j++);

                    Paint textPaint = mPaints.get(2);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float baselineOffset = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);

                    float x =  data.getAnchor().getX().floatValue()/2 + 0.5f;
                    float y = data.getAnchor().getY().floatValue()/2 + 0.5f;

                    canvas.drawText(cube, cellRect.left + cellRect.width() * x,cellRect.top + baselineOffset  + cellRect.height() * y,textPaint);
                }
                // Cells in a row touch with no horizontal gap; only rows are separated, by the
                // line spacing.
                leftGrid += width;
                rightGrid += width;
            }
            topGrid += (height + cellLineSpace);
            bottomGrid += (height + cellLineSpace);
        }
    }

    /**
     * All cells are 40.8 wide; in cube mode arrangement1 gives the 40.5 character height and any
     * other arrangement the 19.5 pinyin height, and non-cube types always get the 28 line height.
     */
    private WidthHeight getCellWidthHeight(LatticeArrangement arrangement) {
        if (data.getExpertBean().getType().getLatticeType() == LanguageLatticeType.CUBE) {
            if (arrangement == LatticeArrangement.arrangement1) {
                return new WidthHeight(40.8f, 40.5d);
            } else {
                return new WidthHeight(40.8f, 19.5d);
            }
        } else {
            return new WidthHeight(40.8f, 28.0d);
        }
    }

    /**
     * Holds a cell size; getCellWidthHeight creates a new instance on each call.
     */
    static class WidthHeight {
        double width;
        double height;

        public WidthHeight(double width, double height) {
            this.width = width;
            this.height = height;
        }

        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }
    }
}
