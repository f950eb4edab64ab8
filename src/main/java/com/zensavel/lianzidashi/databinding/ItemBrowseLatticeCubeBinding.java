/*
 * Gives typed access to the item_browse_lattice_cube layout, whose ConstraintLayout root doubles
 * as clContainer. inflate delegates to bind, which looks up clLattice, lgcLattice and tvLattice by
 * id beneath the root in that order. The first failed lookup ends the block with id still set to
 * it, and its resource name is thrown in a NullPointerException. Later ids are never looked up.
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
import com.zensavel.lianzidashi.ui.browse.lattice.view.BrowseLatticeGridCell;

public final class ItemBrowseLatticeCubeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView, taken from the root cast in bind, so changes through either
     * reference affect the one view.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clLattice;

    @NonNull
    public final BrowseLatticeGridCell lgcLattice;

    @NonNull
    public final TextView tvLattice;

    private ItemBrowseLatticeCubeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLattice,
            @NonNull BrowseLatticeGridCell lgcLattice, @NonNull TextView tvLattice) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clLattice = clLattice;
        this.lgcLattice = lgcLattice;
        this.tvLattice = tvLattice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseLatticeCubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseLatticeCubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the LayoutParams match it. When attachToParent is true the
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_browse_lattice_cube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseLatticeCubeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when all children exist.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.cl_lattice;
            ConstraintLayout clLattice = rootView.findViewById(id);
            if (clLattice == null) {
                break missingId;
            }

            // Example: if cl_lattice resolves but lgc_lattice does not, id is left at
            // R.id.lgc_lattice and tv_lattice is never searched.
            id = R.id.lgc_lattice;
            BrowseLatticeGridCell lgcLattice = rootView.findViewById(id);
            if (lgcLattice == null) {
                break missingId;
            }

            id = R.id.tv_lattice;
            TextView tvLattice = rootView.findViewById(id);
            if (tvLattice == null) {
                break missingId;
            }

            return new ItemBrowseLatticeCubeBinding((ConstraintLayout) rootView, clContainer,
                    clLattice, lgcLattice, tvLattice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
