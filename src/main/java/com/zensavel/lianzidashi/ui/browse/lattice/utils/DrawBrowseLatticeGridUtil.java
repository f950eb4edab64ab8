/*
 * Draws the guide lines of one writing-practice cell onto an Android Canvas inside a given Rect,
 * picking a mix of border, centre cross, diagonals, circle, inner boxes and ruled lines from a
 * LatticeType. The two public drawGeZi overloads first set shared static state (browse or print
 * mode, stroke width, half-stroke inset and dash effect), then save the canvas and pass control to
 * draw. draw stacks the private helpers in a fixed order for that type and restores the canvas.
 * Every helper reads that static state and sets the paint's path effect itself, so a drawGeZi call
 * must set the fields before any helper runs, and the caller's paint stays changed afterwards.
 */
package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;

import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.utils.Dimension;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * All members are static and hold no per-instance state; one drawGeZi call draws exactly one cell
 * into the given Rect.
 */
public class DrawBrowseLatticeGridUtil {
    /**
     * Used as the Logger tag for the border position log written by drawFangGe.
     */
    public static final String TAG = "DrawBrowseLatticeGridUtil";

    /**
     * Set by each drawGeZi overload and read only by drawFangGe, where it chooses between a dashed
     * four-line border and a solid drawRect.
     */
    private static CellType cellType;
    /**
     * The initial value is overwritten by every drawGeZi call, so drawing depends on the most
     * recent call, not on this initializer.
     */
    private static float LINE_WIDTH_PX = Dimension.dp2px(1f);
    /**
     * Half the stroke width; helpers shift lines inward by this much so a stroke centred on the
     * line stays inside the Rect.
     */
    private static float FANG_LINE_WIDTH_PX = LINE_WIDTH_PX / 2;
    //偏移量
    private static float OFFSET_PX = 0f;
    /**
     * Browse-mode dash length; DASH_2_PX is the gap, giving a repeating pattern of 4dp of line
     * followed by 1.25dp of space.
     */
    private static final float DASH_1_PX = Dimension.dp2px(4f);
    private static final float DASH_2_PX = Dimension.dp2px(1.25f);
    /**
     * Shared dash effect applied by every helper that draws a dashed line; print mode replaces it
     * with the caller's dash lengths.
     */
    private static DashPathEffect DASH_PX = new DashPathEffect(new float[]{DASH_1_PX, DASH_2_PX}, 0);

    /**
     * 绘制格子
     * @param latticeType 格子类型
     * @param canvas
     * @param paint
     * @param rect 使用drawView 与 drawTextView 一样
     */
    public static void drawGeZi(LatticeType latticeType, Canvas canvas, Paint paint, Rect rect){
        // Every shared field is reset here, so a print call's 0.5px width and custom dashes do not
        // carry over into browse drawing.
        cellType = CellType.BROWSE;
        LINE_WIDTH_PX = Dimension.dp2px(1f);
        FANG_LINE_WIDTH_PX = LINE_WIDTH_PX / 2;
        OFFSET_PX = 0f;
        DASH_PX = new DashPathEffect(new float[]{DASH_1_PX, DASH_2_PX}, 0);
        // The stroke width is set before the BLANK check, so even a blank cell leaves the paint at
        // this width.
        paint.setStrokeWidth(LINE_WIDTH_PX);
        if (latticeType == LatticeType.BLANK){
            return;
        }
        // BLANK returns before this save, which keeps this save paired with the restore at the end
        // of draw; calling draw without a save first would unbalance the canvas stack.
        canvas.save();
        draw(latticeType, canvas, paint, rect);
    }

