/*
 * Binds the fragment_action_modal layout to seven views under a ConstraintLayout root: a cancel
 * text view, two LinearLayout containers, a RecyclerView, title and subtitle text views, and an
 * untyped view. inflate builds the view tree and passes its root to bind. bind resolves each id in
 * a fixed order and builds the instance only when every view is present. Otherwise it throws with
 * the name of the first missing id, so renaming or removing any of these ids in the layout breaks
 * binding at once.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentActionModalBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actionCancel;

    @NonNull
    public final LinearLayout actionContainer;

    /**
     * Must be a RecyclerView. The lookup in bind assigns to a RecyclerView variable, so a
     * different view type with this id throws ClassCastException.
     */
    @NonNull
    public final RecyclerView actionCustomView;

    @NonNull
    public final TextView actionSubtitle;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final LinearLayout actionTitleContainer;

    /**
     * Stored as plain View, so the view with id virtual_navigation may be of any type. Only its
     * absence makes bind fail.
     */
    @NonNull
    public final View virtualNavigation;

    /**
     * Private. bind is the only caller, and it passes non-null views for all seven fields.
     */
    private FragmentActionModalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionCancel, @NonNull LinearLayout actionContainer,
            @NonNull RecyclerView actionCustomView, @NonNull TextView actionSubtitle,
            @NonNull TextView actionTitle, @NonNull LinearLayout actionTitleContainer,
            @NonNull View virtualNavigation) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.actionContainer = actionContainer;
        this.actionCustomView = actionCustomView;
        this.actionSubtitle = actionSubtitle;
        this.actionTitle = actionTitle;
        this.actionTitleContainer = actionTitleContainer;
        this.virtualNavigation = virtualNavigation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActionModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActionModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. Attaching happens just below on request, and that
        // throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.fragment_action_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActionModalBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path knows which one failed. The seven
        // ids are checked in the order written below, so only the earliest missing one is
        // reported.
        int id;
        missingId: {
            id = R.id.action_cancel;
            TextView actionCancel = rootView.findViewById(id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.action_container;
            LinearLayout actionContainer = rootView.findViewById(id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.action_custom_view;
            // A null result here breaks out, like every other lookup. A non-null view that is not
            // a RecyclerView throws ClassCastException instead.
            RecyclerView actionCustomView = rootView.findViewById(id);
            if (actionCustomView == null) {
                break missingId;
            }

            id = R.id.action_subtitle;
            TextView actionSubtitle = rootView.findViewById(id);
            if (actionSubtitle == null) {
                break missingId;
            }

            id = R.id.action_title;
            TextView actionTitle = rootView.findViewById(id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.action_title_container;
            LinearLayout actionTitleContainer = rootView.findViewById(id);
            if (actionTitleContainer == null) {
                break missingId;
            }

            id = R.id.virtual_navigation;
            // Any view type is accepted, since the variable is a plain View.
            View virtualNavigation = rootView.findViewById(id);
            if (virtualNavigation == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast still requires a
            // ConstraintLayout root.
            return new FragmentActionModalBinding((ConstraintLayout) rootView, actionCancel,
                    actionContainer, actionCustomView, actionSubtitle, actionTitle,
                    actionTitleContainer, virtualNavigation);
        }
        // Runs only after a break, and turns the int id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
