/*
 * View model for the board screen that adds nothing to BaseViewModel, passing the SavedStateHandle
 * supplied by the Hilt view model factory to the base class.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class HandWriteBoardViewModel extends BaseViewModel<BaseQuery> {

    @Inject
    public HandWriteBoardViewModel(@NonNull final SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

    }

}
