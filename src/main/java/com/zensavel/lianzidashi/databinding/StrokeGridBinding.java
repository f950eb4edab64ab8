/*
 * Binds the stroke_grid layout, a LinearLayout with one text view, to a typed field. inflate
 * builds the view tree and delegates to bind, which finds the text by id or throws an exception
 * naming the missing id.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class StrokeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView strokeGridText;

  private StrokeGridBinding(@NonNull LinearLayout rootView, @NonNull TextView strokeGridText) {
    this.rootView = rootView;
    this.strokeGridText = strokeGridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrokeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrokeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.stroke_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrokeGridBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.stroke_grid_text;
      TextView strokeGridText = rootView.findViewById(id);
      if (strokeGridText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other view type throws
      // ClassCastException even when the text view exists.
      return new StrokeGridBinding((LinearLayout) rootView, strokeGridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
