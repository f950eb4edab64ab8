/*
 * Gives typed access to the ImageView ivHub and the TextView tvName inside the item_browse_hub
 * layout, whose root is a RelativeLayout. inflate builds the views and delegates to bind, which
 * looks up both children by id in that order. It throws NullPointerException naming the first one
 * missing, and callers holding an inflated root may call bind directly.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ItemBrowseHubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHub;

    @NonNull
    public final TextView tvName;

    private ItemBrowseHubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHub,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHub = ivHub;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent generate LayoutParams for the
        // root without adding it, so addView below attaches the view only on request.
        View root = inflater.inflate(R.layout.item_browse_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseHubBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.iv_hub;
            ImageView ivHub = rootView.findViewById(id);
            if (ivHub == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than with the missing-view
            // message.
            return new ItemBrowseHubBinding((RelativeLayout) rootView, ivHub, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
