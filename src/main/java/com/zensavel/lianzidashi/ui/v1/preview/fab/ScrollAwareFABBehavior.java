/*
 * Shrinks the extended floating action button while content scrolls one way and extends it when it
 * scrolls back, reacting only to vertical nested scrolls inside a CoordinatorLayout.
 */
package com.zensavel.lianzidashi.ui.v1.preview.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * 滚动时FloatingActionButton的动画效果
 */
public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<ExtendedFloatingActionButton> {
    public ScrollAwareFABBehavior() {
        super();
    }

    /**
     * CoordinatorLayout builds the behavior through this constructor when it is named in layout
     * XML.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Positive dyConsumed means the scrolling view moved toward its end, and negative means
        // toward its start; zero changes nothing.
        if (dyConsumed > 0) {
            Log.d("Scrolling", "Up");
            child.shrink();
        } else if (dyConsumed < 0) {
            Log.d("Scrolling", "Down");
            child.extend();
        }
    }

    /**
     * Axes is a bit mask, so only a purely vertical start matches, and returning false means
     * onNestedScroll is not called for that scroll.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton child, View directTargetChild, View target, int axes, int type) {
        // Ensure we react to vertical scrolling
        return axes == ViewGroup.SCROLL_AXIS_VERTICAL;
    }
}
