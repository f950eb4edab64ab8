/*
 * Fragment base that inflates the VB binding from its type argument on the first onCreateView and
 * returns the same root view on later calls.
 */
package com.zensavel.lianzidashi.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public class BaseFragment<VB extends ViewBinding> extends Fragment {

    private VB viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (viewBinding == null) {
            viewBinding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
            onCreateView();
        }
        return viewBinding.getRoot();
    }

    /**
     * Hook called once, right after the binding is first inflated, so getViewBinding is non-null
     * inside it; it does nothing in this class.
     */
    public void onCreateView() {

    }

    public VB getViewBinding() {
        return viewBinding;
    }

}
