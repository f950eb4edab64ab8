/*
 * Grid layout manager that gives every child the same height, so that lineCount rows fill the
 * RecyclerView's height with lineSpacePX gaps above, between and below them. It rewrites the
 * height on every generated layout params and rejects params whose height differs.
 */
package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigDefaultValue;

/**
 * @Description 行格列表布局控制
 */
public class LineGridLayoutManager extends GridLayoutManager {
    private int lineCount = 10;
    private int lineSpacePX = BrowseLatticeConfigDefaultValue.getGridLineSpacePX();

    public LineGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public LineGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public LineGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Returning false for a mismatched height makes RecyclerView replace the params through
        // generateLayoutParams, which writes the computed height.
        return super.checkLayoutParams(lp) && lp.height == getItemHeight();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return overrideLayout(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return overrideLayout(super.generateLayoutParams(layoutParams));
    }

    private RecyclerView.LayoutParams overrideLayout(RecyclerView.LayoutParams lp) {
        lp.height = getItemHeight();
        return lp;
    }

    /**
     * Example: a 1000 px list with 10 lines and 10 px spacing has 11 gaps, so (1000 - 110) / 10 =
     * 89 px per item. Before layout getHeight() is 0 and the result is negative. lineCount must
     * not be 0.
     */
    private int getItemHeight() {
        //获得设置的行数lineCount 和分割线的总高度
        return Math.round((float) (getHeight() - (lineSpacePX * (lineCount + 1))) / lineCount);
    }

    /**
     * Only stores the value; no relayout is requested here.
     */
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setLineSpacePX(int lineSpacePX) {
        this.lineSpacePX = lineSpacePX;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getLineSpacePX() {
        return lineSpacePX;
    }
}
