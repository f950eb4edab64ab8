/*
 * Sets item offsets for a RecyclerView and picks a horizontal or vertical rule by comparing the
 * orientation field with RecyclerView.VERTICAL. In the horizontal rule, every item gets the
 * configured spacing, except that the item at adapter position 0 gets no left gap. In the vertical
 * rule, the outer columns get a fixed 12dp inset and inner sides use rightSpacing. Only the first
 * row gets top spacing, while every item gets bottom spacing.
 */
package com.zensavel.lianzidashi.ui.v1.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
  private final int leftSpacing;
  private final int rightSpacing;
  private final int topSpacing;
  private final int bottomSpacing;
  private int orientation;
  int spanCount;

  public RecyclerViewDecoration(int leftSpacing, int topSpacing,
                                int rightSpacing, int bottomSpacing, int spanCount, int orientation) {
    this.leftSpacing = leftSpacing;
    this.topSpacing = topSpacing;
    this.rightSpacing = rightSpacing;
    this.bottomSpacing = bottomSpacing;
    this.spanCount = spanCount;
    this.orientation = orientation;
  }

  /**
   * Mirrors the spacing: right takes the left value and bottom takes the top value.
   */
  public RecyclerViewDecoration(int leftSpacing, int topSpacing, int spanCount, int orientation) {
    this.leftSpacing = leftSpacing;
    this.topSpacing = topSpacing;
    this.rightSpacing = leftSpacing;
    this.bottomSpacing = topSpacing;
    this.spanCount = spanCount;
    this.orientation = orientation;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Any orientation other than VERTICAL falls through to the horizontal rule.
    if (orientation == RecyclerView.VERTICAL) { // 如果是纵向滚动
      setVerticalDecoration(outRect, view, parent);
    } else {
      setHorizontalDecoration(outRect, view, parent);
    }
  }

  private void setHorizontalDecoration(Rect outRect, View view, RecyclerView parent) {

    if (parent.getChildAdapterPosition(view) == 0) {
      outRect.left = 0;
    } else {
      outRect.left = leftSpacing;
    }
    outRect.right = rightSpacing;
    outRect.top = topSpacing;
    outRect.bottom = bottomSpacing;
  }


  private void setVerticalDecoration(Rect outRect, View view, RecyclerView parent) {
    int position = parent.getChildAdapterPosition(view);
    // The 12dp inset is converted to pixels through ConvertUtils on every call.
    int style12dp = ConvertUtils.dp2px(12f);
    // With a single column, both sides get the 12dp inset.
    if (spanCount == 1) {
      outRect.left = style12dp;
      outRect.right = style12dp;
    } else if (spanCount == 2) {
      // With two columns, even positions are the left column: 12dp outside and rightSpacing in the
      // middle. Odd positions get 0 on the left, so the middle gap is just rightSpacing.
      if (position % spanCount == 0) {
        outRect.left = style12dp;
        outRect.right = rightSpacing;
      } else {
        outRect.left = 0;
        outRect.right = style12dp;
      }
    } else {
      // With three or more columns, for example spanCount 3 and position 5: 5 % 3 = 2 = spanCount
      // - 1, so the item is the last in its row and gets left 0 and right 12dp.
      if (position % spanCount == 0) {  // 每行第一个
        outRect.left = style12dp;
        outRect.right = rightSpacing;
      } else if (position % spanCount == spanCount - 1) {  // 每行最后一个
        outRect.left = 0;
        outRect.right = style12dp;
      } else {
        outRect.left = 0;
        outRect.right = rightSpacing;
      }
    }
    // 第一行和没一行
    if (position < spanCount) {
      // Only positions below spanCount, the first row, get top spacing. Combined with bottom
      // spacing on every item, each gap between rows is counted once.
      outRect.top = topSpacing; // item top
    }
    outRect.bottom = bottomSpacing; // item bottom
  }

}
