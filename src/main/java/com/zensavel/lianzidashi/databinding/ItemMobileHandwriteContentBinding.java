/*
 * Gives typed access to the TextView tvHandwriteContent within the item_mobile_handwrite_content
 * layout, which is rooted at a LinearLayout. inflate delegates to bind, which finds
 * tv_handwrite_content by id below the root and throws NullPointerException with its resource name
 * if it is absent. Otherwise bind casts the root and builds the binding.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ItemMobileHandwriteContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHandwriteContent;

    private ItemMobileHandwriteContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvHandwriteContent) {
        this.rootView = rootView;
        this.tvHandwriteContent = tvHandwriteContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMobileHandwriteContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes produce no LayoutParams and the
        // caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMobileHandwriteContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only fixes the LayoutParams. With attachToParent true, a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.item_mobile_handwrite_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMobileHandwriteContentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_handwrite_content;
            TextView tvHandwriteContent = rootView.findViewById(id);
            if (tvHandwriteContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Another type throws ClassCastException here, after
            // the lookup has passed.
            return new ItemMobileHandwriteContentBinding((LinearLayout) rootView, tvHandwriteContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
