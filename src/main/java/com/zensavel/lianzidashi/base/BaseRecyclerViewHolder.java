/*
 * RecyclerView holder that wraps an already-inflated item view in the binding class given by its
 * VB type argument, exposed through the public viewBinding field.
 */
package com.zensavel.lianzidashi.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public class BaseRecyclerViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public VB viewBinding;

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        viewBinding = ViewBindingUtil.bindViewWithGeneric(this, itemView);
    }
}
