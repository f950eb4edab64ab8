/*
 * Dialog fragment base that inflates its VB view binding once, on the first onCreateView, and
 * keeps it for later view requests.
 */
package com.zensavel.lianzidashi.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    private VB viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Because the binding is cached, a recreated view reuses the same root and the no-argument
        // onCreateView hook runs only once. The inflater and container passed in are not used.
        if (viewBinding == null) {
            viewBinding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
            onCreateView();
        }
        return viewBinding.getRoot();
    }

    public void onCreateView() {

    }

    public VB getViewBinding() {
        return viewBinding;
    }

}
