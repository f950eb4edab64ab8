/*
 * Binds the dialog_intimate layout: four text views and two untyped views under a RelativeLayout
 * root. inflate builds the view tree and passes its root on to bind. bind resolves all six ids in
 * a fixed order and throws on the first one it cannot find. The binding stores references only and
 * does nothing with them itself.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class DialogIntimateBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot. bind casts it to RelativeLayout, so a
     * different top element causes ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stored as plain View, so any kind of view with the id view_1 is accepted. The same holds for
     * view2.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private DialogIntimateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv1,
            @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
            @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntimateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller has to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is always false. When the caller asks for attaching, the
        // view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_intimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntimateBinding bind(@NonNull View rootView) {
        // Reassigned before each of the six lookups, so the exception names the first id whose
        // view is missing. For example, if tv_1 through tv_title are all found but view_1 is not,
        // the message names view_1 and view_2 is never checked.
        int id;
        missingId: {
            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_1;
            // Since the variable is typed View, this lookup cannot fail with ClassCastException.
            // Only a missing id stops it.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            return new DialogIntimateBinding((RelativeLayout) rootView, tv1, tvAgree, tvCancel,
                    tvTitle, view1, view2);
        }
        // Reached only through a break. The numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