    /**
     * 绘制格子
     * @param latticeType 格子类型
     * @param canvas
     * @param paint
     * @param rect 使用drawView 与 drawTextView 一样
     * @param printDashes 绘制格子的虚线参数 dot长度 blank长度
     */
    public static void drawGeZi(LatticeType latticeType, Canvas canvas, Paint paint, Rect rect, List<Double> printDashes) {
        cellType = CellType.PRINT;
        // A raw 0.5 pixel width, not converted with dp2px, so print lines stay the same physical
        // pixel width at any screen density.
        LINE_WIDTH_PX = 0.5f;
        FANG_LINE_WIDTH_PX = LINE_WIDTH_PX / 2;
        OFFSET_PX = 0f;
        // printDashes needs at least two entries, the dash length then the gap; fewer throws
        // IndexOutOfBoundsException, a null entry throws NullPointerException, and extra entries
        // are ignored.
        float[] dashes = new float[]{printDashes.get(0).floatValue(), printDashes.get(1).floatValue()};
        DASH_PX = new DashPathEffect(dashes, 0);
        paint.setStrokeWidth(LINE_WIDTH_PX);
        if (latticeType == LatticeType.BLANK){
            return;
        }
        canvas.save();
        draw(latticeType, canvas, paint, rect);
    }


    /**
     * Helpers run top to bottom in each case, so later lines are painted over earlier ones; for
     * example LATTICE15 stacks the border, a dashed circle, the centre cross and both diagonals.
     * Types with no case draw nothing but still reach the restore.
     */
    private static void draw(LatticeType latticeType, Canvas canvas, Paint paint, Rect rect){
        switch (latticeType){
            case LATTICE17:
                drawFangGe(canvas,paint,rect);
                drawYuan(canvas,paint,true, rect);
                break;
            case LATTICE16:
                drawFangGe(canvas,paint,rect);
                drawYuan(canvas,paint,true, rect);
                drawTianzige(canvas,paint,rect);
                break;
            case LATTICE15:
                drawFangGe(canvas,paint,rect);
                drawYuan(canvas,paint,true, rect);
                drawTianzige(canvas, paint, rect);
                drawMizige(canvas, paint, rect);
                break;
            case LATTICE14:
                drawFangGe(canvas, paint, rect);
                drawQiGongHuangJinLv(canvas,paint,rect);
                break;
            case LATTICE13:
                drawFangGe(canvas,paint,rect);
                drawTianzige(canvas,paint,rect);
                drawSiDianDuiJiao(canvas,paint,rect);
                break;
            case LATTICE12:
                drawFangGe(canvas,paint,rect);
                drawXiaoKou(canvas,paint,rect);
                drawTianzige(canvas,paint,rect);
                break;
            case LATTICE11:
                drawFangGe(canvas,paint,rect);
                drawXiaoKou(canvas,paint,rect);
                break;
            case LATTICE10:
                drawFangGe(canvas,paint,rect);
                drawXiaoKou(canvas,paint,rect);
                drawTianzige(canvas,paint,rect);
                drawMizige(canvas, paint, rect);
                break;
            case LATTICE9:
                drawFangGe(canvas,paint,rect);
                drawJin(canvas,paint,rect );
                drawYuan(canvas,paint,false, rect);
                break;
            case LATTICE8:
                drawFangGe(canvas,paint,rect);
                drawChangKou(canvas, paint, rect);
                break;
            case LATTICE7:
                drawFangGe(canvas,paint,rect);
                drawChangKou(canvas,paint,rect);
                drawTianzige(canvas,paint,rect);
                drawMizige(canvas, paint, rect);
                break;
            case LATTICE6:
                drawFangGe(canvas,paint,rect);
                drawChangKou(canvas,paint,rect);
                drawTianzige(canvas,paint,rect);
                break;
            case LATTICE5:
                drawFangGe(canvas,paint,rect);
                drawJiuGong(canvas,paint,rect);
                break;
            case LATTICE4:
                drawXiaHeng(canvas,paint,rect);
                break;
            case LATTICE3:
                drawFangGe(canvas,paint,rect);
                drawTianzige(canvas,paint,rect);
                break;
            case LATTICE2:
                drawFangGe(canvas,paint,rect);
                drawTianzige(canvas,paint,rect);
                drawMizige(canvas,paint,rect);
                break;
            case LATTICE1:
                drawFangGe(canvas,paint,rect);
                break;
            case LATTICE101:
                // LATTICE101 to 106 draw no square border; each odd/even pair differs only in the
                // third line's width (1x or 2x LINE_WIDTH_PX), 101/102 dash all four lines,
                // 103/104 make the third solid, 105/106 make all solid.
                drawEnLine(canvas,paint,
                        rect,
                        new EnLineDashParameters(true,true,true,true,LINE_WIDTH_PX));
                break;
            case LATTICE102:
                drawEnLine(canvas,paint,rect,
                        new EnLineDashParameters(true,true,true,true,LINE_WIDTH_PX*2));
                break;
            case LATTICE103:
                drawEnLine(canvas,paint,rect,
                        new EnLineDashParameters(true,true,false,true,LINE_WIDTH_PX));
                break;
            case LATTICE104:
                drawEnLine(canvas,paint,rect,
                        new EnLineDashParameters(true,true,false,true,LINE_WIDTH_PX*2));
                break;
            case LATTICE105:
                drawEnLine(canvas,paint,rect,
                        new EnLineDashParameters(false,false,false,false,LINE_WIDTH_PX));
                break;
            case LATTICE106:
                drawEnLine(canvas,paint,rect,
                        new EnLineDashParameters(false,false,false,false,LINE_WIDTH_PX*2));
                break;
            case LATTICE201:
                // LATTICE201 to 204 add two ruled lines inside the border: 201/202 dashed and
                // 203/204 solid, the even ones at twice the stroke width.
                drawFangGe(canvas,paint,rect);
                drawPinyinLine(canvas,paint,rect,
                        new PinyinLineDashParameters(true,true,LINE_WIDTH_PX));
                break;
            case LATTICE202:
                drawFangGe(canvas,paint,rect);
                drawPinyinLine(canvas,paint,rect,
                        new PinyinLineDashParameters(true,true,LINE_WIDTH_PX*2));
                break;
            case LATTICE203:
                drawFangGe(canvas, paint, rect);
                drawPinyinLine(canvas,paint,rect,
                        new PinyinLineDashParameters(false,false,LINE_WIDTH_PX));
                break;
            case LATTICE204:
                drawFangGe(canvas,paint,rect);
                drawPinyinLine(canvas,paint,rect,
                        new PinyinLineDashParameters(false,false,LINE_WIDTH_PX*2));
                break;
        }
        // Pops the save made in drawGeZi, undoing canvas matrix and clip changes; paint settings
        // are not part of the canvas state and stay as the last helper left them.
        canvas.restore();
    }

