/*
 * Holds the lattice screen's cell beans as LiveData, starting from an empty list.
 * updateLatticeBeans rebuilds the whole list from a BrowseLatticeConfig and an optional
 * LatticeCalculateContext, and the fragment's observer hands each new list to the adapter. A
 * separate offset LiveData starts at (0, 0) and is changed only through updateOffset.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import android.graphics.Point;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.LatticeCalculateContext;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBean;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBeanFactory;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class BrowseLatticeViewModel extends BaseViewModel<BaseQuery> {

    public MutableLiveData<List<BrowseLatticeBean>> browseLatticeBeans = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Point> offset = new MutableLiveData<>(new Point(0, 0));

    @Inject
    public BrowseLatticeViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

    }

    /**
     * Each string from config.getContents becomes one bean through BrowseLatticeBeanFactory. For
     * LINE lattices every bean gets the same text size, computed from the context; for other
     * types, or when the context is null, that size stays null.
     */
    public void updateLatticeBeans(BrowseLatticeConfig config, LatticeCalculateContext context) {
        // 更新数据
        List<BrowseLatticeBean> datas = new ArrayList<>();

        List<String> contents = config.getContents(context);

        Integer lineTextSizePx = null;

        switch (config.getExpertBean().getType().getLatticeType()) {
            case LINE:
                if (context != null) {
                    lineTextSizePx = context.getLineTextSizePx(config);
                } else {
                    DebugAssertUtil.debugAssert();
                }
                break;
            default:
                break;
        }

        for (String content : contents) {
            BrowseLatticeBean bean = BrowseLatticeBeanFactory.create(content, config);
            bean.setLineTextSizePX(lineTextSizePx);
            datas.add(bean);
        }

        // The whole list is replaced in one setValue, so this must run on the main thread, as
        // LiveData.setValue requires.
        browseLatticeBeans.setValue(datas);
    }

    public void updateOffset(Point newOffset) {
        offset.setValue(newOffset);
    }

    public MutableLiveData<List<BrowseLatticeBean>> getBrowseLatticeBeans() {
        return browseLatticeBeans;
    }

    public MutableLiveData<Point> getOffset() {
        return offset;
    }
}
