/*
 * View model for the draft screen that only passes its SavedStateHandle up to BaseViewModel; the
 * injected constructor lets Hilt build it.
 */
package com.zensavel.lianzidashi.ui.draft;

import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class DraftViewModel extends BaseViewModel<BaseQuery> {

    @Inject
    public DraftViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