    /**
     * Draws a dashed inner square from one quarter to three quarters on both axes; for a Rect from
     * 0 to 100 its corners sit at 25 and 75.
     */
    private static void drawXiaoKou(final Canvas canvas, final Paint paint, final Rect rect){
        final float borderStartXPoint = rect.left + OFFSET_PX;
        final float borderStartYPoint = rect.top + OFFSET_PX;
        final float borderEndYPoint = rect.bottom - OFFSET_PX;
        final float borderEndXPoint = rect.right - OFFSET_PX;
        paint.setPathEffect(DASH_PX);
        //y轴两条线
        //4等分
        float height = (borderEndYPoint - borderStartYPoint) / 4;
        float y3 = height*1.0f  + borderStartYPoint;
        float y1 = borderStartYPoint + height*3.0f;
        float width = (borderEndXPoint - borderStartXPoint) / 4;
        float x1 = width * 1.0f + borderStartXPoint;
        float x3 = width * 3.0f + borderStartXPoint;
        //x 轴上面横线
        canvas.drawLine(x1,y3,x3,y3,paint);
        //x轴下面横线
        canvas.drawLine(x1,y1,x3,y1,paint);
        //左竖线
        canvas.drawLine(x1,y3,x1,y1,paint);
        //右竖线
        canvas.drawLine(x3,y3,x3,y1,paint);
    }

