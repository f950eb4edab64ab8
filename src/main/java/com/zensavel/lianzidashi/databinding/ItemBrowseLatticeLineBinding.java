/*
 * Gives typed access to the item_browse_lattice_line layout, whose ConstraintLayout root doubles
 * as clContainer. inflate delegates to bind, which looks up clLattice, clTextContainer, lgcLattice
 * and tvLattice beneath the root in that fixed order. Each lookup first stores its id, so the
 * first failure exits the labelled block with that id. bind then throws NullPointerException
 * carrying that id's resource name.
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

public final class ItemBrowseLatticeLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView. bind fills both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clLattice;

    @NonNull
    public final ConstraintLayout clTextContainer;

    @NonNull
    public final BrowseLatticeGridCell lgcLattice;

    @NonNull
    public final TextView tvLattice;

    private ItemBrowseLatticeLineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLattice,
            @NonNull ConstraintLayout clTextContainer, @NonNull BrowseLatticeGridCell lgcLattice,
            @NonNull TextView tvLattice) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clLattice = clLattice;
        this.clTextContainer = clTextContainer;
        this.lgcLattice = lgcLattice;
        this.tvLattice = tvLattice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseLatticeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the root are not turned into
        // LayoutParams until the view is added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseLatticeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_browse_lattice_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseLatticeLineBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException whatever its children are, and the missing-view message is never
            // reached.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.cl_lattice;
            ConstraintLayout clLattice = rootView.findViewById(id);
            if (clLattice == null) {
                break missingId;
            }

            // Example: with cl_text_container absent, id stays R.id.cl_text_container and
            // lgc_lattice and tv_lattice are skipped. The message then ends in
            // id/cl_text_container.
            id = R.id.cl_text_container;
            ConstraintLayout clTextContainer = rootView.findViewById(id);
            if (clTextContainer == null) {
                break missingId;
            }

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

            // Argument order matches the constructor: root, then clContainer, then the four
            // looked-up views.
            return new ItemBrowseLatticeLineBinding((ConstraintLayout) rootView, clContainer,
                    clLattice, clTextContainer, lgcLattice, tvLattice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
