/*
 * Binds the stepper_control layout, a LinearLayout holding two image buttons and a title text, to
 * typed fields. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and creates the binding. bind can also be called on a root that was inflated
 * elsewhere.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class StepperControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stepperLeftButton;

  @NonNull
  public final ImageView stepperRightButton;

  @NonNull
  public final TextView stepperTitle;

  private StepperControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stepperLeftButton, @NonNull ImageView stepperRightButton,
      @NonNull TextView stepperTitle) {
    this.rootView = rootView;
    this.stepperLeftButton = stepperLeftButton;
    this.stepperRightButton = stepperRightButton;
    this.stepperTitle = stepperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params. The
    // view is added by hand below only when asked, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.stepper_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperControlBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // The lookups run in order: left button, right button, title. A null result breaks out with id
    // still holding that lookup's id, so the exception names only the first missing view.
    missingId: {
      id = R.id.stepper_left_button;
      ImageView stepperLeftButton = rootView.findViewById(id);
      if (stepperLeftButton == null) {
        break missingId;
      }

      id = R.id.stepper_right_button;
      ImageView stepperRightButton = rootView.findViewById(id);
      if (stepperRightButton == null) {
        break missingId;
      }

      id = R.id.stepper_title;
      TextView stepperTitle = rootView.findViewById(id);
      if (stepperTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even when all three children are found.
      return new StepperControlBinding((LinearLayout) rootView, stepperLeftButton,
          stepperRightButton, stepperTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
