/*
 * Shows one page of content in a grid. onCreateView wires the item adapter to this page's
 * ContentListBean, and a tapped item is sent to BrowseContentViewModel as a ContentInfoBean before
 * the activity finishes. The list is also filtered by the shared search text. Screen width from
 * ScreenSizeSharedViewModel sets the column count, rebuilt on each width change. Both view models
 * are scoped to the activity, so every page reads the same query and search text.
 */
package com.zensavel.lianzidashi.ui.browse.content.page;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.zensavel.lianzidashi.biz.bean.content.ContentBean;
import com.zensavel.lianzidashi.biz.bean.content.ContentListBean;
import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel;
import com.zensavel.lianzidashi.databinding.FragmentBrowseContentPageBinding;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentQuery;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentViewModel;
import com.zensavel.lianzidashi.ui.v1.custom.GridSpacingItemDecoration;
import com.zensavel.lianzidashi.utils.JudgePadManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BrowseContentPageFragment extends BaseFragment<FragmentBrowseContentPageBinding> {
    private static final String TAG = BrowseContentPageFragment.class.getSimpleName();
    /**
     * Argument key for this page's index into the query's model list;
     * BrowseContentPageFragmentAdapter sets it when it creates the page.
     */
    static final String KEY_POSITION = "position";
    public BrowseContentItemAdapter adapter;
    BrowseContentViewModel viewModel;
    private ScreenSizeSharedViewModel screenSizeSharedViewModel;
    private ContentListBean contentListBean;

    /**
     * The adapter and the list are assigned before onCreateView reads them. A page the fragment
     * manager restores has neither, and takes them again from the query and its position argument.
     * Either may still be null, and every use below checks for that.
     */
    public void setAdapter(BrowseContentItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void setContentListBean(ContentListBean contentListBean) {
        this.contentListBean = contentListBean;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        screenSizeSharedViewModel = new ViewModelProvider(requireActivity())
                .get(ScreenSizeSharedViewModel.class);
        viewModel = new ViewModelProvider(requireActivity())
                .get(BrowseContentViewModel.class);
        BrowseContentQuery query = viewModel.getQuery(BrowseContentQuery.class);
        // Rebuilds only when the list is missing. For example, a restored page with position
        // argument 2 takes query.getModels().get(2), so the position must be within that list. A
        // new item adapter is built because the old one is not restored.
        if (contentListBean == null && getArguments() != null && query != null) {
            contentListBean = query.getModels().get(getArguments().getInt(KEY_POSITION));
            adapter = new BrowseContentItemAdapter(requireActivity());
        }
        // With no adapter from either source, the list simply shows nothing.
        getViewBinding().rcBrowseContent.setAdapter(adapter);
        if (adapter != null) {
            adapter.setListener(new BrowseContentItemAdapter.ClickContentItemListener() {
                @Override
                public void onClick(ContentBean item) {
                    if (contentListBean == null) {
                        return;
                    }
                    Logger.t(TAG).d("update content");
                    // Built from the tapped item's parent id, id and content, plus the language
                    // type of the whole page.
                    ContentInfoBean contentInfoBean = new ContentInfoBean(
                            item.getParentId(),
                            item.getId(),
                            item.getContent(),
                            contentListBean.getLanguageType()
                    );
                    viewModel.updateContentInfo(contentInfoBean);
                    // Posted first, then the activity finishes; getActivity is null once the
                    // fragment is detached, hence the check.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
        if (contentListBean != null) {
            List<ContentBean> models = contentListBean.getModels();
            if (adapter != null) {
                adapter.setData(models);
            }
            // Logs the count of all models on the page, not of any filtered result.
            Logger.t(TAG).d("content size %s", contentListBean.getModels().size());
        }
        // 设置布局管理器 GridLayoutManager

        screenSizeSharedViewModel
                .getScreenWidth()
                .observe(getViewLifecycleOwner(), this::setupGridLayoutManager);
        // Observed on the view lifecycle, so the observer is dropped with the view. Each new text
        // filters the full list again, not the previous result.
        this.viewModel.getSearchText()
                .observe(getViewLifecycleOwner(), text -> {
                    if (contentListBean == null) {
                        return;
                    }
                    List<ContentBean> allModels = contentListBean.getModels();
                    // An empty search restores the full list.
                    if (text.isEmpty()) {
                        if (adapter != null) {
                            adapter.setData(allModels);
                        }
                    } else {
                        ArrayList<ContentBean> result = new ArrayList<>();
                        // Case-sensitive substring match on title, then content, then author.
                        // continue skips the remaining fields after a hit, so each model is added
                        // at most once. For example, text "春" with title "春晓" adds the model
                        // without checking content or author.
                        for (ContentBean model : allModels) {
                            String title = model.getTitle();
                            String content = model.getContent();
                            String author = model.getAuthor();
                            if (!TextUtils.isEmpty(title)) {
                                if (title.contains(text)) {
                                    result.add(model);
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(content)) {
                                if (content.contains(text)) {
                                    result.add(model);
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(author)) {
                                if (author.contains(text)) {
                                    result.add(model);
                                }
                            }

                        }
                        // No matches shows an empty list rather than keeping the old rows.
                        if (adapter != null) {
                            adapter.setData(result);
                        }
                    }
                });
    }

    /**
     * The width arrives in pixels and is converted to dp. Phones always get one column, while pads
     * get one column per whole 300 dp, e.g. 640 dp gives 640 / 300 = 2 columns.
     */
    private void setupGridLayoutManager(Integer screenWidth) {
        Logger.t(TAG).e("screen width: %s px  dp width: %d dp", screenWidth, ConvertUtils.px2dp(screenWidth));
        int wDp = ConvertUtils.px2dp(screenWidth);
        int spanCount = 1;
        if (JudgePadManager.isPad()) {
            spanCount = wDp / 300;
        }
        // A new layout manager is built each time the width changes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        RecyclerView rcBrowseContent = getViewBinding().rcBrowseContent;
        rcBrowseContent.setLayoutManager(gridLayoutManager);
        // Removes the previous spacing decoration before adding a new one, so spacing is not
        // stacked on every width change.
        if (rcBrowseContent.getItemDecorationCount() == 1) {
            rcBrowseContent.removeItemDecorationAt(0);
        }
        // Spacing of 12 dp is converted to pixels for the decoration, which uses the same column
        // count as the layout manager.
        rcBrowseContent.addItemDecoration(new GridSpacingItemDecoration(
                spanCount,
                ConvertUtils.dp2px(12),
                true
        ));
    }

}
