/*
 * Holds two StepperControl views, under pos_x_stepper and pos_y_stepper, inside the hub-location
 * layout's root ConstraintLayout. The inflate methods end in bind, which resolves the X stepper
 * then the Y stepper and either builds the holder or throws a NullPointerException naming the
 * first missing id.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.common.v1.stepperControl.StepperControl;

public final class FragmentHubLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepperControl posXStepper;

  @NonNull
  public final StepperControl posYStepper;

  private FragmentHubLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepperControl posXStepper, @NonNull StepperControl posYStepper) {
    this.rootView = rootView;
    this.posXStepper = posXStepper;
    this.posYStepper = posYStepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; a true flag attaches the view below and throws on a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_hub_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubLocationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pos_x_stepper;
      // The views under these ids must be StepperControl instances, since findViewById's generic
      // return is cast on assignment and another type throws ClassCastException.
      StepperControl posXStepper = rootView.findViewById(id);
      if (posXStepper == null) {
        break missingId;
      }

      id = R.id.pos_y_stepper;
      StepperControl posYStepper = rootView.findViewById(id);
      if (posYStepper == null) {
        break missingId;
      }

      // Reached only when both steppers were found; the cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new FragmentHubLocationBinding((ConstraintLayout) rootView, posXStepper, posYStepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
