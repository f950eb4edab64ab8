/*
 * Shows one tab per dyestuff group from the settings, and each tab pages to a HubColorTabFragment
 * that lists that group's colors. setQuery must be called before the view is created. onCreateView
 * reads the query's checked listener and hands it to every tab page, so a color tap on any page
 * reaches that one listener. With no query, or with no activity attached, the pager gets no
 * adapter. The dyestuff list stays in a field because tab titles are looked up in it by position
 * after the mediator attaches.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.dyestuff.DyestuffListBean;
import com.zensavel.lianzidashi.databinding.FragmentHubColorBinding;
import com.zensavel.lianzidashi.databinding.ItemColorTabBinding;
import com.zensavel.lianzidashi.manager.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class BrowseHubColorFragment extends
        Hilt_BrowseHubColorFragment<FragmentHubColorBinding> {

    private static final String TAG = "BrowseHubColorFragment";
    /**
     * Pages are built in onCreateView in the same order as dyestuff, so pager position n and tab n
     * refer to the same group.
     */
    private final List<Fragment> list = new ArrayList<>();
    private BrowseHubColorQuery query;
    private List<DyestuffListBean> dyestuff;

    public void setQuery(BrowseHubColorQuery query) {
        this.query = query;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        if (getActivity() == null) {
            return;
        }

        if (query != null) {
            dyestuff = SettingsManager
                    .getInstance()
                    .getSettingsBean()
                    .getDyestuff();

            // Cleared so that a second onCreateView rebuilds the pages instead of appending a
            // second set after the old ones.
            list.clear();

            for (DyestuffListBean item : dyestuff) {
                HubColorTabFragment hubColorTabFragment =
                        new HubColorTabFragment();

                hubColorTabFragment.setDyestuffListBean(item);
                hubColorTabFragment.setListener(query.getCheckedListener());

                list.add(hubColorTabFragment);
            }

            // The adapter is hosted by this fragment, so its pages go with it.
            ColorPagerAdapter colorPagerAdapter =
                    new ColorPagerAdapter(this);

            getViewBinding().vpHubColor.setAdapter(colorPagerAdapter);

            TabLayoutMediator tabLayoutMediator =
                    new TabLayoutMediator(
                            getViewBinding().tabHubColor,
                            getViewBinding().vpHubColor,
                            (tab, position) -> tab.setCustomView(getTabView(position)));

            // Attaching creates one tab per pager item and runs the lambda for each, so getTabView
            // is called here with positions 0 to list.size() - 1.
            tabLayoutMediator.attach();
        }
    }

    public View getTabView(int position) {
        ItemColorTabBinding colorTabBinding =
                ItemColorTabBinding.inflate(getLayoutInflater());

        // position indexes dyestuff directly, which matches list because both were filled in the
        // same loop.
        colorTabBinding.tvColorTitle.setText(dyestuff.get(position).getTitle());

        return colorTabBinding.getRoot();
    }

    public class ColorPagerAdapter extends FragmentStateAdapter {

        public ColorPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
