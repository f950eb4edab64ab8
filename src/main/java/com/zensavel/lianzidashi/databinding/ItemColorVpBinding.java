/*
 * Gives typed access to the ImageView ivColorItem inside the item_color_vp layout, which is rooted
 * at a ConstraintLayout. Both inflate overloads route through bind, which finds iv_color_item
 * below the root and throws NullPointerException naming it when absent. Otherwise bind casts the
 * root and builds the binding.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ItemColorVpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivColorItem;

    private ItemColorVpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivColorItem) {
        this.rootView = rootView;
        this.ivColorItem = ivColorItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorVpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes yield no LayoutParams and the
        // caller attaches the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_color_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorVpBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // With only one lookup the block can exit solely on iv_color_item, so the message always
        // ends in id/iv_color_item.
        missingId: {
            id = R.id.iv_color_item;
            ImageView ivColorItem = rootView.findViewById(id);
            if (ivColorItem == null) {
                break missingId;
            }

            // The root type is checked only by this cast, which throws ClassCastException for a
            // root that is not a ConstraintLayout.
            return new ItemColorVpBinding((ConstraintLayout) rootView, ivColorItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
