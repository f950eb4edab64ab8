/*
 * Holds the editor's user settings in the "Setting" preferences file with an in-memory copy. These
 * cover the edit content, text and grid colours, grid count and style, per-font scale and text
 * offsets, and pen width and colour. Each getter reads its value once on first call, using a
 * default when nothing is stored, and returns the cached value afterwards. Each setter updates the
 * cache first and then writes with apply, so reads in the same process see the new value at once.
 * Per-font values use keys of the form prefix, ".", font name, cached in maps, on one lazily
 * created shared instance.
 */
package com.zensavel.lianzidashi.biz.v1;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.king.signature.config.PenConfig;
import android.king.signature.view.PaintSettingWindow;

import com.alibaba.fastjson.JSONObject;
import com.zensavel.lianzidashi.biz.v1.bean.EditContent;
import com.zensavel.lianzidashi.biz.v1.bean.GridType;
import com.zensavel.lianzidashi.utils.Dimension;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置管理类（用于管理，编辑文字-字体、颜色、位置。管理网格颜色、背景。管理画笔颜色、粗细）
 */
public class SettingManager {
    /**
     * Declared volatile so the double-checked locking in getSingleton publishes a fully
     * constructed instance to other threads.
     */
    private static volatile SettingManager singleton;

    /**
     * Null until first loaded; getEditContent and setEditContent both set it.
     */
    private EditContent editContent;

    /**
     * These strings are the stored preference keys, so changing one leaves values saved under the
     * old key unread and the default returns.
     */
    private static String TEXT_COLOR_KEY = "textColor";
    /**
     * A null Integer marks the value as not yet read from preferences; the other nullable Integer
     * fields below follow the same rule.
     */
    private Integer textColor = null;

    private static String GRID_COLOR_KEY = "gridColor";
    private Integer gridColor = null;

    private static String GRID_NUMBER_KEY = "gridNumber";
    private Integer gridNumber = null;

    private static String FONT_SCALE_KEY = "fontScale";
    /**
     * Keyed by the full preference key, e.g. fontScale.tyz_ks, so each font keeps its own scale.
     */
    private Map<String, Float> fontScaleMap = new HashMap<>();

    private static String GRID_TYPE_KEY = "gridType";
    private Integer gridType = null;

    private static String TEXT_OFFSET_X_KEY = "textOffsetX";
    /**
     * Offsets are cached per font under keys like textOffsetX.tyz_ks, and likewise
     * textOffsetY.tyz_ks in the map below.
     */
    private Map<String, Integer> textOffsetXMap = new HashMap<>();

    private static String TEXT_OFFSET_Y_KEY = "textOffsetY";
    private Map<String, Integer> textOffsetYMap = new HashMap<>();

    private static String PEN_WIDTH_KEY = "penWidthKey";
    private Integer penWidth = null;

    private static String PEN_COLOR_KEY = "penColor";
    private Integer penColor = null;

    private SettingManager() {

    }

    public static SettingManager getSingleton() {
        if (singleton == null) {
            synchronized (SettingManager.class) {
                if (singleton == null) {
                    singleton = new SettingManager();
                }
            }
        }

        return singleton;
    }

    public EditContent getEditContent(Context context) {
        if (editContent == null) {
            SharedPreferences preferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            // Falls back to EditContent's placeholder when parsing yields null; the fallback is
            // cached here but not stored.
            EditContent content = JSONObject.parseObject(preferences.getString("edit_content", ""), EditContent.class);
            if (content == null) {
                content = EditContent.getPlaceholder();
            }
            editContent = content;
        }

        return editContent;
    }

    public void setEditContent(EditContent content, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("edit_content", JSONObject.toJSONString(content));
        editor.apply();

        editContent = content;
    }

    public int getTextColor(Context context) {
        if(this.textColor == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            // Defaults to black until a text colour has been saved.
            this.textColor = sharedPreferences.getInt(TEXT_COLOR_KEY, Color.BLACK);
        }
        return this.textColor;
    }

    /**
     * Cache is updated before the asynchronous apply so an immediate getTextColor returns the new
     * colour.
     */
    public void setTextColor(int color, Context context) {
        this.textColor = color;
        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(TEXT_COLOR_KEY, color);
        editor.apply();
    }

    public int getGridColor(Context context) {
        if(this.gridColor == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            this.gridColor = sharedPreferences.getInt(GRID_COLOR_KEY, Color.BLACK);
        }
        return this.gridColor;
    }

    public void setGridColor(int color, Context context) {
        this.gridColor = color;
        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(GRID_COLOR_KEY, color);
        editor.apply();
    }

