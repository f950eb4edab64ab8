/*
 * Computes per-item offsets for a grid RecyclerView so that the gaps between columns add up to the
 * same spacing. The column is the adapter position modulo spanCount. With includeEdge, the outer
 * edges also get the full spacing; without it, only the inner gaps are filled. A nonzero direction
 * spreads columns horizontally and stacks rows downward, while zero swaps the two axes.
 */
package com.zensavel.lianzidashi.ui.v1.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
  private final int spanCount;
  private final int spacing;
  private final boolean includeEdge;
  /**
   * Defaults to 1, so the three-argument constructor uses the nonzero branch; only 0 selects the
   * swapped-axis branch.
   */
  private int direction = 1;

  public GridSpacingItemDecoration(int spanCount,
                                   int spacing,
                                   boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  public GridSpacingItemDecoration(int spanCount,
                                   int spacing,
                                   boolean includeEdge,
                                   int direction) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
    this.direction = direction;
  }

  @Override
  public void getItemOffsets(Rect outRect,
                             View view,
                             RecyclerView parent,
                             RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view); // item position
    int column = position % spanCount; // item column

    if (includeEdge) {
      // Example with spacing 12 and spanCount 3: column 0 gets 12/4, column 1 gets 8/8 and column
      // 2 gets 4/12. Each inner gap is then 4+8 or 8+4 = 12, the same as the outer edges. Integer
      // division may round these values.
      int lowValue = spacing - column * spacing / spanCount;
      int highValue = (column + 1) * spacing / spanCount;
      if (direction != 0) {
        outRect.right = highValue;
        outRect.left = lowValue;

        if (position < spanCount) { // top edge
          outRect.top = spacing;
        }
        outRect.bottom = spacing; // item bottom
      } else {
        outRect.top = lowValue;
        outRect.bottom = highValue;

        if (position < spanCount) {
          outRect.left = spacing;
        }
        outRect.right = spacing;
      }
    } else {
      // Without edges and with spacing 12 and spanCount 3: column 0 gets 0/8, column 1 gets 4/4
      // and column 2 gets 8/0. The inner gaps still total 12, but the outer sides get nothing.
      int lowValue = column * spacing / spanCount;
      int highValue = spacing - (column + 1) * spacing / spanCount;
      if (direction != 0) {
        outRect.right = highValue;
        outRect.left = lowValue;

        // Every row except the first gets a leading gap, so the first row sits flush against the
        // edge.
        if (position >= spanCount) {
          outRect.top = spacing; // item top
        }
      } else {
        outRect.top = lowValue;
        outRect.bottom = highValue;

        if (position >= spanCount) {
          outRect.left = spacing;
        }
      }
    }
  }

}
