/*
 * Loads settings.json into a SettingsBean and serves parts of it, such as the content list for an
 * expert language. getInstance creates the single manager lazily, and getSettingsBean parses the
 * file on first use and then returns the cached bean.
 */
package com.zensavel.lianzidashi.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.SettingsBean;
import com.zensavel.lianzidashi.biz.bean.content.ContentListBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.utils.ReadFileUtil;

import java.util.List;

public class SettingsManager {
    private final static String settingsFileName = "settings.json";
    private static SettingsManager settingsInstance;
    private SettingsBean settingsBean;

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        if (settingsInstance == null) {
            settingsInstance = new SettingsManager();
        }
        return settingsInstance;
    }

    /**
     * The TypeToken here resolves to the plain SettingsBean type, so this is equivalent to
     * fromJson(json, SettingsBean.class).
     */
    private SettingsBean parsingSettingJson() {
        String json = ReadFileUtil.getJson(MainApplication.getContext(), settingsFileName);
        return new Gson().fromJson(json, new TypeToken<SettingsBean>() {
        }.getType());
    }

    public SettingsBean getSettingsBean() {
        // The cache check is on null, so if parsing yields null the file is read and parsed again
        // on every later call.
        if (settingsBean == null) {
            settingsBean = parsingSettingJson();
        }
        return settingsBean;
    }

    /**
     * EN, JP and KO each map to their own list; every other language type falls to the default
     * content list, and a null type throws NullPointerException from the switch.
     */
    public List<ContentListBean> getContentLists(ExpertLanguageType expertLanguageType) {
        switch (expertLanguageType) {
            case EN:
                return getSettingsBean().getContentEn();
            case JP:
                return getSettingsBean().getContentJp();
            case KO:
                return getSettingsBean().getContentKo();
            default:
                return getSettingsBean().getContent();
        }
    }
}
