/*
 * Holds one toolbar entry as a fixed string resource id, a fixed image resource id and an optional
 * click listener, none of which can change after construction.
 */
package com.zensavel.lianzidashi.common.v1.toolbar;

/**
 * toolbar的item
 */
public class ToolBarItem {

    /**
     * 文本
     */
    private int mText;

    /**
     * 图片
     */
    private int mImage;

    /**
     * 监听
     */
    private OnClickListener onClickListener;

    /**
     * Leaves the listener null, so ToolBarAdapter ignores clicks on this entry.
     */
    public ToolBarItem(int text, int image) {
        this(text, image, null);
    }

    /**
     * The text and image are resource ids, not literal text or bitmaps.
     */
    public ToolBarItem(int mText, int mImage, OnClickListener listener) {
        this.mText = mText;
        this.mImage = mImage;
        onClickListener = listener;
    }

    public int getText() {
        return mText;
    }

    public int getImage() {
        return mImage;
    }

    public ToolBarItem.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * 自定义点击事件
     */
    public interface OnClickListener {
        /**
         * 点击事件
         */
        void onClick(ToolBarItem item);
    }
}