    public int getGridNumber(Context context) {
        if (this.gridNumber == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            // Default is one cell per started 100 dp of screen width, e.g. 360 dp gives 3.6,
            // rounded up to 4 cells; it only applies while nothing is stored.
            int defaultGridNumber = (int) Math.ceil(Dimension.getScreenWidthDP() / 100.0f); // 默认网格个数
            this.gridNumber = sharedPreferences.getInt(GRID_NUMBER_KEY, defaultGridNumber);
        }

        return this.gridNumber;
    }

    public void setGridNumber(int gridNumber, Context context) {
        this.gridNumber = gridNumber;
        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(GRID_NUMBER_KEY, gridNumber);
        editor.apply();
    }

    public float getFontScale(String fontName, Context context) {
        // For font tyz_ks this builds the key fontScale.tyz_ks, the same key setFontScale writes.
        String key = FONT_SCALE_KEY + "." + fontName;

        Float fontScale = fontScaleMap.get(key);
        if (fontScale == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            // Fonts with no saved scale get 0.8; that default is cached too, so preferences are
            // read once per font.
            fontScale = sharedPreferences.getFloat(key, 0.8f);
            fontScaleMap.put(key, fontScale);
        }

        return fontScale;
    }

    public void setFontScale(String fontName, float fontScale, Context context) {
        String key = FONT_SCALE_KEY + "." + fontName;
        fontScaleMap.put(key, fontScale);

        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, fontScale);
        editor.apply();
    }

    public GridType getGridType(Context context) {
        if (this.gridType == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            // Stores the enum's rawValue and defaults to TIANZIGE, whose rawValue is 2.
            this.gridType = sharedPreferences.getInt(GRID_TYPE_KEY, GridType.TIANZIGE.rawValue);
        }

        // Converts back by indexing values(), which only works because each rawValue equals its
        // constant's position; a stored number outside 0–12 throws ArrayIndexOutOfBoundsException.
        return GridType.values()[this.gridType];
    }

    public void setGridType(GridType gridType, Context context) {
        this.gridType = gridType.rawValue;
        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(GRID_TYPE_KEY, gridType.rawValue);
        editor.apply();
    }

    public int getTextOffsetX(String fontName, Context context) {
        String key = TEXT_OFFSET_X_KEY + "." + fontName;
        Integer offsetX = this.textOffsetXMap.get(key);
        if (offsetX == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            // Offsets default to 0 for fonts with nothing saved; the default is cached like a
            // stored value.
            offsetX = sharedPreferences.getInt(key, 0);
            this.textOffsetXMap.put(key, offsetX);
        }

        return offsetX;
    }

    public void setTextOffsetX(String fontName, int offsetX, Context context) {
        String key = TEXT_OFFSET_X_KEY + "." + fontName;
        this.textOffsetXMap.put(key, offsetX);

        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, offsetX);
        editor.apply();
    }

    public int getTextOffsetY(String fontName, Context context) {
        String key = TEXT_OFFSET_Y_KEY + "." + fontName;
        Integer offsetY = this.textOffsetYMap.get(key);
        if (offsetY == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            offsetY = sharedPreferences.getInt(key, 0);
            this.textOffsetYMap.put(key, offsetY);
        }

        return offsetY;
    }

    public void setTextOffsetY(String fontName, int offsetY, Context context) {
        String key = TEXT_OFFSET_Y_KEY + "." + fontName;
        this.textOffsetYMap.put(key, offsetY);

        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, offsetY);
        editor.apply();
    }

    public Integer getPenWidth(Context context) {
        if (this.penWidth == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            // The default width is the PEN_SIZES entry at PenConfig.PAINT_SIZE_LEVEL, used only
            // while no width is stored.
            int defaultWidth = PaintSettingWindow.PEN_SIZES[PenConfig.PAINT_SIZE_LEVEL];
            this.penWidth = sharedPreferences.getInt(PEN_WIDTH_KEY, defaultWidth);
        }

        return this.penWidth;
    }

    public void setPenWidth(Integer penWidth, Context context) {
        this.penWidth = penWidth;
        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PEN_WIDTH_KEY, penWidth);
        editor.apply();
    }

    /**
     * Pen colour defaults to black, like the text and grid colours.
     */
    public int getPenColor(Context context) {
        if (this.penColor == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
            this.penColor = sharedPreferences.getInt(PEN_COLOR_KEY, Color.BLACK);
        }

        return this.penColor;
    }

    public void setPenColor(int color, Context context) {
        this.penColor = color;
        SharedPreferences sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PEN_COLOR_KEY, color);
        editor.apply();
    }
}
