/*
 * Query that carries the expert language type for the browse content screen. Page models are not
 * stored here; each call reads them from SettingsManager for the current language.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.biz.bean.content.ContentListBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.manager.SettingsManager;

import java.util.List;

public class BrowseContentQuery extends BaseQuery {
    /**
     * Gson reads and writes this field under the key language_type.
     */
    @SerializedName("language_type")
    private ExpertLanguageType languageType;

    public BrowseContentQuery() {
        super();
    }

    public BrowseContentQuery(ExpertLanguageType languageType) {
        super();
        this.languageType = languageType;
    }

    public ExpertLanguageType getLanguageType() {
        return languageType;
    }

    public void setLanguageType(ExpertLanguageType languageType) {
        this.languageType = languageType;
    }

    /**
     * Passes the current languageType as it stands, including null, to getContentLists, so the
     * result follows the latest setLanguageType call.
     */
    public List<ContentListBean> getModels() {
        return SettingsManager.getInstance().getContentLists(getLanguageType());
    }
}
