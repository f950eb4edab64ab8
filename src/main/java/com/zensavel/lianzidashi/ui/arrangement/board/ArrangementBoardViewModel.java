/*
 * Holds the latest ArrangementLatticeBean built from a lattice configuration and exposes it as
 * LiveData. ArrangementBoardFragment calls updateLatticeBeans for multi-operation update lists and
 * observes the LiveData to create the PDF, getting the saved state handle through Hilt injection.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBeanFactory;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * 排字
 *
 **/

@HiltViewModel
public class ArrangementBoardViewModel extends BaseViewModel<BaseQuery> {

    /**
     * Starts with no value, so observers are not called until the first updateLatticeBeans.
     */
    public MutableLiveData<ArrangementLatticeBean> arrangementLatticeBeanMutableLiveData = new MutableLiveData<>();

    @Inject
    public ArrangementBoardViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public void updateLatticeBeans(BrowseLatticeConfig config) {
        ArrangementLatticeBean bean = ArrangementLatticeBeanFactory.create(config);
        // setValue must be called on the main thread and notifies active observers synchronously.
        arrangementLatticeBeanMutableLiveData.setValue(bean);
    }

    public MutableLiveData<ArrangementLatticeBean> getArrangementLatticeBeanMutableLiveData() {
        return arrangementLatticeBeanMutableLiveData;
    }
}
