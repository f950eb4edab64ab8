/*
 * Holds the change screen's query through the saved-state handle given to its base class, and
 * publishes edited content beans on a LiveEventBus channel.
 */
package com.zensavel.lianzidashi.ui.browse.content.change;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ContentChangeViewModel extends BaseViewModel<ContentChangeQuery> {
    @Inject
    public ContentChangeViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public void updateContentInfo(ContentInfoBean contentInfoBean) {
        // Any observer must subscribe with exactly this key string to receive the posted bean.
        LiveEventBus.get("/bus/browse/change/content")
                .post(contentInfoBean);
    }
}
