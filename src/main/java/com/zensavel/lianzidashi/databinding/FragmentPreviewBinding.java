/*
 * Binds the fragment_preview layout: a CoordinatorLayout root with an ExtendedFloatingActionButton
 * and two RecyclerViews. inflate builds the tree and passes it to bind, which checks the ids in
 * field order. The root also fills mainLayout, so that field and getRoot return the same object.
 * Any missing id stops bind with an exception naming it.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensavel.lianzidashi.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Refers to the root itself, not a child; it is taken by cast in bind and never looked up by id.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RecyclerView prvCollection;

  @NonNull
  public final RecyclerView prvToolbar;

  private FragmentPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull CoordinatorLayout mainLayout,
      @NonNull RecyclerView prvCollection, @NonNull RecyclerView prvToolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.mainLayout = mainLayout;
    this.prvCollection = prvCollection;
    this.prvToolbar = prvToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only affects the root's LayoutParams unless attachToParent
    // asks for the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // Taken from the root by cast, so it can never be missing; because the cast comes after the
      // fab check, a non-CoordinatorLayout root throws ClassCastException before prv_collection is
      // looked up.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.prv_collection;
      // prv_collection and prv_toolbar are both RecyclerViews and are told apart only by id, so
      // swapping the ids in the layout would swap the fields silently.
      RecyclerView prvCollection = rootView.findViewById(id);
      if (prvCollection == null) {
        break missingId;
      }

      id = R.id.prv_toolbar;
      RecyclerView prvToolbar = rootView.findViewById(id);
      if (prvToolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayout, which keeps the two fields
      // identical.
      return new FragmentPreviewBinding((CoordinatorLayout) rootView, fab, mainLayout, prvCollection,
          prvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
