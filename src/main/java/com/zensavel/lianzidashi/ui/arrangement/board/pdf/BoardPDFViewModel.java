/*
 * Holds the flag that tells BoardPDFFragment the PDF file is ready to show.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.pdf;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class BoardPDFViewModel extends BaseViewModel<BaseQuery> {
    private final MutableLiveData<Boolean> isFileFinish = new MutableLiveData<>();

    @Inject
    public BoardPDFViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

    }

    public MutableLiveData<Boolean> getIsFileFinish() {
        return isFileFinish;
    }

    /**
     * postValue may be called from any thread and reaches observers on the main thread; several
     * posts made before delivery collapse into the last one.
     */
    public void updateIsFile(Boolean isFinish) {
        isFileFinish.postValue(isFinish);
    }
}
