/*
 * Binds the preview_grid layout, a ConstraintLayout root holding a PaperGridCell and a text view.
 * inflate creates the tree and passes its root to bind, which resolves the cell before the text
 * and builds the holder only when both exist. The first missing id is reported in a
 * NullPointerException.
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

public final class PreviewGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaperGridCell prevGridCell;

  @NonNull
  public final TextView prevGridText;

  private PreviewGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaperGridCell prevGridCell, @NonNull TextView prevGridText) {
    this.rootView = rootView;
    this.prevGridCell = prevGridCell;
    this.prevGridText = prevGridText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so layout params come from the parent while attachment stays under the
    // caller's flag.
    View root = inflater.inflate(R.layout.preview_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewGridBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.prev_grid_cell;
      // The result is typed as PaperGridCell, so a view with this id of another class fails with
      // ClassCastException rather than with the missing-view message.
      PaperGridCell prevGridCell = rootView.findViewById(id);
      if (prevGridCell == null) {
        break missingId;
      }

      id = R.id.prev_grid_text;
      TextView prevGridText = rootView.findViewById(id);
      if (prevGridText == null) {
        break missingId;
      }

      return new PreviewGridBinding((ConstraintLayout) rootView, prevGridCell, prevGridText);
    }
    // At this point id is whichever lookup came back null, e.g. R.id.prev_grid_text when only the
    // cell was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
