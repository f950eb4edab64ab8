/*
 * View model for the browse screen, typed on BrowseQuery. Hilt builds it and passes its
 * SavedStateHandle on to BaseViewModel.
 */
package com.zensavel.lianzidashi.ui.browse;

import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class BrowseViewModel extends BaseViewModel<BrowseQuery> {

    @Inject
    public BrowseViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }
}
