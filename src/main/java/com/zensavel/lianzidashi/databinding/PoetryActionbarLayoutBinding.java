/*
 * Wraps the poetry_actionbar_layout layout, which has no child views bound, so the holder carries
 * only its LinearLayout root. inflate builds the tree, adds it to the parent when asked, and
 * passes the root to bind, which checks it and casts it.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class PoetryActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PoetryActionbarLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoetryActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoetryActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poetry_actionbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoetryActionbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException, so the
    // layout's root element must stay a LinearLayout.
    return new PoetryActionbarLayoutBinding((LinearLayout) rootView);
  }
}
