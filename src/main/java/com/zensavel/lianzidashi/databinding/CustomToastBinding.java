/*
 * Binds the custom_toast layout, exposing an image view, a text view and an inner LinearLayout
 * under a RelativeLayout root. inflate creates the view tree and passes its root on to bind. bind
 * resolves the three ids and throws with the missing resource's name if any is absent. The
 * returned object just holds these references, so it can be used as long as the inflated views
 * are.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class CustomToastBinding implements ViewBinding {
    /**
     * This is the top-level view passed to bind. It is separate from llRoot, which is a child
     * found by id despite its name.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgToast;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView txtToast;

    private CustomToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgToast,
            @NonNull LinearLayout llRoot, @NonNull TextView txtToast) {
        this.rootView = rootView;
        this.imgToast = imgToast;
        this.llRoot = llRoot;
        this.txtToast = txtToast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a standalone tree with no parent. Layout params for the root are left unset until
        // the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach the view. When attachToParent is true the view is added
        // by hand, and this requires parent to be non-null.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        // Tracks which id is being resolved, so that the break into the error path can report it.
        // For example, if img_toast resolves but ll_root does not, the message names ll_root and
        // txt_toast is never looked up.
        int id;
        missingId: {
            id = R.id.img_toast;
            ImageView imgToast = rootView.findViewById(id);
            if (imgToast == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.txt_toast;
            TextView txtToast = rootView.findViewById(id);
            if (txtToast == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout. Otherwise
            // ClassCastException is thrown even though every id was found.
            return new CustomToastBinding((RelativeLayout) rootView, imgToast, llRoot, txtToast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
