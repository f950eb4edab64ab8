/*
 * Shows one ViewPager2 page per ContentListBean for the query's language, with a TabLayout whose
 * labels are the bean titles. The list comes from the BrowseContentQuery held by the
 * activity-scoped BrowseContentViewModel. When no query is available, the pager is given the
 * adapter but no data list, and no tabs are linked. The injected adapter must be present before
 * onCreateView runs.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.content.ContentListBean;
import com.zensavel.lianzidashi.databinding.FragmentBrowseContentBinding;
import com.zensavel.lianzidashi.ui.browse.content.page.BrowseContentPageFragmentAdapter;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class BrowseContentFragment extends Hilt_BrowseContentFragment<FragmentBrowseContentBinding> {
    BrowseContentViewModel viewModel;

    @Inject
    public BrowseContentPageFragmentAdapter adapter;

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Using requireActivity shares this view model and its searchText with
        // BrowseContentActivity.
        viewModel = new ViewModelProvider(requireActivity()).get(BrowseContentViewModel.class);
        getViewBinding().vpContentList.setAdapter(adapter);
        getViewBinding().vpContentList.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        BrowseContentQuery browseContentQuery = viewModel.getQuery(BrowseContentQuery.class);
        // An early return leaves the pager attached to the adapter with no data list set and no
        // tab mediator attached.
        if (browseContentQuery == null) return;
        // getModels reads from SettingsManager on each call, so this list and the one read in
        // onConfigureTab are separate fetches.
        List<ContentListBean> models = browseContentQuery.getModels();
        adapter.setDataList(models);
        // The color is resolved with the application context, not this fragment's themed context.
        getViewBinding().tabLayoutContentListTitle.setSelectedTabIndicatorColor(ContextCompat.getColor(MainApplication.getContext(), R.color.textColorPrimary));
        // attach() builds the tabs now, calls onConfigureTab once per adapter position, and
        // rebuilds the tabs when the adapter reports data changes.
        new TabLayoutMediator(getViewBinding().tabLayoutContentListTitle, getViewBinding().vpContentList, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                BrowseContentQuery browseContentQuery = viewModel.getQuery(BrowseContentQuery.class);
                if (browseContentQuery == null) return;
                // The position indexes a fresh getModels list, so tab titles match the pages only
                // while SettingsManager returns the same list in the same order.
                tab.setText(browseContentQuery.getModels().get(position).getTitle());
            }
        }).attach();
    }
}
