/*
 * Shows the arrangement grid and sizes it to the screen. onCreateView wires the injected adapter,
 * observes the activity-wide screen width to rebuild the grid layout, and observes the fragment's
 * ArrangementViewModel to feed the adapter. When a query was set beforehand, the list is filtered
 * by its languages, the grid is fixed to 300 dp tall and taps go to the query's listener instead
 * of opening the board.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel;
import com.zensavel.lianzidashi.databinding.FragmentArrangementBinding;
import com.zensavel.lianzidashi.ui.v1.custom.GridSpacingItemDecoration;
import com.zensavel.lianzidashi.utils.JudgePadManager;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class ArrangementFragment extends Hilt_ArrangementFragment<FragmentArrangementBinding> {
    private static final String TAG = ArrangementFragment.class.getSimpleName();
    @Inject
    ArrangementAdapter adapter;
    private GridLayoutManager manager;
    private ArrangementViewModel viewModel;
    private ArrangementQuery query;
    private ScreenSizeSharedViewModel screenSizeSharedViewModel;

    /**
     * Must be called before onCreateView runs, since the query is only read there.
     */
    public void setQuery(ArrangementQuery query) {
        this.query = query;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Scoped to the activity, so the width is shared with other screens of the same activity;
        // the item view model below is scoped to this fragment.
        screenSizeSharedViewModel = new ViewModelProvider(requireActivity()).get(ScreenSizeSharedViewModel.class);
        viewModel = new ViewModelProvider(this).get(ArrangementViewModel.class);
        getViewBinding().recArrangement.setAdapter(adapter);

        screenSizeSharedViewModel.getScreenWidth().observe(getViewLifecycleOwner(), this::setupGridLayoutManager);
        // Both observers are bound to the view lifecycle, so they stop with the view and are added
        // again on the next onCreateView.
        viewModel.getArrangementBeans().observe(getViewLifecycleOwner(), adapter::setDataList);

        browseHubModule();
    }

    private void setupGridLayoutManager(Integer screenWidth) {
        Logger.t(TAG).e("screen width: %s px  dp width: %d dp", screenWidth, ConvertUtils.px2dp(screenWidth));
        int dpWidth = ConvertUtils.px2dp(screenWidth);
        // 平板按每列 150dp 计算列数，手机固定 3 列
        int realSpanCount = JudgePadManager.isPad() ? dpWidth / 150 : 3;
        manager = new GridLayoutManager(getContext(), realSpanCount);
        RecyclerView recArrangement = getViewBinding().recArrangement;
        recArrangement.setLayoutManager(manager);
        // Each width change adds a new decoration, so the previous one is removed first to keep
        // the spacing from stacking.
        if (recArrangement.getItemDecorationCount() == 1) recArrangement.removeItemDecorationAt(0);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(realSpanCount, ConvertUtils.dp2px(12), true);
        recArrangement.addItemDecoration(itemDecoration);
    }

    /**
     * 浏览中心模块
     */
    private void browseHubModule() {
        if (query != null) {
            viewModel.resetDataList(query);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getViewBinding().recArrangement.getLayoutParams();
            int startMargin = params.leftMargin;
            int topMargin = params.topMargin;
            int endMargin = params.rightMargin;
            // The bottom margin is cleared while the left, top and right margins are kept.
            int bottomMargin = 0;
            params.height = ConvertUtils.dp2px(300);
            params.setMargins(startMargin, topMargin, endMargin, bottomMargin);
            getViewBinding().recArrangement.setLayoutParams(params);
            adapter.setListener(query.getCheckedArrangementListener());
        }
    }
}
