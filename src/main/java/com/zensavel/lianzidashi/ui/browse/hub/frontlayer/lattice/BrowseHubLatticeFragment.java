/*
 * Shows the lattice types from its query in a grid whose column count follows the screen width
 * held by an activity-scoped view model. The adapter gets its data and listener once, when the
 * view is created. The layout manager and spacing are rebuilt for each width the view model emits,
 * so the grid reflows when the width changes.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel;
import com.zensavel.lianzidashi.databinding.FragmentHubLatticeBinding;
import com.zensavel.lianzidashi.ui.v1.custom.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class BrowseHubLatticeFragment extends
    Hilt_BrowseHubLatticeFragment<FragmentHubLatticeBinding> {

  private final static String TAG = "BrowseHubLatticeFragment";

  @Inject
  public BrowseHubLatticeAdapter adapter;

  private ScreenSizeSharedViewModel screenSizeSharedViewModel;

  private BrowseHubLatticeQuery query;

  public void setQuery(BrowseHubLatticeQuery query) {
    this.query = query;
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    // Scoped to the activity, so every fragment of that activity that asks for this view model
    // gets the same instance and the same width.
    screenSizeSharedViewModel = new ViewModelProvider(requireActivity()).get(ScreenSizeSharedViewModel.class);

    getViewBinding().rcHubLatticeType.setAdapter(adapter);

    if (query != null) {
      adapter.setListener(query.getListener());
      adapter.setData(query.getLatticeTypeBeans());
    }


    // Observed with the view's lifecycle owner, so updates stop once this view is destroyed.
    screenSizeSharedViewModel.getScreenWidth()
        .observe(getViewLifecycleOwner(),this::setupGridLayoutManager);

  }

  private void setupGridLayoutManager(Integer screenWidth) {

    Logger.t(TAG).e("screen width: %s px  dp width: %d dp"
        ,screenWidth,
            ConvertUtils.px2dp(screenWidth));

    // For example, 1080px at density 3 is 360dp, and the division below gives 360 / 88 = 4
    // columns; at least 88dp is needed for one column.
    int screenWidthDp = ConvertUtils.px2dp(screenWidth);

    // one column per 88dp of screen width
    int colum = screenWidthDp/88;

    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(
            getContext(),
            colum
        );

    RecyclerView recyclerView = getViewBinding().rcHubLatticeType;

    recyclerView.setLayoutManager(gridLayoutManager);

    // Drops the decoration left from the previous width so that spacing does not stack each time a
    // new width arrives.
    if (recyclerView.getItemDecorationCount() == 1){
      recyclerView.removeItemDecorationAt(0);
    }

    // The spacing is 12dp converted to pixels and uses the new column count, so it matches the
    // grid just set.
    recyclerView.addItemDecoration(
        new GridSpacingItemDecoration(
            colum,
            ConvertUtils.dp2px(12),
            true
        )
    );
  }
}
