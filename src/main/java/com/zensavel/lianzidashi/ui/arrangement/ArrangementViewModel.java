/*
 * Holds the list of arrangement beans shown by the fragment, loaded from the settings when the
 * view model is created. resetDataList narrows that list to a query's language types.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.arrangement.ArrangementBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.manager.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ArrangementViewModel extends BaseViewModel<BaseQuery> {

    private final MutableLiveData<List<ArrangementBean>> arrangementBeans;


    @Inject
    public ArrangementViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        arrangementBeans = new MutableLiveData<>(new ArrayList<>());
        setupData();
    }

    private void setupData() {
        List<ArrangementBean> beanList = SettingsManager.getInstance().getSettingsBean().getArrangementBeans();
        this.arrangementBeans.setValue(beanList);
    }

    public MutableLiveData<List<ArrangementBean>> getArrangementBeans() {
        return this.arrangementBeans;
    }

    public void resetDataList(ArrangementQuery query) {
        List<ExpertLanguageType> languageTypes = query.getExpertLanguageTypes();
        List<ArrangementBean> oldList = arrangementBeans.getValue();
        List<ArrangementBean> newList = new ArrayList<>();
        // A null list, possible when the settings give none, leaves the value unchanged.
        if (oldList == null)return;
        // Filters the current value, not the full settings list, so filters only narrow: with EN,
        // JP and KO items, an EN query keeps the EN items and a later JP query leaves an empty
        // list.
        for (ArrangementBean bean : oldList){
            if (languageTypes.contains(bean.getType())){
                newList.add(bean);
            }
        }
        // setValue has to run on the main thread, as LiveData requires.
        arrangementBeans.setValue(newList);
    }
}
