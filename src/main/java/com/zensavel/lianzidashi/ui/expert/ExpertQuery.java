/*
 * Carries the options for opening the entry list: whether to show the collection, whether to use
 * browse mode, and which language types to keep. It also holds a callback for a tapped entry. The
 * three options have Gson serialized names. ExpertFragment reads toBrowse to choose between the
 * full layout and the picker layout, and ExpertViewModel filters entries by supportedTypes, where
 * an empty list keeps everything.
 */
package com.zensavel.lianzidashi.ui.expert;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;

import java.util.Arrays;
import java.util.List;

public class ExpertQuery extends BaseQuery {
    @SerializedName("show_favorite")
    Boolean showFavorite;
    @SerializedName("to_browse")
    Boolean toBrowse;
    @SerializedName("supported_types")
    List<ExpertLanguageType> supportedTypes;

    public ExpertQuery(Boolean showFavorite, Boolean toBrowse, List<ExpertLanguageType> supportedTypes){
        this.showFavorite = showFavorite;
        this.toBrowse = toBrowse;
        this.supportedTypes = supportedTypes;
    }

    /**
     * Browse-mode default: both flags are true and every ExpertLanguageType value is kept, in enum
     * order.
     */
    public static ExpertQuery createDefaultQuery(){

        List<ExpertLanguageType> list = Arrays.asList(ExpertLanguageType.values());
        return new ExpertQuery(true, true, list);
    }

    /**
     * Picker mode: both flags are false and only the given types are kept. ExpertFragment's
     * browseHubModule acts on this case.
     */
    public static ExpertQuery createChangeQuery(List<ExpertLanguageType> query){

        return new ExpertQuery(false, false, query);
    }

    /**
     * This field is not set by any constructor, so a query has no callback until
     * setTypeFaceCheckedListener is called. ExpertFragment passes it to its adapter.
     */
    private TypeCheckedListener checkedTypeFaceListener;

    public interface TypeCheckedListener
    {
        void onClick(ExpertBean expert);
    }

    public TypeCheckedListener getCheckedTypeFaceListener() {
        return checkedTypeFaceListener;
    }

    public void setTypeFaceCheckedListener(TypeCheckedListener checkedTypeFaceListener) {
        this.checkedTypeFaceListener = checkedTypeFaceListener;
    }

    public Boolean getShowFavorite() {
        return showFavorite;
    }

    public void setShowFavorite(Boolean showFavorite) {
        this.showFavorite = showFavorite;
    }

    public Boolean getToBrowse() {
        return toBrowse;
    }

    public void setToBrowse(Boolean toBrowse) {
        this.toBrowse = toBrowse;
    }

    public List<ExpertLanguageType> getSupportedTypes() {
        return supportedTypes;
    }

    public void setSupportedTypes(List<ExpertLanguageType> supportedTypes) {
        this.supportedTypes = supportedTypes;
    }
}
