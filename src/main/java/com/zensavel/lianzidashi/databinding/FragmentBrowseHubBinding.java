/*
 * Binds the browse-hub layout, exposing its ConstraintLayout root and one RecyclerView. bind
 * confirms the list view is present and the root is a ConstraintLayout before building. Otherwise
 * it throws, so callers never hold a binding with a null field.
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

public final class FragmentBrowseHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one required child. Lookups cover the root's whole subtree, not only its direct children.
   */
  @NonNull
  public final RecyclerView recHub;

  private FragmentBrowseHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recHub) {
    this.rootView = rootView;
    this.recHub = recHub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseHubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single check: a miss breaks to the error path and the exception names rec_hub.
      id = R.id.rec_hub;
      RecyclerView recHub = rootView.findViewById(id);
      if (recHub == null) {
        break missingId;
      }

      return new FragmentBrowseHubBinding((ConstraintLayout) rootView, recHub);
    }
    // Converts the int ID to its resource name so the message states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
