/*
 * Binds the export_layout layout, whose FrameLayout root is the only view it keeps. inflate builds
 * the tree and passes it to bind. Because bind looks up no child ids, it only checks for null and
 * casts.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ExportLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so the only way to get an instance is through bind.
     */
    private ExportLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.export_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportLayoutBinding bind(@NonNull View rootView) {
        // Unlike bindings that look up child views, nothing here would dereference rootView before
        // the cast, so a null argument is rejected explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's top element must be a FrameLayout, or this cast throws ClassCastException.
        return new ExportLayoutBinding((FrameLayout) rootView);
    }
}