    /**
     * Like drawXiaoKou but taller: x from 1/4 to 3/4 of the width and y from 1/6 to 5/6 of the
     * height; a 120px-tall cell gets its top at 20 and bottom at 100.
     */
    private static void drawChangKou(final Canvas canvas, final Paint paint, final Rect rect){
        final float borderStartXPoint = rect.left + OFFSET_PX;
        final float borderStartYPoint = rect.top + OFFSET_PX;
        final float borderEndYPoint = rect.bottom - OFFSET_PX;
        final float borderEndXPoint = rect.right - OFFSET_PX;
        paint.setPathEffect(DASH_PX);
        float height = (borderEndYPoint - borderStartYPoint) / 6;
        float y3 = height*1.0f  + borderStartYPoint;
        float y1 = borderStartYPoint + height*5.0f;
        float width = (borderEndXPoint - borderStartXPoint) / 4;
        float x1 = width * 1 + borderStartXPoint;
        float x3 = width * 3 + borderStartXPoint;

        //x 轴上面横线
        canvas.drawLine(x1,y3,x3,y3,paint);
        //x轴下面横线
        canvas.drawLine(x1,y1,x3,y1,paint);
        //左竖线
        canvas.drawLine(x1,y3,x1,y1,paint);
        //右竖线
        canvas.drawLine(x3, y3, x3, y1, paint);
    }

    /**九宫线
     * 1/3 4线
     * @param canvas
     * @param paint
     * @param rect
     */
    private static void drawJiuGong(final Canvas canvas, final Paint paint, final Rect rect){
        // Lines run edge to edge at thirds of each side, splitting the cell into nine equal boxes;
        // a 90px cell gets lines at 30 and 60 on each axis.
        final float borderStartXPoint = rect.left + OFFSET_PX;
        final float borderStartYPoint = rect.top + OFFSET_PX;
        final float borderEndYPoint = rect.bottom - OFFSET_PX;
        final float borderEndXPoint = rect.right - OFFSET_PX;
        paint.setPathEffect(DASH_PX);
        //x轴两条线
        //3等分
        float height = (borderEndYPoint - borderStartYPoint) / 3;
        float y1 = height*1  + borderStartYPoint;
        float y2 = height*2 + borderStartYPoint;
        float width = (borderEndXPoint - borderStartXPoint) / 3;
        float x1 = width * 1 + borderStartXPoint;
        float x2 = width * 2 + borderStartXPoint;
        canvas.drawLine(borderStartXPoint,y1,borderEndXPoint,y1,paint);
        canvas.drawLine(borderStartXPoint,y2,borderEndXPoint,y2,paint);
        //y轴两条线
        canvas.drawLine(x1, borderStartYPoint, x1, borderEndYPoint, paint);
        canvas.drawLine(x2,borderStartYPoint,x2,borderEndYPoint,paint);
    }

    private static void drawJin(final Canvas canvas, final Paint paint, final Rect rect){
        //开始点 左上角
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final int endYPoint = rect.bottom;
        final int endXPoint = rect.right;
        final float width = rect.width();
        final float height = rect.height();
        paint.setPathEffect(DASH_PX);
        // The radius 0.425 of the cell size matches the circle drawYuan draws; cos45 is the
        // fraction of the width left of the point where a horizontal guide line meets that circle.
        float radius = (float) (0.5 - 0.075f);
        float cos45 = (float) (0.5f - Math.sqrt(radius * radius - 0.02006944f));
        // For a 120px cell, cos45 is about 0.0993, so these horizontal lines run from about x=11.9
        // to 108.1 at y=43 and 77, ends about 51px from the centre, the radius drawYuan uses.
        float y1 = startYPoint + height * 0.35833335f ;
        float y2 = startYPoint + height * 0.64166665f ;
        float x1 = startXPoint + width * 0.35833335f ;
        float x2 = startXPoint + width * 0.64166665f ;
        float startFang = startXPoint + width * cos45;
        float endFang = startXPoint + width * (1-cos45);
        // x 轴上面的 2条线
        canvas.drawLine(startFang,y1,endFang,y1,paint);
        canvas.drawLine(startFang,y2,endFang,y2,paint);
        // The same two fractions are reused with the axes swapped, so the vertical lines end on
        // the circle exactly as the horizontal ones do.
        y1  = startYPoint + height * cos45;
        y2 = startYPoint + height * (1-cos45);
        //y轴上的2 条线
        canvas.drawLine(x1,y1,x1,y2,paint);
        canvas.drawLine(x2,y1,x2,y2,paint);
    }

