/*
 * Feeds a ViewPager2 with one BrowseContentPageFragment per ContentListBean. createFragment gives
 * each page its own item adapter, its list and its index as an argument. The index lets a page
 * rebuilt by the fragment manager find its list again in the query. setDataList swaps the whole
 * list and notifies that every page may have changed.
 */
package com.zensavel.lianzidashi.ui.browse.content.page;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavel.lianzidashi.biz.bean.content.ContentListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrowseContentPageFragmentAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager has no pages until setDataList; the stored list is the caller's
     * own.
     */
    private List<ContentListBean> dataList = new ArrayList<>();
    private Context mContext;

    @Inject
    public BrowseContentPageFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.mContext = fragmentActivity;
    }

    public void setDataList(List<ContentListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position must be below getItemCount; the page gets this bean itself.
        ContentListBean contentListBean = dataList.get(position);
        BrowseContentPageFragment fragment = new BrowseContentPageFragment();
        fragment.setAdapter(new BrowseContentItemAdapter(mContext));
        fragment.setContentListBean(contentListBean);
        // The fragment manager keeps only the arguments when it restores a page.
        Bundle arguments = new Bundle();
        // The fragment uses this index into query.getModels(), so the pages here must be in the
        // same order as that list for restored pages to show the right content.
        arguments.putInt(BrowseContentPageFragment.KEY_POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
