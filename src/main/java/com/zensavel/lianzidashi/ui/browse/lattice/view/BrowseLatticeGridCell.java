/*
 * Draws a lattice grid of a selectable type across the whole view, handing the line drawing to
 * DrawBrowseLatticeGridUtil.drawGeZi with one shared Paint. The grid type and paint colour can be
 * changed at any time, and each setter invalidates so the next draw uses the new value.
 */
package com.zensavel.lianzidashi.ui.browse.lattice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.ui.browse.lattice.utils.DrawBrowseLatticeGridUtil;

public class BrowseLatticeGridCell extends View {

    /**
     * Used until setLatticeType is called.
     */
    private LatticeType mLatticeType = LatticeType.LATTICE2;

    private final Paint mPaint = new Paint();

    public BrowseLatticeGridCell(Context context, AttributeSet attrs){
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas is in this view's own coordinates, so the bounds start at (0, 0).
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        // The grid is painted before super.draw, so anything the base view draws, a background
        // included, lands on top of it.
        DrawBrowseLatticeGridUtil.drawGeZi(mLatticeType, canvas, mPaint, rect);
        super.draw(canvas);
    }

    public void setLatticeType(LatticeType type) {
        mLatticeType = type;
        invalidate();
    }

    public LatticeType getLatticeType() {
        return mLatticeType;
    }

    public int getGridColor() {
        return mPaint.getColor();
    }

    public void setGridColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }
}