    /**
     * Circle centred in the cell with diameter 85% of the Rect width; a 100px cell gets radius
     * 42.5. isDash picks a dashed or a solid outline.
     */
    private static void drawYuan(final Canvas canvas, final Paint paint,
                                 final boolean isDash, final Rect rect){
        //开始点 左上角
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final float endYPoint = rect.bottom - OFFSET_PX;
        final float endXPoint = rect.right - OFFSET_PX;
        final float width = rect.width();
        paint.setPathEffect(DASH_PX);
        float startY = (endYPoint - startYPoint) / 2f * 1.f  + startYPoint;
        float startX = (endXPoint - startXPoint) / 2f * 1.f + startXPoint;
        float startRadius = width * 0.85f / 2f;
        // The paint is left in STROKE style after this, which later drawRect calls on the same
        // paint also use.
        paint.setStyle(Paint.Style.STROKE);
        if (isDash){
            paint.setPathEffect(DASH_PX);
        }else {
            paint.setPathEffect(null);
        }
        canvas.drawCircle(startX,startY,startRadius,paint);
    }

    /**
     * Browse mode draws each edge as its own dashed line, inset by half a stroke so the dashes
     * stay inside the Rect; print mode draws a solid rectangle on the Rect edges.
     */
    private static void drawFangGe(final Canvas canvas, final Paint paint,final Rect rect){
        //开始点 左上角
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final float endYPoint = rect.bottom - OFFSET_PX;
        final float endXPoint = rect.right - OFFSET_PX;
        float offsetWidth = FANG_LINE_WIDTH_PX;

        // 如果是浏览状态 绘制虚线
        if (cellType == CellType.BROWSE){
            paint.setPathEffect(DASH_PX);
            // top left
            canvas.drawLine(startXPoint + offsetWidth, startYPoint, startXPoint + offsetWidth, endYPoint, paint);
            // left bottom
            canvas.drawLine(startXPoint, endYPoint - offsetWidth, endXPoint, endYPoint - offsetWidth, paint);
            // right bottom
            canvas.drawLine(endXPoint - offsetWidth, endYPoint, endXPoint - offsetWidth, startYPoint, paint);
            // top right
            canvas.drawLine(endXPoint, startYPoint + offsetWidth, startXPoint, startYPoint + offsetWidth, paint);

        // 如果是打印状态 绘制实线
        }else {
            paint.setPathEffect(null);
            // drawRect centres the stroke on the Rect edges and uses the paint's current style, so
            // this outline is filled unless the paint is in STROKE style.
            canvas.drawRect(rect,paint);
        }

        // Logs the inset left and right border positions on every call; in print mode they
        // describe the inset, not the drawn rectangle.
        Logger.t(TAG).d("[CubeLatticeTag] left: %s, right: %s",startXPoint + offsetWidth,endXPoint - offsetWidth);

    }

