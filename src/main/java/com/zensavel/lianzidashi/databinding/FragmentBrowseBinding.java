/*
 * Binds the browse layout: an extended floating action button, three FragmentContainerViews and a
 * plain View, all under a ConstraintLayout root. bind looks up the five IDs one after another and
 * stops at the first one that is absent. It reports that ID through a single NullPointerException.
 * Only when all five are present is the binding built, so every public field is non-null for its
 * whole life.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensavel.lianzidashi.R;

public final class FragmentBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ExtendedFloatingActionButton from the Material library. The element with this ID must be that
   * type or a subclass of it.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabHandWrite;

  @NonNull
  public final FragmentContainerView fragmentContainerBackdrop;

  @NonNull
  public final FragmentContainerView fragmentContainerHub;

  /**
   * The three containers are separate views; bind resolves each by its own ID, and none is derived
   * from another.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerLattice;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTapGestureHolder;

  private FragmentBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabHandWrite,
      @NonNull FragmentContainerView fragmentContainerBackdrop,
      @NonNull FragmentContainerView fragmentContainerHub,
      @NonNull FragmentContainerView fragmentContainerLattice,
      @NonNull View viewTapGestureHolder) {
    this.rootView = rootView;
    this.fabHandWrite = fabHandWrite;
    this.fragmentContainerBackdrop = fragmentContainerBackdrop;
    this.fragmentContainerHub = fragmentContainerHub;
    this.fragmentContainerLattice = fragmentContainerLattice;
    this.viewTapGestureHolder = viewTapGestureHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only lends layout parameters here; attaching happens in the branch below,
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if the hub and lattice containers are both missing,
    // the hub is reported and the lattice lookup is never reached.
    missingId: {
      id = R.id.fab_hand_write;
      ExtendedFloatingActionButton fabHandWrite = rootView.findViewById(id);
      if (fabHandWrite == null) {
        break missingId;
      }

      id = R.id.fragment_container_backdrop;
      FragmentContainerView fragmentContainerBackdrop = rootView.findViewById(id);
      if (fragmentContainerBackdrop == null) {
        break missingId;
      }

      id = R.id.fragment_container_hub;
      FragmentContainerView fragmentContainerHub = rootView.findViewById(id);
      if (fragmentContainerHub == null) {
        break missingId;
      }

      id = R.id.fragment_container_lattice;
      FragmentContainerView fragmentContainerLattice = rootView.findViewById(id);
      if (fragmentContainerLattice == null) {
        break missingId;
      }

      // Last check: reaching it means the four earlier views were all found.
      id = R.id.view_tap_gesture_holder;
      View viewTapGestureHolder = rootView.findViewById(id);
      if (viewTapGestureHolder == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed.
      return new FragmentBrowseBinding((ConstraintLayout) rootView, fabHandWrite,
          fragmentContainerBackdrop, fragmentContainerHub, fragmentContainerLattice,
          viewTapGestureHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
