/*
 * Gives typed access to the views of the item_browse_content layout. Both inflate overloads end in
 * bind, which can also take a root that was inflated elsewhere. bind looks up tvContent and
 * tvTitle by id below the root and reuses the root CardView as cvShadow. The built object holds
 * only final references, so no lookups happen after bind returns.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ItemBrowseContentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: bind fills it from a cast of the root, not from an id lookup.
     */
    @NonNull
    public final CardView cvShadow;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemBrowseContentBinding(@NonNull CardView rootView, @NonNull CardView cvShadow,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvShadow = cvShadow;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies LayoutParams, and attaching is done
        // below. A null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.item_browse_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseContentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // tv_content is checked before tv_title, so if both are absent the message names
        // tv_content.
        missingId: {
            CardView cvShadow = (CardView) rootView;

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemBrowseContentBinding((CardView) rootView, cvShadow, tvContent, tvTitle);
        }
        // getResourceName gives the full package:id/entry form, so a missing tv_title yields a
        // message ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
