/*
 * Builds the board screen from three injected child fragments, a lattice browser, a writing canvas
 * and a hub, each placed in its own container. onCreateView first fetches the
 * LatticeConfigSharedViewModel scoped to the host activity and registers this fragment with it
 * through setupEventBus. It then paints the canvas container with the canvas background colour and
 * commits one transaction adding the three children.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewBindingFragment;
import com.zensavel.lianzidashi.databinding.FragmentHandWriteBoardBinding;
import com.zensavel.lianzidashi.ui.browse.BrowseFragment;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeFragment;
import com.zensavel.lianzidashi.ui.handwrite.pad.canvas.HandWriteBoardCanvasFragment;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseViewBindingFragment.class)
public class HandWriteBoardFragment extends Hilt_HandWriteBoardFragment<FragmentHandWriteBoardBinding, BaseQuery, HandWriteBoardViewModel> {

    private static final String TAG = BrowseFragment.class.getSimpleName();
    /**
     * Null until onCreateView runs; holds the activity-scoped instance, shared with the host
     * activity.
     */
    public LatticeConfigSharedViewModel sharedViewModel;

    /**
     * The three child fields are assigned by HandWriteBoardFragment_MembersInjector or
     * HandWriteBoardFragment_Factory, so they are set before onCreateView uses them.
     */
    @Inject
    public BrowseLatticeFragment latticeFragment;
    @Inject
    public HandWriteBoardCanvasFragment canvasFragment;
    @Inject
    public BrowseHubFragment hubFragment;

    /**
     * The injectable no-argument constructor lets the dependency graph create this fragment
     * itself, as HandWriteBoardFragment_Factory does.
     */
    @Inject
    public HandWriteBoardFragment() {

    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        sharedViewModel = new ViewModelProvider(requireActivity()).get(LatticeConfigSharedViewModel.class);
        sharedViewModel.setupEventBus(this);

        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        // The colour is applied to the container, so it shows behind the canvas child even before
        // that child is attached.
        getViewBinding().fragmentContainerCanvas.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.handWriteCanvasBackgroundColor));

        // 将三个子Fragment添加到各自的容器
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Each child goes into its own container from this fragment's layout, in place of any
        // child restored there after a recreation. Commit is asynchronous, so the children are not
        // attached when this method returns.
        transaction.replace(R.id.fragment_container_lattice, latticeFragment);
        transaction.replace(R.id.fragment_container_canvas, canvasFragment);
        transaction.replace(R.id.fragment_container_hub, hubFragment);
        transaction.commit();
    }
}
