/*
 * Wraps the add_fonts_cell layout so callers get its views as typed fields instead of looking them
 * up by id. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * button container, the button image and the image view under that root and keeps them with the
 * ConstraintLayout root. A layout that lacks any of these three ids fails as soon as the binding
 * is created, not later when a field is used.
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

public final class AddFontsCellBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
     * top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout afcButton;

    @NonNull
    public final ImageView afcButtonImage;

    @NonNull
    public final ImageView afcImageView;

    private AddFontsCellBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout afcButton,
            @NonNull ImageView afcButtonImage, @NonNull ImageView afcImageView) {
        this.rootView = rootView;
        this.afcButton = afcButton;
        this.afcButtonImage = afcButtonImage;
        this.afcImageView = afcImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFontsCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the inflater has no container from which to build layout
        // params, so the root's layout_ attributes are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFontsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and calling addView by hand keeps the inflated root as the return
        // value, which bind needs, while a non-null parent still supplies layout params. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.add_fonts_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFontsCellBinding bind(@NonNull View rootView) {
        // id always holds the id looked up most recently, so the exception below names the view
        // that was missing. For example, if afc_button is found but afc_button_image is not, id is
        // still R.id.afc_button_image when the block is left.
        int id;
        missingId: {
            id = R.id.afc_button;
            LinearLayout afcButton = rootView.findViewById(id);
            if (afcButton == null) {
                break missingId;
            }

            id = R.id.afc_button_image;
            ImageView afcButtonImage = rootView.findViewById(id);
            if (afcButtonImage == null) {
                break missingId;
            }

            id = R.id.afc_image_view;
            ImageView afcImageView = rootView.findViewById(id);
            if (afcImageView == null) {
                break missingId;
            }

            return new AddFontsCellBinding((ConstraintLayout) rootView, afcButton, afcButtonImage,
                    afcImageView);
        }
        // Reached only through a break. getResourceName turns the int id back into a readable name
        // ending in id/<entry> for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