    /**
     * 小写四点对角线
     * @param canvas
     * @param paint
     * @param rect 矩阵坐标
     */
    private static void drawSiDianDuiJiao(final Canvas canvas, final Paint paint, final Rect rect){
        // Draws short dashed marks: a vertical one near each side, a horizontal one near top and
        // bottom, and four L-shaped corner marks around the centre. Only x values get the
        // half-stroke shift.
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final int endYPoint = rect.bottom;
        final int endXPoint = rect.right;
        float halfLineWidth = FANG_LINE_WIDTH_PX;
        final float width = rect.width() ;
        final float height = rect.height() ;
        paint.setPathEffect(DASH_PX);
        //左右两侧竖线
        float sideNear = 0.083333336f;
        float markStart = 0.42857143f;
        float markEnd = 0.57142854f;
        float sideFar = 0.9166667f;
        // Side marks sit at 1/12 and 11/12 of the width and span 3/7 to 4/7 of the height; a 84px
        // cell gets them at x=7 and 77 from y=36 to 48.
        float x1 = startXPoint + halfLineWidth + width * sideNear;
        float y1 = startYPoint + height * markStart;
        float y2 = startYPoint + height * markEnd;
        canvas.drawLine(x1,y1,x1,y2,paint);
        float x2 = startXPoint + halfLineWidth + width * sideFar;
        canvas.drawLine(x2,y1,x2,y2,paint);
        //上下两条横线
        x1 = startXPoint + halfLineWidth + markStart * width;
        x2 = startXPoint + halfLineWidth + markEnd * width;
        y1 = sideNear * height + startYPoint;
        y2 = sideFar * height + startYPoint;
        canvas.drawLine(x1,y1,x2,y1,paint);
        canvas.drawLine(x1,y2,x2,y2,paint);
        //四个角标
        float cornerNear = 0.3846154f;
        float cornerNearTip = 0.24175824f;
        float cornerFar = 0.61538464f;
        float cornerFarTip = 0.7582418f;
        x1 = startXPoint + halfLineWidth + width * cornerNear;
        x2 = startXPoint + halfLineWidth + width * cornerNearTip;
        y1 = startYPoint + height * cornerNear;
        y2 = startYPoint + height * cornerNearTip;
        canvas.drawLine(x1,y1,x2,y1,paint);
        canvas.drawLine(x1,y1,x1,y2,paint);
        float x3 = startXPoint + halfLineWidth + width * cornerFar;
        float x4 = startXPoint + halfLineWidth + width * cornerFarTip;
        canvas.drawLine(x3,y1,x4,y1,paint);
        canvas.drawLine(x3,y1,x3,y2,paint);
        float y3 = startYPoint + height * cornerFar;
        float y4 = startYPoint + height * cornerFarTip;
        canvas.drawLine(x1,y3,x2,y3,paint);
        canvas.drawLine(x1,y3,x1,y4,paint);
        canvas.drawLine(x3,y3,x4,y3,paint);
        canvas.drawLine(x3,y3,x3,y4,paint);
    }

    /**
     * Two horizontal and two vertical dashed lines at 5/13 and 8/13 of the size; a 130px cell gets
     * them at 50 and 80, each spanning the cell minus half a stroke at both ends.
     */
    private static void drawQiGongHuangJinLv(final Canvas canvas, final Paint paint, final Rect rect){
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final int endYPoint = rect.bottom;
        final int endXPoint = rect.right;
        final float halfLineWidth = FANG_LINE_WIDTH_PX;
        final float width = rect.width() ;
        final float height = rect.height() ;
        paint.setPathEffect(DASH_PX);
        //5/13 8/13
        float fiveThirteenths = 0.3846154f;
        float eightThirteenths = 0.61538464f;
        //横线
        float y1 = startYPoint + height * fiveThirteenths;
        float x1 = startXPoint + halfLineWidth;
        float x2 = startXPoint + width - halfLineWidth;
        canvas.drawLine(x1,y1,x2,y1,paint);
        float y2 = startYPoint + height * eightThirteenths;
        canvas.drawLine(x1,y2,x2,y2,paint);
        //竖线
        float x3 = startXPoint + width * fiveThirteenths;
        y1 = startYPoint + halfLineWidth;
        y2 = startYPoint + height - halfLineWidth;
        canvas.drawLine(x3,y1,x3,y2,paint);
        float x6 = startXPoint + width * eightThirteenths;
        canvas.drawLine(x6,y1,x6,y2,paint);
    }

