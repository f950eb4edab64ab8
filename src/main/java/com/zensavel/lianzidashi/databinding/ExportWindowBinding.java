/*
 * Binds the export_window layout: two text views and a LinearLayout named as a bottom sheet, under
 * a CoordinatorLayout root. inflate builds the tree from the resource and delegates to bind. bind
 * resolves the three ids in order and returns the binding, or throws with the name of the first
 * missing id. Callers reach the views only through the public fields and getRoot.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ExportWindowBinding implements ViewBinding {
    /**
     * Exposed by getRoot. bind casts the given view to CoordinatorLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView pdfBtn;

    @NonNull
    public final TextView picBtn;

    /**
     * Typed as LinearLayout, so the view with id standard_bottom_sheet must be a LinearLayout or
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout standardBottomSheet;

    private ExportWindowBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView pdfBtn,
            @NonNull TextView picBtn, @NonNull LinearLayout standardBottomSheet) {
        this.rootView = rootView;
        this.pdfBtn = pdfBtn;
        this.picBtn = picBtn;
        this.standardBottomSheet = standardBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. If the caller asks to attach, addView does it below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.export_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportWindowBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. For example, if pdf_btn and pic_btn are found
        // but standard_bottom_sheet is not, id is R.id.standard_bottom_sheet when control leaves
        // the block.
        int id;
        missingId: {
            id = R.id.pdf_btn;
            TextView pdfBtn = rootView.findViewById(id);
            if (pdfBtn == null) {
                break missingId;
            }

            id = R.id.pic_btn;
            TextView picBtn = rootView.findViewById(id);
            if (picBtn == null) {
                break missingId;
            }

            id = R.id.standard_bottom_sheet;
            LinearLayout standardBottomSheet = rootView.findViewById(id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            // Reached only after all three lookups return non-null views.
            return new ExportWindowBinding((CoordinatorLayout) rootView, pdfBtn, picBtn,
                    standardBottomSheet);
        }
        // Runs only after a break, and maps the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
