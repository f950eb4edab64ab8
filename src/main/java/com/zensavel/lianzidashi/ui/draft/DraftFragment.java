/*
 * Hosts the draft screen on its view binding and, once the view is created, gets a DraftViewModel
 * scoped to this fragment.
 */
package com.zensavel.lianzidashi.ui.draft;

import androidx.lifecycle.ViewModelProvider;

import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.databinding.FragmentDraftBinding;

public class DraftFragment extends BaseFragment<FragmentDraftBinding> {
    private DraftViewModel viewModel;
    @Override
    public void onCreateView () {
        super.onCreateView();
        viewModel = new ViewModelProvider(this).get(DraftViewModel.class);
    }
}
