/*
 * Binds the mine_action_item layout, a ConstraintLayout root holding an image view and a text
 * view. inflate produces the view tree and forwards the root to bind, which finds the image before
 * the text. The binding is created only once both lookups succeed; otherwise the id of the first
 * missing view is named in a NullPointerException.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class MineActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineActionItemImg;

  @NonNull
  public final TextView mineActionItemText;

  private MineActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineActionItemImg, @NonNull TextView mineActionItemText) {
    this.rootView = rootView;
    this.mineActionItemImg = mineActionItemImg;
    this.mineActionItemText = mineActionItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply; attachment, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.mine_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActionItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mine_action_item_img;
      ImageView mineActionItemImg = rootView.findViewById(id);
      if (mineActionItemImg == null) {
        break missingId;
      }

      // Reached only after the image lookup succeeded. If the text view is the one missing, id has
      // just been reassigned, so the error names mine_action_item_text.
      id = R.id.mine_action_item_text;
      TextView mineActionItemText = rootView.findViewById(id);
      if (mineActionItemText == null) {
        break missingId;
      }

      return new MineActionItemBinding((ConstraintLayout) rootView, mineActionItemImg,
          mineActionItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
