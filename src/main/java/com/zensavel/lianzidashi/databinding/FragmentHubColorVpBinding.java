/*
 * Holds the root ConstraintLayout and the RecyclerView under rec_color of the
 * fragment_hub_color_vp layout. The inflate methods end in bind, which finds the RecyclerView and
 * builds the holder, or throws a NullPointerException naming the missing id.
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

public final class FragmentHubColorVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recColor;

  private FragmentHubColorVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recColor) {
    this.rootView = rootView;
    this.recColor = recColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubColorVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubColorVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; a true flag attaches the view below and throws on a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_hub_color_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubColorVpBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rec_color;
      RecyclerView recColor = rootView.findViewById(id);
      if (recColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentHubColorVpBinding((ConstraintLayout) rootView, recColor);
    }
    // Reached only by the break above, so id here is always rec_color's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
