/*
 * Acts as a single tab page: it shows an injected HubColorTabAdapter as a grid holding the colors
 * of one dyestuff group, with the listener given through the setters. Both setters must run before
 * the view is created, because onCreateView copies their values into the adapter only once.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.dyestuff.DyestuffListBean;
import com.zensavel.lianzidashi.databinding.FragmentHubColorVpBinding;
import com.zensavel.lianzidashi.utils.Dimension;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class HubColorTabFragment extends
        Hilt_HubColorTabFragment<FragmentHubColorVpBinding> {

    private static final String TAG = "HubColorTabFragment";
    private DyestuffListBean dyestuffListBean;
    @Inject
    public HubColorTabAdapter colorTabAdapter;
    private BrowseHubColorQuery.ColorCheckedListener listener;

    public void setDyestuffListBean(DyestuffListBean dyestuffListBean) {
        this.dyestuffListBean = dyestuffListBean;
    }

    public void setListener(BrowseHubColorQuery.ColorCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        if (getContext() == null) {
            return;
        }

        RecyclerView recyclerView = getViewBinding().recColor;

        recyclerView.setAdapter(colorTabAdapter);

        // Without a bean, the adapter keeps its empty list and the page shows no swatches.
        if (dyestuffListBean != null) {
            colorTabAdapter.setBeanList(dyestuffListBean.getModels());
        }

        colorTabAdapter.setListener(listener);

        // The span count is whatever Dimension.getMaxSpanCount() returns, narrowed to int.
        recyclerView.setLayoutManager(
                new GridLayoutManager(
                        getContext(),
                        (int) Dimension.getMaxSpanCount()
                )
        );
    }
}
