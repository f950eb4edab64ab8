/*
 * Draws a calligraphy practice grid onto a canvas over a view's box: a solid outer frame first,
 * then dashed or solid guide shapes chosen by GridType. Every helper reads the view's bounds again
 * and sets the paint's path effect for itself, so the helpers can run in any order and share only
 * the paint and the stroke width that drawGeZi sets. Shapes sit at fractions of the box, such as
 * quarters, thirds or halves, so they scale with the view.
 */
package com.zensavel.lianzidashi.ui.v1.preview.utils;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import com.zensavel.lianzidashi.biz.v1.bean.GridType;
import com.zensavel.lianzidashi.utils.Dimension;

/**
 * Draws practice-grid guides inside the view's bounds. Coordinates come from getLeft/getTop, which
 * are relative to the view's parent, so the canvas must be in that parent's space.
 */
public class DrawGridUtil {

    /**
     * These fields are static and not final, so all instances share them; LINE_WIDTH is computed
     * once from this value when the class loads and does not follow later changes.
     */
    private static float LINE_WIDTH_PX = 8;
    private static float LINE_WIDTH = Dimension.px2dp(LINE_WIDTH_PX);
    // 边距
    private static float OFFSET = Dimension.px2dp(0);
    /**
     * OFFSET insets each edge, added to left and top and taken from right and bottom, so guides
     * stay symmetric; this one dash effect is shared by every dashed guide, and the frame and the
     * solid circle clear it with null.
     */
    private static DashPathEffect DASH = new DashPathEffect(
            new float[]{Dimension.px2dp(40), Dimension.px2dp(12)}, // 【画一段，空一段】重复
            0); // 从第几个点画

    /**
     * The stroke width is set before the NONE check, so the paint keeps it even when nothing is
     * drawn. Canvas save and restore cover only the matrix and clip, so the paint comes back with
     * whatever path effect and style the last helper set.
     */
    public void drawGeZi(GridType gridType, Canvas canvas, Paint paint, View view) {
        paint.setStrokeWidth(LINE_WIDTH);

        // NONE draws nothing, not even the outer frame.
        if (gridType == GridType.NONE) {
            return;
        }
        canvas.save();
        // The frame is drawn first for every other type, and any value the switch does not name
        // gets the frame alone.
        drawFangge(canvas, paint, view);
        switch (gridType) {
            case TIANZIGE: {
                drawTianzige(canvas, paint, view);
                break;
            }
            case MIZIGE: {
                drawTianzige(canvas, paint, view);
                drawMizige(canvas, paint, view);
                break;
            }
            case JiuGong: {
                drawJiuGong(canvas, paint, view);
                break;
            }
            case JingYuan: {
                drawJin(canvas, paint, view);
                drawYuan(canvas, paint, false, view);
                break;
            }
            case FangHui: {
                drawXiaoKou(canvas, paint, view);
                break;
            }
            case FangHuiMi: {
                drawXiaoKou(canvas, paint, view);
                drawTianzige(canvas, paint, view);
                drawMizige(canvas, paint, view);
                break;
            }
            case FangHuiTian: {
                drawXiaoKou(canvas, paint, view);
                drawTianzige(canvas, paint, view);
                break;
            }
            case Hui: {
                drawChangKou(canvas, paint, view);
                break;
            }
            case HuiTian: {
                drawChangKou(canvas, paint, view);
                drawTianzige(canvas, paint, view);
                break;
            }
            case HuiMi: {
                drawChangKou(canvas, paint, view);
                drawTianzige(canvas, paint, view);
                drawMizige(canvas, paint, view);
                break;
            }
            case MiYuan: {
                drawYuan(canvas, paint, true, view);
                drawTianzige(canvas, paint, view);
                drawMizige(canvas, paint, view);
                break;
            }
            default: {
                break;
            }
        }
        canvas.restore();
    }

