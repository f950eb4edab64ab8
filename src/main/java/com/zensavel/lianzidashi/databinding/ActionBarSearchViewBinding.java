/*
 * A view binding for action_bar_search_view that holds typed references to the search icon, the
 * text field and the back button. It also holds the root LinearLayout, exposed twice: as the root
 * and as llContentSearchContainer. inflate never lets the inflater attach the view, and adds it to
 * the parent itself when asked. bind finds each child by id and fails with the resource name of
 * the first one missing.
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

public final class ActionBarSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ivBackContent;

  @NonNull
  public final LinearLayout llContentSearchContainer;

  private ActionBarSearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull ImageButton ivBackContent,
      @NonNull LinearLayout llContentSearchContainer) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBackContent = ivBackContent;
    this.llContentSearchContainer = llContentSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent. The parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.action_bar_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. A full
    // match returns from inside the block, so reaching the code after it means a view was missing.
    missingId: {
      id = R.id.btn_search;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_content;
      ImageButton ivBackContent = rootView.findViewById(id);
      if (ivBackContent == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup. The cast fails if the layout's
      // root is not a LinearLayout.
      LinearLayout llContentSearchContainer = (LinearLayout) rootView;

      return new ActionBarSearchViewBinding((LinearLayout) rootView, btnSearch, etSearch,
          ivBackContent, llContentSearchContainer);
    }
    // getResourceName gives the full package:type/entry name, which makes the error point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
