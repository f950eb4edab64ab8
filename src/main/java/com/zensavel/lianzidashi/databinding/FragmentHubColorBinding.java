/*
 * Holds the hub-color layout's TabLayout and ViewPager2 under a root ConstraintLayout. Both
 * inflate methods end in bind, which resolves tab_hub_color then vp_hub_color and either builds
 * the holder or throws a NullPointerException naming the first missing id.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.R;

public final class FragmentHubColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabHubColor;

  @NonNull
  public final ViewPager2 vpHubColor;

  private FragmentHubColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabHubColor, @NonNull ViewPager2 vpHubColor) {
    this.rootView = rootView;
    this.tabHubColor = tabHubColor;
    this.vpHubColor = vpHubColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; attaching is done by hand below and throws on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_hub_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubColorBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // With both views absent the message names tab_hub_color, because the block is left at the
    // first failed lookup and id still holds it.
    missingId: {
      id = R.id.tab_hub_color;
      TabLayout tabHubColor = rootView.findViewById(id);
      if (tabHubColor == null) {
        break missingId;
      }

      id = R.id.vp_hub_color;
      ViewPager2 vpHubColor = rootView.findViewById(id);
      if (vpHubColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentHubColorBinding((ConstraintLayout) rootView, tabHubColor, vpHubColor);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
