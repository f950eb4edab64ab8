/*
 * Holds the canvas layout's root ConstraintLayout and the PaintView under pv_handwrite. Both
 * inflate methods end in bind, which looks up the PaintView and either wraps both views or throws
 * a NullPointerException with the missing id's resource name.
 */
package com.zensavel.lianzidashi.databinding;

import android.king.signature.view.PaintView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentHandWriteBoardCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under pv_handwrite must be a PaintView; findViewById's generic return is cast on
   * assignment, so a view of another type throws ClassCastException.
   */
  @NonNull
  public final PaintView pvHandwrite;

  private FragmentHandWriteBoardCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaintView pvHandwrite) {
    this.rootView = rootView;
    this.pvHandwrite = pvHandwrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandWriteBoardCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandWriteBoardCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; the optional attach happens below and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_hand_write_board_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandWriteBoardCanvasBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pv_handwrite;
      PaintView pvHandwrite = rootView.findViewById(id);
      if (pvHandwrite == null) {
        break missingId;
      }

      // Reached only after the PaintView was found; the cast needs the layout's root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new FragmentHandWriteBoardCanvasBinding((ConstraintLayout) rootView, pvHandwrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