    /**
     * A single dashed line one full stroke width above the bottom edge; in print mode with its
     * 0.5px stroke it sits 0.5px above the bottom.
     */
    private static void drawXiaHeng(final Canvas canvas, final Paint paint, final Rect rect){
        final float startXPoint = rect.left + OFFSET_PX;
        final int startYPoint = rect.top;
        //   结束点  右下角
        final float endYPoint = rect.bottom - OFFSET_PX;
        final float endXPoint = rect.right - OFFSET_PX;
        final float halfLineWidth = FANG_LINE_WIDTH_PX;
        paint.setPathEffect(DASH_PX);
        float y1 = endYPoint - halfLineWidth * 2;
        canvas.drawLine(startXPoint,y1,endXPoint,y1,paint);
    }

    /**
     * 田字格
     * @param canvas
     * @param paint
     * @param rect
     */
    private static void drawTianzige(final Canvas canvas, final Paint paint,final Rect rect){
        // The centre is computed from the Rect alone, without OFFSET_PX, so the cross stays at the
        // exact middle even if the edge inset changes.
        final float startXPoint = rect.left + OFFSET_PX;
        final float middleYPoint = rect.top + (rect.height() / 2f);

        final float middleXPoint = rect.left + (rect.width() / 2f);
        final float startYPoint = rect.top + OFFSET_PX;
        final float endYPoint = rect.bottom - OFFSET_PX;

        final float endXPoint = rect.right - OFFSET_PX;
        paint.setPathEffect(DASH_PX);
        canvas.drawLines(new float[]{
                //横中线
                startXPoint, middleYPoint, endXPoint, middleYPoint,
                //竖中线
                middleXPoint, startYPoint, middleXPoint, endYPoint
                },paint);
    }

    /**
     * Both diagonals, from top-left to bottom-right and from top-right to bottom-left, drawn in
     * one drawLines call with four floats per segment.
     */
    private static void drawMizige(final Canvas canvas, final Paint paint, final Rect rect) {
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final float endXPoint = rect.right - OFFSET_PX;
        final float endYPoint = rect.bottom - OFFSET_PX;
        final float[] floats = {
                startXPoint, startYPoint, endXPoint, endYPoint,
                endXPoint, startYPoint, startXPoint, endYPoint
        };

        paint.setPathEffect(DASH_PX);
        canvas.drawLines(floats, paint);
    }

    /**
     * Four full-width lines at 0, 1/3, 2/3 and 3/3 of the height, each separately dashed or solid,
     * with only the third using line3Width. In print mode a 90px cell starting at 0 gets lines at
     * y=0.25, 30.25, 60.25 and 89.75.
     */
    private static void drawEnLine(final Canvas canvas, final Paint paint,
                                   final Rect rect,final EnLineDashParameters parameters){
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final int endYPoint = rect.bottom;
        final float endXPoint = rect.right - OFFSET_PX;
        final float halfLineWidth = FANG_LINE_WIDTH_PX;
        final float width = rect.width() ;
        final float height = rect.height() / 3f;
        if (parameters.line1){
            paint.setPathEffect(DASH_PX);
        }else {
            paint.setPathEffect(null);
        }
        // The stroke width is reset before each line because the third line changes it; the method
        // ends with the paint back at LINE_WIDTH_PX.
        paint.setStrokeWidth(LINE_WIDTH_PX);
        float y1 = startYPoint + halfLineWidth;
        canvas.drawLine(startXPoint,y1,endXPoint,y1,paint);
        if (parameters.line2){
            paint.setPathEffect(DASH_PX);
        }else {
            paint.setPathEffect(null);
        }
        paint.setStrokeWidth(LINE_WIDTH_PX);
        y1 = y1 + height;
        canvas.drawLine(startXPoint,y1,endXPoint,y1,paint);

        if (parameters.line3){
            paint.setPathEffect(DASH_PX);
        }else {
            paint.setPathEffect(null);
        }
        paint.setStrokeWidth(parameters.line3Width);
        y1 = startYPoint + halfLineWidth +  2*height ;
        canvas.drawLine(startXPoint,y1,endXPoint,y1,paint);

        if (parameters.line4){
            paint.setPathEffect(DASH_PX);
        }else {
            paint.setPathEffect(null);
        }
        paint.setStrokeWidth(LINE_WIDTH_PX);
        // Subtracting the half stroke keeps the bottom line's stroke inside the Rect, mirroring
        // the top line's inward shift.
        y1 = startYPoint - halfLineWidth +  3*height ;
        canvas.drawLine(startXPoint,y1,endXPoint,y1,paint);
    }


