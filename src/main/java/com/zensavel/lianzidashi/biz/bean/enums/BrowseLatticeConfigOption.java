/*
 * Each constant names one browse style setting, with a JSON code and a short identifier, and
 * builds the preferences key under which that setting is stored. getCacheDimensions chooses which
 * context parts a setting depends on. getPartCacheKey writes those parts into a bracketed prefix,
 * and getCacheKey appends the identifier. getDefaultExpert uses the EXPERT key to read a saved
 * expert from LatticeConfigManager's shared preferences. If none is found, it falls back to the
 * first expert of the wanted language in SettingsManager's settings.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.LatticeConfigManager;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertListBean;
import com.zensavel.lianzidashi.manager.SettingsManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public enum BrowseLatticeConfigOption {
    /**
     * 浏览样式配置类型类别
     */

    @SerializedName("1")
    BACKGROUND_COLOR(1,"background_color"),
    @SerializedName("2")
    LATTICE_BACKGROUND_COLOR(2,"lattice_background_color"),
    @SerializedName("3")
    FOREGROUND_COLOR(3,"foreground_color"),
    @SerializedName("4")
    BORDER_COLOR(4,"border_color"),
    @SerializedName("5")
    EXPERT(5,"expert"),
    @SerializedName("6")
    ANCHOR(6,"anchor"),
    @SerializedName("7")
    BOLD(7,"bold"),
    @SerializedName("8")
    CONTENT(8,"content"),
    @SerializedName("9")
    REVERSE(9,"reverse"),
    @SerializedName("10")
    DIRECTION(10,"direction"),
    @SerializedName("11")
    NUMBER(11,"number"),
    @SerializedName("12")
    LATTICE_TYPE(12,"lattice_type"),
    @SerializedName("13")
    PERCENT(13,"percent"),
    @SerializedName("14")
    VERTICAL_NUMBER(14,"vertical_number"),
    @SerializedName("15")
    HORIZONTAL_NUMBER(15,"horizontal_number"),
    @SerializedName("16")
    REMOVE(16,"remove"),
    @SerializedName("17")
    LAYOUT(17,"layout"),
    @SerializedName("18")
    ARRANGEMENT(18,"arrangement"),
    @SerializedName("19")
    FOREGROUND_ALPHA(19,"foreground_alpha"),
    @SerializedName("20")
    ATTACH_LATTICE_TYPE(20,"attach_lattice_type"),
    @SerializedName("21")
    BOARDER_LAYOUT_TYPE(21,"boarder_layout_type"),;

    private static final String TAG = BrowseLatticeConfigOption.class.getSimpleName();

    int val;
    /**
     * Last part of every cache key; changing it means values stored under the old key are no
     * longer found.
     */
    String cacheIdentifier;


    BrowseLatticeConfigOption(int val, String cacheIdentifier) {
        this.val = val;
        this.cacheIdentifier = cacheIdentifier;
    }

    /**
     * Every constant gets SANDBOX first, so every key begins with "[S_". Moving a constant to
     * another group changes its key. A constant missing from this switch gets an empty list and a
     * bare "[]" prefix.
     */
    private List<CacheDimension> getCacheDimensions() {

        List<CacheDimension> cacheDimensions = new ArrayList<>();

        switch (this) {
            case BACKGROUND_COLOR:
            case FOREGROUND_COLOR:
            case BORDER_COLOR:
            case LATTICE_BACKGROUND_COLOR: {
                cacheDimensions.add(CacheDimension.SANDBOX);
            }
            break;
            case EXPERT:
            case CONTENT:
            case REVERSE:
            case DIRECTION:
            case NUMBER:
            case LATTICE_TYPE:
            case VERTICAL_NUMBER:
            case HORIZONTAL_NUMBER:
            case REMOVE:
            case LAYOUT:
            case BOARDER_LAYOUT_TYPE: {
                cacheDimensions.add(CacheDimension.SANDBOX);
                cacheDimensions.add(CacheDimension.LANGUAGE);
            }
            break;
            case ANCHOR:
            case BOLD:
            case PERCENT: {
                cacheDimensions.add(CacheDimension.SANDBOX);
                cacheDimensions.add(CacheDimension.EXPERT);
            }
            break;
            case FOREGROUND_ALPHA:
                cacheDimensions.add(CacheDimension.SANDBOX);
                cacheDimensions.add(CacheDimension.SCENE);
                break;
            case ARRANGEMENT:
            case ATTACH_LATTICE_TYPE: {
                cacheDimensions.add(CacheDimension.SANDBOX);
                cacheDimensions.add(CacheDimension.SCENE);
                cacheDimensions.add(CacheDimension.LANGUAGE);
            }
            break;
        }

        return cacheDimensions;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    /**
     * Example: EXPERT with language EN gives the prefix "[S_L2_]", then "_expert", so the key is
     * "[S_L2_]_expert". BACKGROUND_COLOR ignores all three arguments and always gives
     * "[S_]_background_color".
     */
    public String getCacheKey(ExpertBean expertBean, ExpertLanguageType expertLanguageType,LatticeScene scene) {
        return getPartCacheKey(expertBean, expertLanguageType,scene) + "_" + getCacheIdentifier();
    }

    /**
     * Parts are written in the order getCacheDimensions lists them, and a null expert or language
     * leaves its part out. So ANCHOR with no expert gives "[S_]_anchor" for every such call.
     */
    private String getPartCacheKey(ExpertBean expertBean, ExpertLanguageType expertLanguageType,LatticeScene scene) {
        StringBuilder key = new StringBuilder();
        key.append("[");

        for (CacheDimension cacheDimension : getCacheDimensions()) {
            switch (cacheDimension) {
                case SANDBOX:
                    key.append("S");
                    key.append("_");
                    break;
                case EXPERT:
                    if (expertBean != null) {
                        key.append(expertBean.getId());
                        key.append("_");
                    }
                    break;
                case LANGUAGE:
                    if (expertLanguageType != null) {
                        key.append("L");
                        key.append(expertLanguageType.getVal());
                        key.append("_");
                    }
                    break;
                // The scene code follows "S" with no separator. For example, ARRANGEMENT with ZH
                // gives "[S_S", then the scene code, then "L1_]".
                case SCENE:
                    key.append("S");
                    key.append(scene.getVal());
                    break;
            }
        }

        key.append("]");
        return key.toString();
    }

    private String getCacheIdentifier() {
        return cacheIdentifier;
    }

    /**
     * The EXPERT key depends only on sandbox and language, so the scene does not change it and
     * passing null for the expert drops nothing.
     */
    public static ExpertBean getDefaultExpert(ExpertLanguageType expertLanguageType,LatticeScene scene) {
        String key = BrowseLatticeConfigOption.EXPERT.getCacheKey(null, expertLanguageType,scene);
        String expertString = LatticeConfigManager.getInstance().getSharedPreferences().getString(key, null);
        // A missing key falls through to the settings lookup below, and so does a stored string
        // that fails to parse; a parse failure is only logged.
        if (expertString != null) {
            try {
                return new Gson().fromJson(expertString, ExpertBean.class);
            } catch (Exception e) {
                Logger.t(TAG).e("parse fail error: %s", e);
            }
        }
        // Returns the first expert, in list order, whose type equals the requested language, or
        // null when none matches.
        for (ExpertListBean bean : SettingsManager.getInstance().getSettingsBean().getExpertBeans()) {
            for (ExpertBean expertBean : bean.getModelsBean()) {
                if (expertBean.getType().equals(expertLanguageType)) {
                    return expertBean;
                }
            }
        }
        return null;
    }
}
