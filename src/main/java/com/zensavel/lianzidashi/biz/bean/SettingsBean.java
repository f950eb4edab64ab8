/*
 * Settings payload that Gson fills from JSON, with each field bound to the key in its
 * SerializedName; the getters return the stored lists and map as they are. Most content groups
 * come in per-language or per-device variants under separate keys. A key missing from the JSON
 * leaves its field null.
 */
package com.zensavel.lianzidashi.biz.bean;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.arrangement.ArrangementBean;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseHubBean;
import com.zensavel.lianzidashi.biz.bean.browse.ContentCollection;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.LatticeTypeBean;
import com.zensavel.lianzidashi.biz.bean.content.ContentListBean;
import com.zensavel.lianzidashi.biz.bean.dyestuff.DyestuffListBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertListBean;

import java.util.List;
import java.util.Map;

public class SettingsBean {

    /**
     * Hand-writing settings are split into a tablet list and a phone list; which one is read is up
     * to the caller.
     */
    @SerializedName("hand_write_setting_pad")
    private List<BrowseHubBean> handWriteSettingPad;

    @SerializedName("hand_write_setting_mobile")
    private List<BrowseHubBean> handWriteSettingMobile;

    /**
     * This key holds a single object, unlike the list-valued keys around it.
     */
    @SerializedName("zh_collection")
    private ContentCollection contentCollection;

    @SerializedName("experts")
    private List<ExpertListBean> expertListBeans;

    @SerializedName("browse_setting")
    private List<BrowseHubBean> browseSetting;

    @SerializedName("arrangement_hub")
    private List<BrowseHubBean> arrangementHub;

    @SerializedName("browse_setting_en")
    private List<BrowseHubBean> browseSettingEn;

    /**
     * Gson converts each JSON object key into an ExpertLanguageType constant when it builds this
     * map.
     */
    @SerializedName("browse_arrangement")
    private Map<ExpertLanguageType, ArrangementBean> browseArrangement;

    @SerializedName("arrangement")
    private List<ArrangementBean> arrangementBeans;

    /**
     * lattice, lattice_en and lattice_zh1 are three separate lists of the same type; no fallback
     * between them happens here.
     */
    @SerializedName("lattice")
    private List<LatticeTypeBean> lattice;
    @SerializedName("lattice_en")
    private List<LatticeTypeBean> latticeEn;
    @SerializedName("lattice_zh1")
    private List<LatticeTypeBean> latticeZh1;

    @SerializedName("dyestuff")
    private List<DyestuffListBean> dyestuff;

    /**
     * Content lists are split by key suffix (none, _en, _ko and _jp), and each is stored
     * independently.
     */
    @SerializedName("content_en")
    private List<ContentListBean> contentEn;
    @SerializedName("content_ko")
    private List<ContentListBean> contentKo;

    @SerializedName("content")
    private List<ContentListBean> content;

    @SerializedName("content_jp")
    private List<ContentListBean> contentJp;

    /**
     * Returns the same list as getExpertListBeans.
     */
    public List<ExpertListBean> getExpertBeans() {
        return expertListBeans;
    }

    public List<ExpertListBean> getExpertListBeans() {
        return expertListBeans;
    }

    public List<BrowseHubBean> getBrowseSetting() {
        return browseSetting;
    }

    public List<BrowseHubBean> getArrangementHub() {
        return arrangementHub;
    }

    public List<ArrangementBean> getArrangementBeans() {
        return arrangementBeans;
    }

    public List<BrowseHubBean> getBrowseSettingEn() {
        return browseSettingEn;
    }

    public List<LatticeTypeBean> getLattice() {
        return lattice;
    }

    public List<LatticeTypeBean> getLatticeEn() {
        return latticeEn;
    }

    public List<LatticeTypeBean> getLatticeZh1() {
        return latticeZh1;
    }

    public List<DyestuffListBean> getDyestuff() {
        return dyestuff;
    }

    public List<ContentListBean> getContent() {
        return content;
    }

    public List<ContentListBean> getContentEn() {
        return contentEn;
    }

    public List<ContentListBean> getContentJp() {
        return contentJp;
    }

    public List<ContentListBean> getContentKo() {
        return contentKo;
    }

    /**
     * Returns the map Gson built, so changes made through it affect this bean.
     */
    public Map<ExpertLanguageType, ArrangementBean> getBrowseArrangement() {
        return browseArrangement;
    }

    public ContentCollection getContentCollection() {
        return contentCollection;
    }

    public List<BrowseHubBean> getHandWriteSettingMobile() {
        return handWriteSettingMobile;
    }

    public List<BrowseHubBean> getHandWriteSettingPad() {
        return handWriteSettingPad;
    }
}
