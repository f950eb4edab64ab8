/*
 * Activity-scoped state for the browse content screen. It holds the current search text and posts
 * a chosen ContentInfoBean to the select channel that LatticeConfigSharedViewModel observes.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class BrowseContentViewModel extends BaseViewModel<BrowseContentQuery> {

    /**
     * Starts as an empty string, so observers receive a non-null value before the first keystroke.
     */
    private MutableLiveData<String> searchText = new MutableLiveData<>("");

    @Inject
    public BrowseContentViewModel(
            SavedStateHandle savedStateHandle
    ) {
        super(savedStateHandle);
    }

    public void updateContentInfo(ContentInfoBean contentInfoBean) {
        LiveEventBus
                .get("/bus/browse/select/content")
                .post(contentInfoBean);
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }
}
