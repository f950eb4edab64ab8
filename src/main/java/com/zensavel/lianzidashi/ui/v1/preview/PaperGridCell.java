/*
 * A view that draws a writing-grid pattern of the chosen GridType in one color, handing the
 * drawing to DrawGridUtil. It starts as TIANZIGE in textColorPrimary, and each setter redraws the
 * view.
 */
package com.zensavel.lianzidashi.ui.v1.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.bean.GridType;
import com.zensavel.lianzidashi.ui.v1.preview.utils.DrawGridUtil;

public class PaperGridCell extends View {

    private Paint mPaint = new Paint();
    private GridType mGridType = GridType.TIANZIGE;

    public PaperGridCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        // The view renders in a software layer, with mPaint as the layer paint.
        setLayerType(LAYER_TYPE_SOFTWARE, mPaint);
    }

    public GridType getGridType() {
        return mGridType;
    }

    public void setGridType(GridType gridType) {
        mGridType = gridType;
        invalidate();
    }

    public int getGridColor() {
        return mPaint.getColor();
    }

    public void setGridColor(int gridColor) {
        mPaint.setColor(gridColor);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The grid is painted before super.draw, so anything the view itself draws, a background
        // included, lies above the grid.
        DrawGridUtil drawGridUtil = new DrawGridUtil();
        drawGridUtil.drawGeZi(mGridType,canvas,mPaint,this);
        super.draw(canvas);
    }


}
