/*
 * Wraps the item_expert_label layout, whose root is itself the TextView, exposed both through
 * getRoot and as tvFontLabel. inflate delegates to bind, which needs no id lookup and only casts
 * the root.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ItemExpertLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView, since there is no child to find.
     */
    @NonNull
    public final TextView tvFontLabel;

    private ItemExpertLabelBinding(@NonNull TextView rootView, @NonNull TextView tvFontLabel) {
        this.rootView = rootView;
        this.tvFontLabel = tvFontLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpertLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpertLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_expert_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpertLabelBinding bind(@NonNull View rootView) {
        // An explicit check despite @NonNull, since the annotation does not stop a null argument
        // at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvFontLabel = (TextView) rootView;

        return new ItemExpertLabelBinding((TextView) rootView, tvFontLabel);
    }
}
