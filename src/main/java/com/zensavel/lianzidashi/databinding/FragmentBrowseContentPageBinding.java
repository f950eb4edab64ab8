/*
 * Binds one browse-content page layout, exposing its ConstraintLayout root and a single
 * RecyclerView. The inflate overloads lead into bind, which confirms the RecyclerView exists
 * before constructing. Every successful binding therefore carries a non-null list view.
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

public final class FragmentBrowseContentPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by findViewById, which also matches the root itself, so this ID could sit on any view
   * in the tree.
   */
  @NonNull
  public final RecyclerView rcBrowseContent;

  private FragmentBrowseContentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcBrowseContent) {
    this.rootView = rootView;
    this.rcBrowseContent = rcBrowseContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the checking here too, so a layout lacking rc_browse_content fails at inflate time
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseContentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_browse_content;
      RecyclerView rcBrowseContent = rootView.findViewById(id);
      if (rcBrowseContent == null) {
        break missingId;
      }

      return new FragmentBrowseContentPageBinding((ConstraintLayout) rootView, rcBrowseContent);
    }
    // Shared failure path: the int ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
