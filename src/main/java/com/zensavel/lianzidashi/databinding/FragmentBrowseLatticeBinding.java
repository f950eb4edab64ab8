/*
 * Binds the browse-lattice layout, where the root ConstraintLayout is also exposed as the list's
 * container next to a RecyclerView. bind casts the root up front and then checks the one required
 * ID. Success gives a binding whose rootView and clLatticeRvContainer are the same object.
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

public final class FragmentBrowseLatticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root here, so sizing or styling it changes the whole
   * layout root.
   */
  @NonNull
  public final ConstraintLayout clLatticeRvContainer;

  @NonNull
  public final RecyclerView recLattice;

  private FragmentBrowseLatticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLatticeRvContainer, @NonNull RecyclerView recLattice) {
    this.rootView = rootView;
    this.clLatticeRvContainer = clLatticeRvContainer;
    this.recLattice = recLattice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseLatticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseLatticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false during inflation means a given parent only sets layout parameters; the branch
    // below does the adding.
    View root = inflater.inflate(R.layout.fragment_browse_lattice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseLatticeBinding bind(@NonNull View rootView) {
    int id;
    // The cast happens before the lookup, so a non-ConstraintLayout root fails with
    // ClassCastException even if rec_lattice exists.
    missingId: {
      // The root layout is itself the lattice container.
      ConstraintLayout clLatticeRvContainer = (ConstraintLayout) rootView;

      // Searched anywhere under the root, so the list may be nested inside the container at any
      // depth.
      id = R.id.rec_lattice;
      RecyclerView recLattice = rootView.findViewById(id);
      if (recLattice == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once here and once as clLatticeRvContainer, which was
      // cast from it above.
      return new FragmentBrowseLatticeBinding((ConstraintLayout) rootView, clLatticeRvContainer,
          recLattice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
