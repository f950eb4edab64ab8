/*
 * Two-way browse direction, read from the JSON codes "1" and "2". It converts itself into Android
 * layout values: an orientation constant for a layout manager, and width and height params for
 * items. It also offers a toggle and a lookup by code.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.annotations.SerializedName;

public enum BrowseDirection {
    @SerializedName("1")
    VERTICAL(1),
    @SerializedName("2")
    HORIZONTAL(2),
    ;
    private int val;

    public int getVal() {
        return val;
    }

    BrowseDirection(int val) {
        this.val = val;
    }

    /**
     * Linear scan over both constants; any code other than 1 or 2 yields null, so callers must
     * handle a missing direction.
     */
    public static BrowseDirection getBrowseDirection(int val) {

        for (BrowseDirection direction : BrowseDirection.values()) {
            if (val == direction.getVal()) {
                return direction;
            }
        }

        return null;
    }

    /**
     * Swaps VERTICAL and HORIZONTAL; the null starting value is never returned because the switch
     * covers both constants.
     */
    public BrowseDirection changeBrowseDirection() {
        BrowseDirection browseDirection = null;

        switch (this) {
            case VERTICAL:
                browseDirection = HORIZONTAL;
                break;
            case HORIZONTAL:
                browseDirection = VERTICAL;
                break;
        }

        return browseDirection;
    }

    /**
     * Returns LinearLayout.VERTICAL or LinearLayout.HORIZONTAL, Android orientation constants that
     * differ from val, so getVal() cannot stand in for this.
     */
    public int getLayoutManagerDirection() {
        int direction;

        switch (this) {
            case VERTICAL:
                direction = LinearLayout.VERTICAL;
                break;
            default:
                direction = LinearLayout.HORIZONTAL;
        }

        return direction;
    }

    /**
     * Together with getWidth, this gives VERTICAL a full-width, wrap-height item and HORIZONTAL a
     * wrap-width, full-height item, so the item fills the cross axis and sizes itself along the
     * direction.
     */
    public int getHeight()
    {
        int height;

        switch (this)
        {
            case VERTICAL:
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            default:
                height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
        }

        return height;
    }

    public int getWidth()
    {
        int width;

        switch (this)
        {
            case VERTICAL:
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
        }

        return width;
    }
}
