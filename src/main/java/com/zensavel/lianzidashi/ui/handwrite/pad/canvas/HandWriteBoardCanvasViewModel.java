/*
 * View model for the handwriting canvas that adds nothing to BaseViewModel. Hilt builds it with
 * the SavedStateHandle of its owner, which is passed straight to the base class.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad.canvas;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class HandWriteBoardCanvasViewModel extends BaseViewModel<BaseQuery> {

    @Inject
    public HandWriteBoardCanvasViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
