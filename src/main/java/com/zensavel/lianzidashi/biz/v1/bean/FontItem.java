/*
 * Describes one selectable font: a display name, the font name that FontManager turns into asset
 * and file paths, and an icon drawable resource. The JSONField names fix the JSON keys FontManager
 * uses to save and restore the current font, independent of the Java field names.
 */
package com.zensavel.lianzidashi.biz.v1.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.zensavel.lianzidashi.R;

import java.io.Serializable;

public class FontItem implements Serializable {

    @JSONField(name = "displayName")
    private String displayName;

    @JSONField(name = "fontName")
    private String fontName;

    @JSONField(name = "iconImageResId")
    private int iconImageResId;

    public FontItem() {

    }

    public FontItem(String displayName, String fontName, int iconImageResId) {
        this.displayName = displayName;
        this.fontName = fontName;
        this.iconImageResId = iconImageResId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getIconImageResId() {
        return iconImageResId;
    }

    public void setIconImageResId(int iconImageResId) {
        this.iconImageResId = iconImageResId;
    }

    @Override
    public String toString() {
        return "FontItem{" +
                "displayName='" + displayName + '\'' +
                ", fontName='" + fontName + '\'' +
                ", iconImageResId=" + iconImageResId +
                '}';
    }

    /**
     * Shared single instance: every getPlaceholder caller gets the same object, so calling its
     * setters changes the fallback font for all of them.
     */
    private static final FontItem placeholder = new FontItem("田英章楷书", "tyz_ks", R.drawable.ic_tyz_ks);

    public static FontItem getPlaceholder() {
        return placeholder;
    }
}
