/*
 * Shows the hub options as a horizontal list. onCreateView reads the lattice config query from the
 * activity-scoped shared view model and asks this fragment's own view model to build the option
 * list from it. It then binds the injected adapter to the RecyclerView. The adapter first gets the
 * parent fragment manager, then every list the view model publishes while the view lives.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.databinding.FragmentBrowseHubBinding;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class BrowseHubFragment extends Hilt_BrowseHubFragment<FragmentBrowseHubBinding> {

    private static final String TAG = "BrowseHubFragment";
    public LatticeConfigSharedViewModel sharedViewModel;
    public BrowseHubViewModel viewModel;
    @Inject
    public BrowseHubAdapter adapter;

    @Inject
    public BrowseHubFragment() {
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Scoped to the activity, so a query stored by another screen of the same activity is
        // visible here; the hub view model on the next line is scoped to this fragment.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LatticeConfigSharedViewModel.class);
        viewModel = new ViewModelProvider(BrowseHubFragment.this).get(BrowseHubViewModel.class);
        adapter.setFragmentManager(getParentFragmentManager());
        LatticeConfigQuery configQuery = sharedViewModel.getQuery(LatticeConfigQuery.class);
        // Without a stored query no update runs, and the list keeps whatever the view model
        // already holds, which is empty on first creation.
        if (null != configQuery) {
            ExpertLanguageType languageType = configQuery.getConfig().getExpertBean().getType();
            LatticeScene scene = configQuery.getConfig().getScene();
            List<ExpertCollection> expertCollections = configQuery.getConfig().getExpertBean().getCollections();
            viewModel.updateLanguageType(expertCollections, languageType, scene);
        }
        Logger.t(TAG).d("sharedViewModel: %s",sharedViewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getViewBinding().recHub.setLayoutManager(linearLayoutManager);
        getViewBinding().recHub.setAdapter(adapter);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and stops pushing lists into the adapter after that.
        viewModel.getBrowseHubBeans().observe(getViewLifecycleOwner(), list -> {
            adapter.setDataList(list);
        });
    }
}
