/*
 * Binds the fragment_web layout, a ConstraintLayout root with a ProgressBar and a FrameLayout.
 * inflate builds the tree and delegates to bind, which checks awv_progressBar and then web_frame.
 * It returns a binding only when both are present and otherwise throws naming the first one
 * missing.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar awvProgressBar;

  @NonNull
  public final FrameLayout webFrame;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar awvProgressBar, @NonNull FrameLayout webFrame) {
    this.rootView = rootView;
    this.awvProgressBar = awvProgressBar;
    this.webFrame = webFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; a given parent only supplies LayoutParams, and attaching happens
    // below only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The resource name keeps its mixed case, awv_progressBar, and that exact name is what the
      // exception shows if the view is missing.
      id = R.id.awv_progressBar;
      ProgressBar awvProgressBar = rootView.findViewById(id);
      if (awvProgressBar == null) {
        break missingId;
      }

      id = R.id.web_frame;
      // Checked second, so if both ids are missing the message names awv_progressBar, not
      // web_frame.
      FrameLayout webFrame = rootView.findViewById(id);
      if (webFrame == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new FragmentWebBinding((ConstraintLayout) rootView, awvProgressBar, webFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
