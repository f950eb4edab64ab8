/*
 * Binds the arrangement-board layout, whose root ConstraintLayout holds two FragmentContainerViews
 * for hosting fragments. bind checks both IDs in a fixed order and builds the binding only when
 * both are found. Otherwise it throws a NullPointerException naming the first missing one. The
 * inflate overloads only differ in whether a parent is supplied and whether the root is attached
 * to it.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentArrangementBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID anywhere under the root. The order of the lookups in bind decides which one is
   * reported when several are absent.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerBackdrop;

  @NonNull
  public final FragmentContainerView fragmentContainerHub;

  private FragmentArrangementBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerBackdrop,
      @NonNull FragmentContainerView fragmentContainerHub) {
    this.rootView = rootView;
    this.fragmentContainerBackdrop = fragmentContainerBackdrop;
    this.fragmentContainerHub = fragmentContainerHub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrangementBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrangementBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent, when given, only provides layout parameters. The
    // attachToParent branch below does the adding.
    View root = inflater.inflate(R.layout.fragment_arrangement_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrangementBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if both containers are missing, the exception names
      // fragment_container_backdrop and the hub lookup never runs.
      id = R.id.fragment_container_backdrop;
      FragmentContainerView fragmentContainerBackdrop = rootView.findViewById(id);
      if (fragmentContainerBackdrop == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the shared error path after the block reports the
      // one that actually failed.
      id = R.id.fragment_container_hub;
      FragmentContainerView fragmentContainerHub = rootView.findViewById(id);
      if (fragmentContainerHub == null) {
        break missingId;
      }

      return new FragmentArrangementBoardBinding((ConstraintLayout) rootView,
          fragmentContainerBackdrop, fragmentContainerHub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