    /**
     * Dashed inner square at the quarter marks; for a 400 by 400 view at the parent origin, x1 and
     * y1 are 100 and x2 and y2 are 300, a box half the size centred in the cell.
     */
    private void drawXiaoKou(Canvas canvas, Paint paint, View view) {
        float left = view.getLeft() + OFFSET;
        float top = view.getTop() + OFFSET;
        float bottom = view.getBottom() - OFFSET;
        float right = view.getRight() - OFFSET;

        paint.setPathEffect(DASH);
        float y1 = ((bottom - top) / 4) * 1 + top;
        float y2 = ((bottom - top) / 4) * 3 + top;
        float x1 = ((right - left) / 4) * 1 + left;
        float x2 = ((right - left) / 4) * 3 + left;
        canvas.drawLine(x1, y1, x2, y1, paint);
        canvas.drawLine(x1, y2, x2, y2, paint);
        canvas.drawLine(x1, y1, x1, y2, paint);
        canvas.drawLine(x2, y1, x2, y2, paint);
    }

    /**
     * Like drawXiaoKou but taller, with vertical bounds at sixths and horizontal bounds at
     * quarters; for a 400 by 600 view at the origin the box runs from x 100 to 300 and y 100 to
     * 500.
     */
    private void drawChangKou(Canvas canvas, Paint paint, View view) {
        float left = view.getLeft() + OFFSET;
        float top = view.getTop() + OFFSET;
        float bottom = view.getBottom() - OFFSET;
        float right = view.getRight() - OFFSET;
        paint.setPathEffect(DASH);
        float y1 = ((bottom - top) / 6) * 1 + top;
        float y2 = ((bottom - top) / 6) * 5 + top;
        float x1 = ((right - left) / 4) * 1 + left;
        float x2 = ((right - left) / 4) * 3 + left;
        canvas.drawLine(x1, y1, x2, y1, paint);
        canvas.drawLine(x1, y2, x2, y2, paint);
        canvas.drawLine(x1, y1, x1, y2, paint);
        canvas.drawLine(x2, y1, x2, y2, paint);
    }

    /**
     * Dashed lines at one and two thirds across and down, spanning the whole box and splitting it
     * into nine cells; for a 300 wide view at the origin the verticals fall at x 100 and 200.
     */
    private void drawJiuGong(Canvas canvas, Paint paint, View view) {
        float left = view.getLeft() + OFFSET;
        float top = view.getTop() + OFFSET;
        float bottom = view.getBottom() - OFFSET;
        float right = view.getRight() - OFFSET;
        paint.setPathEffect(DASH);
        float y1 = ((bottom - top) / 3) * 1 + top;
        float y2 = ((bottom - top) / 3) * 2 + top;
        float x1 = ((right - left) / 3) * 1 + left;
        float x2 = ((right - left) / 3) * 2 + left;
        canvas.drawLine(left, y1, right, y1, paint);
        canvas.drawLine(left, y2, right, y2, paint);
        canvas.drawLine(x1, top, x1, bottom, paint);
        canvas.drawLine(x2, top, x2, bottom, paint);
    }

    /**
     * Four dashed segments forming a # shape at fixed fractions of the view's width and height;
     * resRight mirrors resLeft about the middle, so the shape is symmetric. Unlike the other
     * helpers, it scales by getWidth and getHeight rather than by the inset box.
     */
    private void drawJin(Canvas canvas, Paint paint, View view) {
        float left = view.getLeft() + OFFSET;
        float top = view.getTop() + OFFSET;
        float bottom = view.getBottom() - OFFSET;
        float right = view.getRight() - OFFSET;
        float width = view.getWidth();
        float height = view.getHeight();
        paint.setPathEffect(DASH);
        float r = (float) (0.5 - 0.075f);
        // 算出图形的左边和右边
        float resLeft = (float) (0.5f - Math.sqrt(r * r - 0.02006944f));
        float resRight = 1 - resLeft;
        float leftY1 = top + 0.358333333f * height;
        float rightY2 = top + 0.641666667f * height;
        float topX1 = left + 0.358333333f * width;
        float bottomX1 = left + 0.641666667f * width;
        float leftX1 = left + resLeft * width;
        float rightX1 = left + resRight * width;
        float topY2 = top + resLeft * height;
        float bottomY2 = top + resRight * height;
        canvas.drawLine(leftX1, leftY1, rightX1, leftY1, paint);
        canvas.drawLine(leftX1, rightY2, rightX1, rightY2, paint);
        canvas.drawLine(topX1, topY2, topX1, bottomY2, paint);
        canvas.drawLine(bottomX1, topY2, bottomX1, bottomY2, paint);
    }

