/*
 * Runs the mobile handwriting board. It builds lattice items from the shared config's query into
 * the ViewModel, shows them in a one-row horizontal list, and shows the selected item in a lattice
 * cell at half alpha next to a PaintView. The PaintView is only initialised after its first global
 * layout, and bind() is only called from there; bind() then watches the selected position and
 * applies update operations. Those operations come first from the config's defaults, then from its
 * updates LiveData, and cover rewrite, undo, redo, previous, next, template toggle, stroke width
 * and pen color. The selected position lives in the ViewModel and is written by item clicks and by
 * previous and next.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import android.graphics.Color;
import android.king.signature.view.PaintView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBean;
import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdatePenColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateStrokeWidthData;
import com.zensavel.lianzidashi.databinding.FragmentMobileHandWriteBoardBinding;
import com.zensavel.lianzidashi.databinding.ItemBrowseLatticeCubeBinding;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.ui.browse.lattice.utils.LatticeStyleApplyUtil;
import com.zensavel.lianzidashi.ui.handwrite.mobile.top.MobileHandWriteContentAdapter;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class MobileHandWriteBoardFragment extends Hilt_MobileHandWriteBoardFragment<FragmentMobileHandWriteBoardBinding> {
    private static final String TAG = "MobileHandWriteBoardFragment";

    /**
     * Filled by the members injector during injection, before onCreateView runs; the same instance
     * is placed in the child container below.
     */
    @Inject
    public BrowseHubFragment hubFragment;

    @Inject
    public MobileHandWriteContentAdapter adapter;

    /**
     * Bound onto the included cell layout's root, so its views can be restyled for each selected
     * item.
     */
    public ItemBrowseLatticeCubeBinding itemBrowseLatticeBinding;

    MobileHandWriteBoardViewModel viewModel;

    LatticeConfigSharedViewModel sharedViewModel;

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Activity scope, so this is the instance the activity created and the config query is
        // shared with it.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LatticeConfigSharedViewModel.class);

        // Fragment scope: the item list and selected position belong to this board only.
        viewModel = new ViewModelProvider(this).get(MobileHandWriteBoardViewModel.class);

        itemBrowseLatticeBinding = ItemBrowseLatticeCubeBinding.bind(getViewBinding().layoutItemBrowseLatticeMobileHandwrite.getRoot());

        final LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
        // Without a query, updateContent is never called and the items keep their initial empty
        // list, so nothing can be selected.
        if (query != null) {
            final BrowseLatticeConfig config = query.getConfig();
            viewModel.updateContent(config);
        } else {
            DebugAssertUtil.debugAssert();
        }

        // 创建一个GridLayoutManager 并设置方向为水平
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        // A span count of 1 with horizontal orientation gives a single scrolling row.
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);

        // 设置给 RecyclerView
        getViewBinding().rcContent.setLayoutManager(gridLayoutManager);
        getViewBinding().rcContent.setAdapter(adapter);
        adapter.setListener(new MobileHandWriteContentAdapter.ItemClickListener() {
            @Override
            public void onSelect(final int position, final BrowseLatticeBean item) {
                // Only the position is written here; the observer registered in bind() does the
                // restyling, the reset and the scrolling.
                viewModel.getSelectPosition().setValue(position);
            }
        });

        // Each new list replaces the adapter's data; LiveData also delivers the list already held
        // when the observer becomes active.
        viewModel.getItems().observe(getViewLifecycleOwner(), adapter::setData);

        final PaintView pvHandwrite = getViewBinding().pvHandwrite;
        // Width and height are 0 until layout, so PaintView.init waits for the first global layout
        // pass.
        pvHandwrite.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，以防止多次调用
                pvHandwrite.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 在这里获取View的宽高
                // 检查视图是否已经布局
                if (ViewCompat.isLaidOut(pvHandwrite)) {
                    // 在这里可以安全地获取视图的尺寸
                    Logger.t(TAG).d("has layout");
                    // init receives the measured size before bind(), because the observer and the
                    // updates it registers call reset, undo, redo and the paint setters on this
                    // view.
                    pvHandwrite.init(pvHandwrite.getWidth(), pvHandwrite.getHeight(), null);

                    bind();
                    // Set only after bind() has attached the observer, so position 0 is styled on
                    // open; if the view is not laid out, bind() is never called and no updates are
                    // applied.
                    viewModel.getSelectPosition().setValue(0);
                } else {
                    Logger.t(TAG).d("not layout");
                }
            }
        });

        // commit is asynchronous; the hub is attached on a later main-thread pass, not by the time
        // this method returns.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace, not add: after a recreation the hub restored there gives way to the injected one.
        transaction.replace(R.id.fragment_container_hub, hubFragment);
        transaction.commit();
    }

    void bind() {
        // getSelectedItem returns null for a position outside the list, for example 5 with 5
        // items, and then nothing changes.
        viewModel.getSelectPosition().observe(getViewLifecycleOwner(), position -> {
            final BrowseLatticeBean item = viewModel.getSelectedItem();
            if (null == item) {
                return;
            }

            LatticeStyleApplyUtil.apply(item, itemBrowseLatticeBinding);
            // Set after apply, so the half alpha is the value left on tvLattice whatever apply
            // set.
            itemBrowseLatticeBinding.tvLattice.setAlpha(0.5f);

            final PaintView paintView = getViewBinding().pvHandwrite;
            paintView.reset();

            // Keeps the selected item on screen when previous or next moves the selection past the
            // visible part of the row.
            getViewBinding().rcContent.scrollToPosition(position);
        });

        final LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
        if (null != query) {
            final BrowseLatticeConfig config = query.getConfig();
            // The default operations are applied once, so pen width and color start from the
            // config before any user update.
            final List<BrowseLatticeConfigUpdateOperation> updates = config.createDefaultHandWriteUpdateOperations();
            applyUpdates(updates, query);

            // LiveData hands a new observer the value it already holds, so a list stored there
            // earlier is applied again right after the defaults.
            query.getConfig().getUpdatesLiveData().observe(getViewLifecycleOwner(),
                    newUpdates -> {
                        Logger.t(TAG).d("observer update: %s", newUpdates);
                        applyUpdates(newUpdates, query);
                    });
        }
    }

    /**
     * Operations run in list order; a null position or item list makes previous or next return and
     * skip the remaining operations, while a boundary only ends that one case.
     */
    private void applyUpdates(final List<BrowseLatticeConfigUpdateOperation> updates, final LatticeConfigQuery query) {
        for (final BrowseLatticeConfigUpdateOperation update : updates) {
            switch (update.getUpdate()) {
                case HAND_WRITE_REWRITE: {
                    getViewBinding().pvHandwrite.reset();
                    break;
                }

                case HAND_WRITE_UNDO: {
                    getViewBinding().pvHandwrite.undo();
                    break;
                }

                case HAND_WRITE_REDO: {
                    getViewBinding().pvHandwrite.redo();
                    break;
                }

                case HAND_WRITE_PREV: {
                    final Integer position = viewModel.getSelectPosition().getValue();
                    if (null == position) {
                        return;
                    }
                    // At position 0 there is no previous item; otherwise 3 moves to 2.
                    if (position <= 0) {
                        break;
                    }
                    final Integer targetPosition = position - 1;
                    // The adapter's highlight is set directly here, unlike on a click; setting the
                    // LiveData afterwards triggers the observer in bind().
                    adapter.setSelectedPosition(targetPosition);
                    viewModel.getSelectPosition().setValue(targetPosition);
                    break;
                }

                case HAND_WRITE_NEXT: {
                    final List<BrowseLatticeBean> contents = viewModel.getItems().getValue();
                    final Integer position = viewModel.getSelectPosition().getValue();
                    if (null == contents) {
                        return;
                    }
                    if (null == position) {
                        return;
                    }
                    // With 5 items the last index is 4; an empty list gives size() - 1 = -1, so
                    // every position breaks out here and leaves the selection as it is.
                    if (position >= contents.size() - 1) {
                        break;
                    }
                    final Integer targetPosition = position + 1;
                    adapter.setSelectedPosition(targetPosition);
                    viewModel.getSelectPosition().setValue(targetPosition);
                    break;
                }

                case HAND_WRITE_CONTRACT: {
                    // Toggles the template character; any state other than VISIBLE counts as
                    // hidden.
                    final TextView tvLattice = itemBrowseLatticeBinding.tvLattice;
                    // INVISIBLE keeps the layout space; GONE also switches back to VISIBLE.
                    if (View.VISIBLE == tvLattice.getVisibility()) {
                        tvLattice.setVisibility(View.INVISIBLE);
                    } else {
                        tvLattice.setVisibility(View.VISIBLE);
                    }
                    break;
                }

                case HAND_WRITE_STROKE_WIDTH: {
                    // The cast needs the data type that matches this kind; intValue drops the
                    // fraction, so 4.7 becomes 4.
                    final UpdateStrokeWidthData data = (UpdateStrokeWidthData) update.getData();
                    getViewBinding().pvHandwrite.setPaintWidth(data.getValue().intValue());
                    break;
                }

                case HAND_WRITE_PEN_COLOR: {
                    final UpdatePenColorData data = (UpdatePenColorData) update.getData();
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for a string it cannot parse.
                    getViewBinding().pvHandwrite.setPaintColor(Color.parseColor(data.getValue()));
                    break;
                }

                // Any other kind is ignored by the board.
                default:
                    break;
            }
        }
    }
}
