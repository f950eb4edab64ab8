/*
 * Binds the home_row_item layout, a ConstraintLayout root holding one ImageView. inflate creates
 * the tree and calls bind, which returns a binding with a non-null image or throws naming
 * home_row_item_image.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class HomeRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeRowItemImage;

  private HomeRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeRowItemImage) {
    this.rootView = rootView;
    this.homeRowItemImage = homeRowItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the real parent with attachToParent false lets the root take LayoutParams from that
   * parent without being added to it; true adds it at once and requires a non-null parent.
   */
  @NonNull
  public static HomeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.home_row_item_image;
      // The id is searched from the root downward, so the image may sit at any depth inside the
      // row.
      ImageView homeRowItemImage = rootView.findViewById(id);
      if (homeRowItemImage == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException even when the
      // image exists.
      return new HomeRowItemBinding((ConstraintLayout) rootView, homeRowItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
