/*
 * A view binding for action_modal_color_item that holds the root ConstraintLayout, an inner
 * ConstraintLayout and two ImageViews for the selection marks. The root is exposed twice, as the
 * root and as colorItemLayout. inflate never lets the inflater attach the view, and adds it to the
 * parent itself when asked. bind finds each child by id and fails with the resource name of the
 * first one missing.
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

public final class ActionModalColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout colorItemLayout;

  @NonNull
  public final ConstraintLayout colorItemLayoutInner;

  @NonNull
  public final ImageView colorSelected;

  @NonNull
  public final ImageView colorSelectedCircle;

  private ActionModalColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorItemLayout,
      @NonNull ConstraintLayout colorItemLayoutInner, @NonNull ImageView colorSelected,
      @NonNull ImageView colorSelectedCircle) {
    this.rootView = rootView;
    this.colorItemLayout = colorItemLayout;
    this.colorItemLayoutInner = colorItemLayoutInner;
    this.colorSelected = colorSelected;
    this.colorSelectedCircle = colorSelectedCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionModalColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionModalColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the item root. attachToParent =
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.action_modal_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionModalColorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. Success returns
    // from inside the block.
    missingId: {
      // The outer layout is the root itself, so it cannot be missing and sets no id. The cast
      // requires the layout root to be a ConstraintLayout.
      ConstraintLayout colorItemLayout = (ConstraintLayout) rootView;

      // The lookups run in this order, so when several views are missing, the error names the
      // first of them.
      id = R.id.color_item_layout_inner;
      ConstraintLayout colorItemLayoutInner = rootView.findViewById(id);
      if (colorItemLayoutInner == null) {
        break missingId;
      }

      id = R.id.colorSelected;
      ImageView colorSelected = rootView.findViewById(id);
      if (colorSelected == null) {
        break missingId;
      }

      id = R.id.colorSelectedCircle;
      ImageView colorSelectedCircle = rootView.findViewById(id);
      if (colorSelectedCircle == null) {
        break missingId;
      }

      return new ActionModalColorItemBinding((ConstraintLayout) rootView, colorItemLayout,
          colorItemLayoutInner, colorSelected, colorSelectedCircle);
    }
    // This is reached only through a break, so id always holds the id of a missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
