/*
 * Carries the options for showing the arrangement list inside another screen: the language types
 * whose items are kept and an optional listener for taps. The list is stored as given, not copied.
 * When the listener is null, the adapter opens the board screen on tap instead.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.biz.bean.arrangement.ArrangementBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;

import java.util.List;

public class ArrangementQuery extends BaseQuery {

    private final List<ExpertLanguageType> supportedTypes;

    private ArrangementCheckedListener checkedArrangementListener;

    public ArrangementQuery(List<ExpertLanguageType> supportedTypes) {
        this.supportedTypes = supportedTypes;
    }

    public List<ExpertLanguageType> getExpertLanguageTypes() {
        return supportedTypes;
    }

    public ArrangementCheckedListener getCheckedArrangementListener() {
        return checkedArrangementListener;
    }

    public void setCheckedArrangementListener(ArrangementCheckedListener checkedArrangementListener) {
        this.checkedArrangementListener = checkedArrangementListener;
    }

    public interface ArrangementCheckedListener{
        void onClick(ArrangementBean arrangementBean);
    }
}