    /**
     * Draws two full-width lines at 1/3 and 2/3 of the height, shifted down by half a stroke, both
     * at boldWidth; a 90px print cell gets them at 30.25 and 60.25.
     */
    private static void drawPinyinLine(final Canvas canvas, final Paint paint,
                                       final Rect rect, final PinyinLineDashParameters parameters){
        final float startXPoint = rect.left + OFFSET_PX;
        final float startYPoint = rect.top + OFFSET_PX;
        //   结束点  右下角
        final int endYPoint = rect.bottom;
        final float endXPoint = rect.right - OFFSET_PX;
        final float halfLineWidth = FANG_LINE_WIDTH_PX;
        final float width = rect.width();
        final float height = rect.height() / 3f;
        // boldWidth is set once for both lines and not reset, so the paint leaves this method at
        // that width.
        paint.setStrokeWidth(parameters.boldWidth);
        if (parameters.line1){
            paint.setPathEffect(DASH_PX);
        }else {
            paint.setPathEffect(null);
        }
        float y1 = startYPoint + halfLineWidth;
        y1 = y1 + height;
        canvas.drawLine(startXPoint,y1,endXPoint,y1,paint);
        if (parameters.line2){
            paint.setPathEffect(DASH_PX);
        }else {
            paint.setPathEffect(null);
        }
        y1 = startYPoint + halfLineWidth +  height*2 ;
        canvas.drawLine(startXPoint,y1,endXPoint,y1,paint);
    }

    /**
     * Settings read by drawPinyinLine: line1 controls the upper line and line2 the lower, true
     * meaning dashed; boldWidth is the stroke width for both.
     */
    public static class PinyinLineDashParameters{
        boolean line1;
        boolean line2;
        float boldWidth;

        public PinyinLineDashParameters(boolean line1, boolean line2, float boldWidth) {
            this.line1 = line1;
            this.line2 = line2;
            this.boldWidth = boldWidth;
        }
    }

    /**英文线虚线参数
     * boolean line1;第一条虚线
     * boolean line2;第二条虚线
     * boolean line3;第三条虚线
     * line3Width : 第3条虚线的粗细度
     * boolean line4;第四条虚线
     */
    public static class EnLineDashParameters{
        boolean line1;
        boolean line2;
        boolean line3;
        boolean line4;
        float line3Width;

        /**
         * The four flags follow the lines from top to bottom of the cell, true meaning dashed and
         * false solid; only the third line takes its own width.
         */
        public EnLineDashParameters(boolean line1, boolean line2, boolean line3, boolean line4, float
                        line3Width) {
            this.line1 = line1;
            this.line2 = line2;
            this.line3 = line3;
            this.line4 = line4;
            this.line3Width = line3Width;
        }
    }

    /**
     * Chooses how drawFangGe draws the cell border; BROWSE is set by the overload without dash
     * parameters and PRINT by the one that takes them.
     */
    enum  CellType{
        BROWSE,
        PRINT,
    }

}
