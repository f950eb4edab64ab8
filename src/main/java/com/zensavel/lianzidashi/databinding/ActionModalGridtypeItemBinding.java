/*
 * A view binding for action_modal_gridtype_item that holds the root ConstraintLayout, a title
 * TextView and a nested binding for the view with id grid_type_zige. inflate inflates without
 * attaching and adds the view to the parent itself when asked. bind finds each child by id and
 * fails with the resource name of the first one missing. It delegates the nested view to
 * ActionZigeItemBinding.bind.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ActionModalGridtypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionZigeItemBinding gridTypeZige;

  @NonNull
  public final TextView tvZigeTitle;

  private ActionModalGridtypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionZigeItemBinding gridTypeZige, @NonNull TextView tvZigeTitle) {
    this.rootView = rootView;
    this.gridTypeZige = gridTypeZige;
    this.tvZigeTitle = tvZigeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionModalGridtypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionModalGridtypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the item root. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.action_modal_gridtype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionModalGridtypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. A full match
    // returns from inside the block.
    missingId: {
      id = R.id.grid_type_zige;
      // This is looked up as a plain View, because only its presence is checked here and its
      // children are bound by the nested binding.
      View gridTypeZige = rootView.findViewById(id);
      if (gridTypeZige == null) {
        break missingId;
      }
      // The nested bind runs before tv_zige_title is checked, so it handles the included view's
      // children first.
      ActionZigeItemBinding binding_gridTypeZige = ActionZigeItemBinding.bind(gridTypeZige);

      id = R.id.tv_zige_title;
      TextView tvZigeTitle = rootView.findViewById(id);
      if (tvZigeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActionModalGridtypeItemBinding((ConstraintLayout) rootView, binding_gridTypeZige,
          tvZigeTitle);
    }
    // Reached only through a break, so id holds the first missing id, named in full in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
