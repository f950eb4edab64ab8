/*
 * Binds the daogou_list_item layout to four typed views under a ConstraintLayout root: an image
 * view, the CardView around it, and two text views. inflate creates the tree and delegates to
 * bind. bind looks up each id in order and returns a filled instance only if none is missing.
 * Callers can inflate fresh or bind a view that was already inflated, for instance one being
 * reused, and both paths go through the same checks.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class DaogouListItemBinding implements ViewBinding {
    /**
     * Set once from the view passed to bind and exposed by getRoot. bind casts it to
     * ConstraintLayout, so that must be the layout's top element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Separate from ivIcon. Both are required, and each is resolved by its own id.
     */
    @NonNull
    public final CardView ivIconC;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private DaogouListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull CardView ivIconC, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivIconC = ivIconC;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaogouListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The caller is responsible for placing
        // getRoot() in the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DaogouListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the new root can be bound. If a parent was given, it
        // supplies layout params; attaching happens below only on request and fails with
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.daogou_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaogouListItemBinding bind(@NonNull View rootView) {
        // Kept outside the block so the error path can see which id failed. For example, with
        // iv_icon and iv_icon_c present but tv_price absent, id equals R.id.tv_price at the break.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_c;
            // The view's type comes from the variable it is assigned to. If iv_icon_c names a view
            // that is not a CardView, this assignment throws ClassCastException rather than
            // breaking to the missing-id message.
            CardView ivIconC = rootView.findViewById(id);
            if (ivIconC == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DaogouListItemBinding((ConstraintLayout) rootView, ivIcon, ivIconC, tvPrice,
                    tvTitle);
        }
        // Only reached after a break. The int id is mapped back to its resource name so the
        // exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
