package com.zensavel.lianzidashi.ui.browse;

import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseViewModel;

import javax.inject.Inject;

/**
 * Has no state beyond BaseViewModel; SavedStateHandle comes from injection.
 */
public class BrowseViewModel extends BaseViewModel<BrowseQuery> {

    @Inject
    public BrowseViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }
}
