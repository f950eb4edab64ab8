/*
 * Holds two LiveData values, the screen width and the orientation, which observers read and any
 * holder of the view model can change through the update methods; Hilt supplies the
 * SavedStateHandle, which goes straight to BaseViewModel.
 */
package com.zensavel.lianzidashi.common.model;

import android.content.res.Configuration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.blankj.utilcode.util.ScreenUtils;
import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ScreenSizeSharedViewModel extends BaseViewModel<BaseQuery> {

    private final MutableLiveData<Integer> orientation;
    private final MutableLiveData<Integer> screenWidth;

    @Inject
    public ScreenSizeSharedViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        // Seeded with the width ScreenUtils reports at construction, so observers get a value
        // before any update call.
        screenWidth = new MutableLiveData<>(ScreenUtils.getScreenWidth());
        // Orientation stays unknown until updateOrientation is first called, so observers should
        // treat ORIENTATION_UNDEFINED as no value yet.
        orientation = new MutableLiveData<>(Configuration.ORIENTATION_UNDEFINED);
    }

    public MutableLiveData<Integer> getScreenWidth() {
        return screenWidth;
    }

    public MutableLiveData<Integer> getOrientation() {
        return orientation;
    }

    /**
     * setValue is LiveData's main-thread setter, so both update methods must be called from the
     * main thread.
     */
    public void updateScreenWidth(Integer screenWidth) {
        this.screenWidth.setValue(screenWidth);
    }

    public void updateOrientation(Integer orientation) {
        this.orientation.setValue(orientation);
    }
}
