/*
 * Binds the dialog_download_progress layout, which holds a single required
 * CircularProgressIndicator under a ConstraintLayout root. inflate builds the tree and passes the
 * root to bind. bind resolves the one id, or throws with that id's resource name.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zensavel.lianzidashi.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator cpiDownload;

    private DialogDownloadProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularProgressIndicator cpiDownload) {
        this.rootView = rootView;
        this.cpiDownload = cpiDownload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; a requested attach is done by hand. A null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
        // There is only one lookup, so on failure id can only be R.id.cpi_download.
        int id;
        missingId: {
            id = R.id.cpi_download;
            CircularProgressIndicator cpiDownload = rootView.findViewById(id);
            if (cpiDownload == null) {
                break missingId;
            }

            // Needs the root to be a ConstraintLayout and the cpi_download view to be a
            // CircularProgressIndicator. A type mismatch throws ClassCastException rather than the
            // missing-id exception.
            return new DialogDownloadProgressBinding((ConstraintLayout) rootView, cpiDownload);
        }
        // Reached only if cpi_download was not found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
