/*
 * Binds the browse-box layout, exposing its ConstraintLayout root and one FragmentContainerView.
 * inflate creates the tree and bind verifies the single required ID. A successful bind always
 * yields a binding with a non-null container, and a failed one throws.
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

public final class FragmentBrowseBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding checks. Other views in the layout, if any, are reached through
   * getRoot.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerColor;

  private FragmentBrowseBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerColor) {
    this.rootView = rootView;
    this.fragmentContainerColor = fragmentContainerColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, which leaves the root's layout parameters
    // unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup the label still holds: a miss breaks to the shared error path, which
      // reports fragment_container_color.
      id = R.id.fragment_container_color;
      FragmentContainerView fragmentContainerColor = rootView.findViewById(id);
      if (fragmentContainerColor == null) {
        break missingId;
      }

      return new FragmentBrowseBoxBinding((ConstraintLayout) rootView, fragmentContainerColor);
    }
    // Only reached by a break, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
