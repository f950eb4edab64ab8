/*
 * Gives typed access to the named views of the item_expert layout, rooted at a CardView:
 * ImageViews and TextViews alongside a DownloadProgressButton and a RecyclerView. inflate
 * delegates to bind, which looks up each view by id beneath the root. The lookups run in a fixed
 * order and each first stores its id, so the first missing view ends the labelled block and its
 * resource name goes into a thrown NullPointerException. Only when all lookups resolve is the root
 * cast and the binding built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.common.v1.DownloadProgressButton;

public final class ItemExpertBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final DownloadProgressButton progressButton;

    /**
     * Only the view reference is held. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recLabels;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    private ItemExpertBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivTitle, @NonNull DownloadProgressButton progressButton,
            @NonNull RecyclerView recLabels, @NonNull TextView tvIcon, @NonNull TextView tvName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivTitle = ivTitle;
        this.progressButton = progressButton;
        this.recLabels = recLabels;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the LayoutParams here. The optional attach below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpertBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The order is iv_icon, iv_title, progress_button, rec_labels, tv_icon, tv_name,
            // tv_title, and only the first missing one is reported.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.progress_button;
            DownloadProgressButton progressButton = rootView.findViewById(id);
            if (progressButton == null) {
                break missingId;
            }

            // Example: if progress_button resolves and rec_labels does not, id remains
            // R.id.rec_labels and the three TextView lookups are skipped. The message then ends in
            // id/rec_labels.
            id = R.id.rec_labels;
            RecyclerView recLabels = rootView.findViewById(id);
            if (recLabels == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            TextView tvIcon = rootView.findViewById(id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast with ClassCastException, which can
            // happen only after all seven lookups succeed.
            return new ItemExpertBinding((CardView) rootView, ivIcon, ivTitle, progressButton,
                    recLabels, tvIcon, tvName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
