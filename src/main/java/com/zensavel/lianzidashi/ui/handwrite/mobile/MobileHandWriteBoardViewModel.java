/*
 * Holds the board's item list and selected position as LiveData observed by the fragment.
 * updateContent turns each content string of a config into a BrowseLatticeBean in order.
 * getSelectedItem reads both values and checks the bounds.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBean;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBeanFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class MobileHandWriteBoardViewModel extends BaseViewModel<BaseQuery> {

    /**
     * Starts as an empty list, so getValue is non-null before updateContent runs.
     */
    private final MutableLiveData<List<BrowseLatticeBean>> items = new MutableLiveData<>(new ArrayList<>());

    /**
     * 选择的Position。
     */
    private final MutableLiveData<Integer> selectPosition = new MutableLiveData<>(0);

    @Inject
    public MobileHandWriteBoardViewModel(final SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public void updateContent(final BrowseLatticeConfig config) {
        final List<BrowseLatticeBean> items = new ArrayList<>();
        for (final String content : config.getContents(null)) {
            final BrowseLatticeBean item = BrowseLatticeBeanFactory.create(content, config);
            items.add(item);
        }

        // The whole list is replaced at once; setValue must be called on the main thread.
        this.items.setValue(items);
    }

    public MutableLiveData<List<BrowseLatticeBean>> getItems() {
        return items;
    }

    public MutableLiveData<Integer> getSelectPosition() {
        return selectPosition;
    }

    public BrowseLatticeBean getSelectedItem() {
        final Integer position = getSelectPosition().getValue();
        if (null == position) {
            return null;
        }

        final List<BrowseLatticeBean> list = getItems().getValue();
        if (null == list) {
            return null;
        }

        // With 3 items, position 2 gives the third item; 3 or -1 give null.
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }
}
