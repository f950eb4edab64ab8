/*
 * Gives typed access to the single TextView tvColorTitle inside the item_color_tab layout, whose
 * root is a ConstraintLayout. inflate delegates to bind, which finds tv_color_title below the root
 * and throws NullPointerException with its resource name when it is absent.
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

public final class ItemColorTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvColorTitle;

    private ItemColorTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvColorTitle) {
        this.rootView = rootView;
        this.tvColorTitle = tvColorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. The view is attached by addView below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_color_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_color_title;
            TextView tvColorTitle = rootView.findViewById(id);
            if (tvColorTitle == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded. The root must be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new ItemColorTabBinding((ConstraintLayout) rootView, tvColorTitle);
        }
        // id is always R.id.tv_color_title here, since it is the only lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
