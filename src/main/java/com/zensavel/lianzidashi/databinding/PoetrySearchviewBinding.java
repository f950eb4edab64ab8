/*
 * Binds the poetry_searchview layout, a LinearLayout root containing a search icon, a text field
 * and a back button. inflate builds the tree and defers to bind, which finds the three views in
 * that order. It returns an immutable holder, or reports the first missing id in a
 * NullPointerException.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class PoetrySearchviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton poetryBack;

  private PoetrySearchviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull ImageButton poetryBack) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.poetryBack = poetryBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoetrySearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoetrySearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.poetry_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoetrySearchviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_search;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Typed as EditText, so the view with this id must be an EditText or a subclass. A different
      // type raises ClassCastException at this assignment instead of the missing-view error.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.poetry_back;
      ImageButton poetryBack = rootView.findViewById(id);
      if (poetryBack == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null, which is what lets the fields be
      // marked non-null.
      return new PoetrySearchviewBinding((LinearLayout) rootView, btnSearch, etSearch, poetryBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
