/*
 * Holds every expert from the settings in one flat list, built once in the constructor, and
 * filters it by title for the search dialog. The fragment writes the typed keyword into keyWords
 * through updateKeyWords. The keyWords observer then calls updateSearchResultList, which publishes
 * the matches to searchResultList. Both setters use setValue, so calls must come from the main
 * thread.
 */
package com.zensavel.lianzidashi.ui.expert.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertListBean;
import com.zensavel.lianzidashi.manager.SettingsManager;
import com.zensavel.lianzidashi.ui.expert.ExpertQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class SearchViewModel extends BaseViewModel<ExpertQuery> {
    private final MutableLiveData<List<ExpertBean>> searchResultList = new MutableLiveData<>();
    /**
     * Filled once at construction and only read afterwards, by each filter pass.
     */
    private final List<ExpertBean> allData = new ArrayList<>();
    private final MutableLiveData<String> keyWords = new MutableLiveData<>();

    @Inject
    public SearchViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        initializeData();
    }


    public MutableLiveData<List<ExpertBean>> getSearchResultList() {
        return searchResultList;
    }
    public MutableLiveData<String> getKeyWords() {
        return keyWords;
    }

    /**
     * Initialize data.
     */
    private void initializeData() {
        // Each group's experts are appended in settings order, so the flat list keeps that order,
        // and an expert listed in two groups appears twice.
        List<ExpertListBean> expertBeans = SettingsManager.getInstance().getSettingsBean().getExpertBeans();
        List<List<ExpertBean>> lists = new ArrayList<>();
        for (ExpertListBean expertListBean : expertBeans) {
            lists.add(expertListBean.getModelsBean());
        }
        //合并数组
        List<ExpertBean> total = new ArrayList<>();
        for (List<ExpertBean> list : lists) {
            total.addAll(list);
        }
        allData.addAll(total);
    }

    /**
     * 根据params 更新响应的列表数据
     *
     * @param s the s
     */
    void updateSearchResultList(String s) {
        List<ExpertBean> data = new ArrayList<>();
        for (ExpertBean expertBean : allData) {
            // A case-sensitive substring match. For example, the keyword "" matches every title
            // and returns all of allData.
            if (expertBean.getTitle().contains(s)) {
                data.add(expertBean);
            }
        }
        searchResultList.setValue(data);

    }

    /**
     * 更新搜索关键字
     *
     * @param s the s
     */
    void updateKeyWords(String s) {
        keyWords.setValue(s);
    }

}
