/*
 * Wraps the jianjia_title_header layout, which exposes no child views, so bind only checks for a
 * non-null root and casts it to ConstraintLayout. inflate builds the tree, adds it to the parent
 * when asked, and passes the root to bind.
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

public final class JianjiaTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private JianjiaTitleHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianjiaTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianjiaTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jianjia_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianjiaTitleHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with an exception
    // that names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JianjiaTitleHeaderBinding((ConstraintLayout) rootView);
  }
}
