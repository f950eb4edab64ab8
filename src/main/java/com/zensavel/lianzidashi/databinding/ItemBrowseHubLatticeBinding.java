/*
 * Gives typed access to the item_browse_hub_lattice layout. Its CardView root is exposed both
 * through getRoot and as cvShadow, and holds a BrowseLatticeGridCell with id blgc_browse_hub.
 * inflate delegates to bind, which performs the single required lookup and throws
 * NullPointerException with the resource name when it fails.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ui.browse.lattice.view.BrowseLatticeGridCell;

public final class ItemBrowseHubLatticeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BrowseLatticeGridCell blgcBrowseHub;

    @NonNull
    public final CardView cvShadow;

    private ItemBrowseHubLatticeBinding(@NonNull CardView rootView,
            @NonNull BrowseLatticeGridCell blgcBrowseHub, @NonNull CardView cvShadow) {
        this.rootView = rootView;
        this.blgcBrowseHub = blgcBrowseHub;
        this.cvShadow = cvShadow;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseHubLatticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseHubLatticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_browse_hub_lattice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseHubLatticeBinding bind(@NonNull View rootView) {
        // With one required child the lookup is checked inline rather than through a labelled
        // block. The message has the same form, for example ending in id/blgc_browse_hub.
        BrowseLatticeGridCell blgcBrowseHub = rootView.findViewById(R.id.blgc_browse_hub);
        if (blgcBrowseHub == null) {
            String missingId = rootView.getResources().getResourceName(R.id.blgc_browse_hub);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself serves as cvShadow, so cvShadow and rootView are the same instance. A
        // root that is not a CardView throws ClassCastException here.
        CardView cvShadow = (CardView) rootView;

        return new ItemBrowseHubLatticeBinding((CardView) rootView, blgcBrowseHub, cvShadow);
    }
}
