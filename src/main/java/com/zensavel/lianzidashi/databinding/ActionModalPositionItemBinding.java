/*
 * A view binding for action_modal_position_item that holds the root ConstraintLayout and the two
 * StepperControls with ids pos_x_stepper and pos_y_stepper. These are the same layout and ids that
 * PositionActionModal's row looks up by hand. inflate inflates without attaching and adds the view
 * to the parent itself when asked. bind finds each stepper by id and fails with the resource name
 * of the first one missing.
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

public final class ActionModalPositionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepperControl posXStepper;

  @NonNull
  public final StepperControl posYStepper;

  private ActionModalPositionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ActionModalPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionModalPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root. attachToParent = true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.action_modal_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionModalPositionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id naming the missing stepper. Success returns
    // from inside the block.
    missingId: {
      id = R.id.pos_x_stepper;
      StepperControl posXStepper = rootView.findViewById(id);
      if (posXStepper == null) {
        break missingId;
      }

      // Checked after the x stepper, so if both are missing the error names pos_x_stepper.
      id = R.id.pos_y_stepper;
      StepperControl posYStepper = rootView.findViewById(id);
      if (posYStepper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActionModalPositionItemBinding((ConstraintLayout) rootView, posXStepper,
          posYStepper);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
