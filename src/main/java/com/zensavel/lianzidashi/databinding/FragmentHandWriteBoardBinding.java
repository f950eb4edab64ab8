/*
 * Holds four FragmentContainerView slots of the hand-write board layout, for backdrop, canvas, hub
 * and lattice, under a root ConstraintLayout. Callers inflate through either inflate method or
 * pass an existing view to bind; bind resolves the four ids in that order and either builds the
 * holder or throws a NullPointerException naming the first id not found.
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

public final class FragmentHandWriteBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four container fields are final and non-null once built, since bind never constructs the
   * holder with a missing view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerBackdrop;

  @NonNull
  public final FragmentContainerView fragmentContainerCanvas;

  @NonNull
  public final FragmentContainerView fragmentContainerHub;

  @NonNull
  public final FragmentContainerView fragmentContainerLattice;

  private FragmentHandWriteBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerBackdrop,
      @NonNull FragmentContainerView fragmentContainerCanvas,
      @NonNull FragmentContainerView fragmentContainerHub,
      @NonNull FragmentContainerView fragmentContainerLattice) {
    this.rootView = rootView;
    this.fragmentContainerBackdrop = fragmentContainerBackdrop;
    this.fragmentContainerCanvas = fragmentContainerCanvas;
    this.fragmentContainerHub = fragmentContainerHub;
    this.fragmentContainerLattice = fragmentContainerLattice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandWriteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandWriteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; attaching happens by hand below and throws when the
    // flag is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_hand_write_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandWriteBoardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed;
    // with backdrop and lattice both missing, the message names fragment_container_backdrop.
    missingId: {
      id = R.id.fragment_container_backdrop;
      FragmentContainerView fragmentContainerBackdrop = rootView.findViewById(id);
      if (fragmentContainerBackdrop == null) {
        break missingId;
      }

      id = R.id.fragment_container_canvas;
      FragmentContainerView fragmentContainerCanvas = rootView.findViewById(id);
      if (fragmentContainerCanvas == null) {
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

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // for any root that is not a ConstraintLayout.
      return new FragmentHandWriteBoardBinding((ConstraintLayout) rootView,
          fragmentContainerBackdrop, fragmentContainerCanvas, fragmentContainerHub,
          fragmentContainerLattice);
    }
    // Resolves the failing numeric id into its resource name so the exception text is readable;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
