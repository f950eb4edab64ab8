/*
 * Holds typed references to the views of the fragment_hub_slider layout: a ConstraintLayout root
 * with two ImageViews, a LinearLayout and a Material Slider. Callers get an instance from inflate,
 * which builds the tree and then delegates to bind, or from bind on a tree they already inflated.
 * bind finds every required child before it constructs anything, so a returned binding has no null
 * field, and a layout missing an id fails at bind time instead of later.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.zensavel.lianzidashi.R;

public final class FragmentHubSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSliderHigh;

  @NonNull
  public final ImageView ivSliderLow;

  @NonNull
  public final LinearLayout llSlider;

  @NonNull
  public final Slider sliderHub;

  private FragmentHubSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSliderHigh, @NonNull ImageView ivSliderLow,
      @NonNull LinearLayout llSlider, @NonNull Slider sliderHub) {
    this.rootView = rootView;
    this.ivSliderHigh = ivSliderHigh;
    this.ivSliderLow = ivSliderLow;
    this.llSlider = llSlider;
    this.sliderHub = sliderHub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added by hand afterwards, so parent must be
   * non-null whenever attachToParent is true; a null parent with true fails at addView.
   */
  @NonNull
  public static FragmentHubSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hub_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several ids are absent the message names the earliest;
    // with iv_slider_high and ll_slider both missing, it carries the resource name of
    // iv_slider_high.
    missingId: {
      id = R.id.iv_slider_high;
      ImageView ivSliderHigh = rootView.findViewById(id);
      if (ivSliderHigh == null) {
        break missingId;
      }

      id = R.id.iv_slider_low;
      ImageView ivSliderLow = rootView.findViewById(id);
      if (ivSliderLow == null) {
        break missingId;
      }

      id = R.id.ll_slider;
      LinearLayout llSlider = rootView.findViewById(id);
      if (llSlider == null) {
        break missingId;
      }

      id = R.id.slider_hub;
      Slider sliderHub = rootView.findViewById(id);
      if (sliderHub == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentHubSliderBinding((ConstraintLayout) rootView, ivSliderHigh, ivSliderLow,
          llSlider, sliderHub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
