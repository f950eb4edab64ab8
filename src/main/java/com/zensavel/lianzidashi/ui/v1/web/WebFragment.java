/*
 * Fragment bound to the web layout binding; its view-creation hook only runs the base class setup.
 */
package com.zensavel.lianzidashi.ui.v1.web;

import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.databinding.FragmentWebBinding;

public class WebFragment extends BaseFragment<FragmentWebBinding> {

    public WebFragment() {
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

    }
}
