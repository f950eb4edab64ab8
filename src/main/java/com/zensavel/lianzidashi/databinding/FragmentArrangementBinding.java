/*
 * Binds the arrangement layout and exposes its root ConstraintLayout and one RecyclerView. inflate
 * builds the view tree and hands it to bind, which either returns a complete binding or throws;
 * callers never see a half-filled object.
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

public final class FragmentArrangementBinding implements ViewBinding {
  /**
   * Set only through the private constructor, which bind alone calls after the cast and lookup
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recArrangement;

  private FragmentArrangementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recArrangement) {
    this.rootView = rootView;
    this.recArrangement = recArrangement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrangementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the RecyclerView may sit at any
      // depth inside the layout.
      id = R.id.rec_arrangement;
      RecyclerView recArrangement = rootView.findViewById(id);
      if (recArrangement == null) {
        break missingId;
      }

      return new FragmentArrangementBinding((ConstraintLayout) rootView, recArrangement);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the exception
    // text is readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