    /**
     * Circle centred in the box with a radius of 85 percent of half the width, so a 400 wide view
     * gives a radius of 170, and a taller view still takes its radius from the width. The STROKE
     * style draws only the ring, and the flag then picks a dashed or solid outline.
     */
    private void drawYuan(Canvas canvas, Paint paint, boolean isDotLine, View view) {
        float left = view.getLeft() + OFFSET;
        float top = view.getTop() + OFFSET;
        float bottom = view.getBottom() - OFFSET;
        float right = view.getRight() - OFFSET;
        float width = view.getWidth();
        paint.setPathEffect(DASH);
        float y = ((bottom - top) / 2) * 1 + top;
        float x = ((right - left) / 2) * 1 + left;
        float radius = width * 0.85f / 2f;
        paint.setStyle(Paint.Style.STROKE);
        if (isDotLine) {
            paint.setPathEffect(DASH);
        } else {
            paint.setPathEffect(null);
        }
        canvas.drawCircle(x, y, radius, paint);
    }

    private void drawFangge(Canvas canvas, Paint paint, View view) {
        float left = view.getLeft() + OFFSET;
        float top = view.getTop() + OFFSET;
        float bottom = view.getBottom() - OFFSET;
        float right = view.getRight() - OFFSET;
        // Clears any dash the shared paint still carries, so the frame is always solid.
        paint.setPathEffect(null);
        // Solid lines. Each edge is moved inward by half of LINE_WIDTH, the paint's stroke width,
        // so the stroke is not cut off at the box edge.
        canvas.drawLine(left + LINE_WIDTH / 2f, top, left + LINE_WIDTH / 2f, bottom, paint);
        canvas.drawLine(left, bottom - LINE_WIDTH / 2f, right, bottom - LINE_WIDTH / 2f, paint);
        canvas.drawLine(right - LINE_WIDTH / 2f, bottom, right - LINE_WIDTH / 2f, top, paint);
        canvas.drawLine(right, top + LINE_WIDTH / 2f, left, top + LINE_WIDTH / 2f, paint);
    }

    /**
     * Dashed cross through the middle; halving getWidth and getHeight lands on the centre of the
     * inset box because OFFSET is taken equally from both sides.
     */
    private void drawTianzige(Canvas canvas, Paint paint, View view) {
        float left = view.getLeft() + OFFSET;
        float y = view.getTop() + view.getHeight() / 2f;
        float right = view.getRight() - OFFSET;
        float x = view.getLeft() + view.getWidth() / 2f;
        float top = view.getTop() + OFFSET;
        float bottom = view.getBottom() - OFFSET;
        paint.setPathEffect(DASH);
        canvas.drawLines(new float[]{
                left, y, right, y,
                x, top, x, bottom
        }, paint);
    }

    /**
     * Both diagonals, corner to corner of the inset box; drawLines reads the array as four values
     * per segment.
     */
    private void drawMizige(Canvas canvas, Paint paint, View view) {
        float left = view.getLeft() + OFFSET;
        float top = view.getTop() + OFFSET;
        float right = view.getRight() - OFFSET;
        float bottom = view.getBottom() - OFFSET;
        float[] pts = {
                left, top, right, bottom,
                right, top, left, bottom
        };
        paint.setPathEffect(DASH);
        canvas.drawLines(pts, paint);
    }
}
