/*
 * Holds the root ConstraintLayout and the RecyclerView under rc_hub_lattice_type of the
 * hub-lattice layout. Both inflate methods end in bind, which finds the RecyclerView and builds
 * the holder, or throws a NullPointerException carrying the missing id's resource name.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentHubLatticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and never null once the holder exists, because bind builds it only after a successful
   * lookup.
   */
  @NonNull
  public final RecyclerView rcHubLatticeType;

  private FragmentHubLatticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcHubLatticeType) {
    this.rootView = rootView;
    this.rcHubLatticeType = rcHubLatticeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubLatticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubLatticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; a true flag attaches the view below and throws on a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_hub_lattice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubLatticeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rc_hub_lattice_type;
      RecyclerView rcHubLatticeType = rootView.findViewById(id);
      if (rcHubLatticeType == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentHubLatticeBinding((ConstraintLayout) rootView, rcHubLatticeType);
    }
    // Only the break above reaches here, so the name resolved is rc_hub_lattice_type's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
