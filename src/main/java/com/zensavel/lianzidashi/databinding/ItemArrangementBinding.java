/*
 * Binds the item_arrangement layout, a CardView root with an ImageView and a TextView. inflate
 * builds the tree and passes it to bind. bind takes cvShadow from the root by cast, then looks up
 * the two children by id. The result has cvShadow identical to getRoot, or bind throws naming the
 * first missing id.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ItemArrangementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView cvShadow;

  @NonNull
  public final ImageView ivArrangement;

  @NonNull
  public final TextView tvName;

  private ItemArrangementBinding(@NonNull CardView rootView, @NonNull CardView cvShadow,
      @NonNull ImageView ivArrangement, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvShadow = cvShadow;
    this.ivArrangement = ivArrangement;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Done before any id is assigned, so a non-CardView root throws ClassCastException at once;
      // no break may come before the first id assignment, since the code after the block reads id.
      CardView cvShadow = (CardView) rootView;

      id = R.id.iv_arrangement;
      ImageView ivArrangement = rootView.findViewById(id);
      // Checked before tv_name, so with both missing the message names iv_arrangement.
      if (ivArrangement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvShadow, so the two fields always refer to
      // the same CardView.
      return new ItemArrangementBinding((CardView) rootView, cvShadow, ivArrangement, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
