/*
 * Fills the edit field with the content from the activity-scoped view model's query when the view
 * is created. The activity's confirm action later compares the edited text against that same bean.
 */
package com.zensavel.lianzidashi.ui.browse.content.change;

import androidx.lifecycle.ViewModelProvider;

import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.zensavel.lianzidashi.databinding.FragmentContentChangeBinding;

public class ContentChangeFragment extends BaseFragment<FragmentContentChangeBinding> {
    private ContentChangeViewModel viewModel;

    @Override
    public void onCreateView() {
        super.onCreateView();
        viewModel = new ViewModelProvider(requireActivity())
                .get(ContentChangeViewModel.class);
        ContentChangeQuery query = viewModel.getQuery(ContentChangeQuery.class);
        // Without a query the field keeps its layout default.
        if (query != null) {
            ContentInfoBean contentInfoBean = query.getContentInfoBean();
            String content = contentInfoBean.getContent();
            getViewBinding().etContentChange.setText(content);
        }

    }
}
