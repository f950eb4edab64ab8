/*
 * Binds the fragment_more_fonts layout, a ConstraintLayout root with a single RecyclerView.
 * inflate builds the tree and delegates to bind, which returns a binding only when more_fonts_view
 * is present and otherwise throws with that id's resource name.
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

public final class FragmentMoreFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and non-null after bind returns, so callers can attach an adapter
   * or layout manager without null checks.
   */
  @NonNull
  public final RecyclerView moreFontsView;

  private FragmentMoreFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreFontsView) {
    this.rootView = rootView;
    this.moreFontsView = moreFontsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only shapes the root's
    // LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_more_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreFontsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.more_fonts_view;
      // An id present on a view that is not a RecyclerView passes the null check but fails the
      // implicit cast with ClassCastException.
      RecyclerView moreFontsView = rootView.findViewById(id);
      if (moreFontsView == null) {
        break missingId;
      }

      return new FragmentMoreFontsBinding((ConstraintLayout) rootView, moreFontsView);
    }
    // The exception names the id, not the layout, so the message reads like more_fonts_view's
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
