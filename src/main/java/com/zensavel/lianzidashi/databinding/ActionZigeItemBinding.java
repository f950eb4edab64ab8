/*
 * Binds a layout holding a text view and a PaperGridCell. inflate always inflates without
 * attaching, adds the root to the parent only on request, then hands it to bind. bind looks up
 * each child by id and throws with the resource name of the first one missing.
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
import com.zensavel.lianzidashi.ui.v1.preview.PaperGridCell;

/**
 * Binding for action_zige_item, the grid sample included by action_modal_gridtype_item: a grid cell
 * with one character drawn over it.
 */
public final class ActionZigeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvZigeZi;

  @NonNull
  public final PaperGridCell zigeKuang;

  private ActionZigeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvZigeZi,
      @NonNull PaperGridCell zigeKuang) {
    this.rootView = rootView;
    this.tvZigeZi = tvZigeZi;
    this.zigeKuang = zigeKuang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionZigeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionZigeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.action_zige_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the include's root, whose id the include tag may have replaced; only its children
   * are looked up by id.
   */
  @NonNull
  public static ActionZigeItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the view that was not found.
    missingId: {
      id = R.id.tv_zige_zi;
      TextView tvZigeZi = rootView.findViewById(id);
      if (tvZigeZi == null) {
        break missingId;
      }

      id = R.id.zige_kuang;
      PaperGridCell zigeKuang = rootView.findViewById(id);
      if (zigeKuang == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActionZigeItemBinding((ConstraintLayout) rootView, tvZigeZi, zigeKuang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
