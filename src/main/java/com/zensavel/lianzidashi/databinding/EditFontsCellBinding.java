/*
 * Binds the edit_fonts_cell layout, which has one image view and three LinearLayout buttons, each
 * with its own image view, all under a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind. bind resolves seven ids in a fixed order and builds the instance only
 * if every one is found. A missing id ends in an exception that names it, so changing the layout's
 * ids or types shows up as soon as a cell is bound.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class EditFontsCellBinding implements ViewBinding {
    /**
     * The top view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView efcImageView;

    /**
     * Each LinearLayout field has a matching image field: efcMoveButton with efcMoveImage,
     * efcSelectButton with efcSelectImage, efcTopButton with efcTopImage. Each is resolved by its
     * own id, so each one of the pair is required separately.
     */
    @NonNull
    public final LinearLayout efcMoveButton;

    @NonNull
    public final ImageView efcMoveImage;

    @NonNull
    public final LinearLayout efcSelectButton;

    @NonNull
    public final ImageView efcSelectImage;

    @NonNull
    public final LinearLayout efcTopButton;

    @NonNull
    public final ImageView efcTopImage;

    /**
     * Private, so instances come only from bind, which checks that none of the seven views is null
     * before calling here.
     */
    private EditFontsCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView efcImageView,
            @NonNull LinearLayout efcMoveButton, @NonNull ImageView efcMoveImage,
            @NonNull LinearLayout efcSelectButton, @NonNull ImageView efcSelectImage,
            @NonNull LinearLayout efcTopButton, @NonNull ImageView efcTopImage) {
        this.rootView = rootView;
        this.efcImageView = efcImageView;
        this.efcMoveButton = efcMoveButton;
        this.efcMoveImage = efcMoveImage;
        this.efcSelectButton = efcSelectButton;
        this.efcSelectImage = efcSelectImage;
        this.efcTopButton = efcTopButton;
        this.efcTopImage = efcTopImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFontsCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root then has no layout params from a
        // container until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFontsCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so bind receives the new cell root, not the parent. If attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.edit_fonts_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFontsCellBinding bind(@NonNull View rootView) {
        // Records the id being resolved. If a lookup returns null, control jumps past the return
        // with id still naming that view.
        int id;
        missingId: {
            id = R.id.efc_image_view;
            ImageView efcImageView = rootView.findViewById(id);
            if (efcImageView == null) {
                break missingId;
            }

            // Order matters for error reporting. If efc_move_button and efc_top_image are both
            // missing, only efc_move_button is reported, because the block is left at the first
            // failure.
            id = R.id.efc_move_button;
            LinearLayout efcMoveButton = rootView.findViewById(id);
            if (efcMoveButton == null) {
                break missingId;
            }

            id = R.id.efc_move_image;
            ImageView efcMoveImage = rootView.findViewById(id);
            if (efcMoveImage == null) {
                break missingId;
            }

            id = R.id.efc_select_button;
            // Typed as LinearLayout, so if efc_select_button is some other kind of view, the
            // assignment throws ClassCastException instead of reaching the missing-id path.
            LinearLayout efcSelectButton = rootView.findViewById(id);
            if (efcSelectButton == null) {
                break missingId;
            }

            id = R.id.efc_select_image;
            ImageView efcSelectImage = rootView.findViewById(id);
            if (efcSelectImage == null) {
                break missingId;
            }

            id = R.id.efc_top_button;
            LinearLayout efcTopButton = rootView.findViewById(id);
            if (efcTopButton == null) {
                break missingId;
            }

            id = R.id.efc_top_image;
            ImageView efcTopImage = rootView.findViewById(id);
            if (efcTopImage == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root cast still needs the
            // layout's top element to be a ConstraintLayout.
            return new EditFontsCellBinding((ConstraintLayout) rootView, efcImageView, efcMoveButton,
                    efcMoveImage, efcSelectButton, efcSelectImage, efcTopButton, efcTopImage);
        }
        // Turns the failed numeric id into its resource name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
