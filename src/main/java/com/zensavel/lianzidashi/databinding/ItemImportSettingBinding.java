/*
 * Gives typed access to the item_import_setting layout, rooted at a ConstraintLayout and holding
 * an ExtendedEditText and two TextViews. inflate delegates to bind, which looks up
 * et_import_value, tv_import_check and tv_import_name beneath the root in that order. The first
 * failure exits the labelled block with its id still set, and bind throws NullPointerException
 * naming that resource. Only when all three resolve is the root cast and the binding built.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.common.ExtendedEditText;

public final class ItemImportSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExtendedEditText etImportValue;

    @NonNull
    public final TextView tvImportCheck;

    @NonNull
    public final TextView tvImportName;

    private ItemImportSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedEditText etImportValue, @NonNull TextView tvImportCheck,
            @NonNull TextView tvImportName) {
        this.rootView = rootView;
        this.etImportValue = etImportValue;
        this.tvImportCheck = tvImportCheck;
        this.tvImportName = tvImportName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies its LayoutParams type without the view being attached. addView below
        // attaches the view only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_import_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.et_import_value;
            ExtendedEditText etImportValue = rootView.findViewById(id);
            if (etImportValue == null) {
                break missingId;
            }

            // Example: with et_import_value found but tv_import_check absent, id is
            // R.id.tv_import_check and tv_import_name is never searched. The message then ends in
            // id/tv_import_check.
            id = R.id.tv_import_check;
            TextView tvImportCheck = rootView.findViewById(id);
            if (tvImportCheck == null) {
                break missingId;
            }

            id = R.id.tv_import_name;
            TextView tvImportName = rootView.findViewById(id);
            if (tvImportName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            return new ItemImportSettingBinding((ConstraintLayout) rootView, etImportValue,
                    tvImportCheck, tvImportName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
