/*
 * Binds the fragment_stroke layout: a ConstraintLayout root with a PaperGridCell, a TextView, a
 * PaintView and two RecyclerViews. inflate creates the tree detached and calls bind. bind looks up
 * the five ids in field order and returns a binding whose fields are all non-null. The first
 * absent id aborts it with an exception naming that id.
 */
package com.zensavel.lianzidashi.databinding;

import android.king.signature.view.PaintView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ui.v1.preview.PaperGridCell;

public final class FragmentStrokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view type from the app's own preview package, so the layout must declare exactly this class
   * under prev_grid_cell for the assignment in bind to succeed.
   */
  @NonNull
  public final PaperGridCell prevGridCell;

  @NonNull
  public final TextView prevGridText;

  @NonNull
  public final PaintView pvPaintView;

  @NonNull
  public final RecyclerView strokeCollection;

  @NonNull
  public final RecyclerView strokeToolbar;

  private FragmentStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaperGridCell prevGridCell, @NonNull TextView prevGridText,
      @NonNull PaintView pvPaintView, @NonNull RecyclerView strokeCollection,
      @NonNull RecyclerView strokeToolbar) {
    this.rootView = rootView;
    this.prevGridCell = prevGridCell;
    this.prevGridText = prevGridText;
    this.pvPaintView = pvPaintView;
    this.strokeCollection = strokeCollection;
    this.strokeToolbar = strokeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attachToParent triggers a manual addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrokeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prev_grid_cell;
      // findViewById's generic return is cast on assignment, so a prev_grid_cell view of another
      // class throws ClassCastException here instead of breaking out.
      PaperGridCell prevGridCell = rootView.findViewById(id);
      if (prevGridCell == null) {
        break missingId;
      }

      id = R.id.prev_grid_text;
      TextView prevGridText = rootView.findViewById(id);
      if (prevGridText == null) {
        break missingId;
      }

      // Both this and pv_handwrite in the hand-write board use PaintView, but each binding finds
      // its own by a different id.
      id = R.id.pv_paint_view;
      PaintView pvPaintView = rootView.findViewById(id);
      if (pvPaintView == null) {
        break missingId;
      }

      id = R.id.stroke_collection;
      RecyclerView strokeCollection = rootView.findViewById(id);
      if (strokeCollection == null) {
        break missingId;
      }

      id = R.id.stroke_toolbar;
      RecyclerView strokeToolbar = rootView.findViewById(id);
      if (strokeToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentStrokeBinding((ConstraintLayout) rootView, prevGridCell, prevGridText,
          pvPaintView, strokeCollection, strokeToolbar);
    }
    // id still holds the last value assigned before the break, which is always the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
