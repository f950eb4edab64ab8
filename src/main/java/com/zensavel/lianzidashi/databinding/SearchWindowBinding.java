/*
 * Binds the search_window layout, a LinearLayout root with a search field, a delete icon, a
 * RecyclerView and a close control that is a TextView. inflate builds the tree and passes its root
 * to bind, which looks up the four children in a fixed order and stops at the first one missing,
 * naming its id in a NullPointerException. Otherwise it returns an immutable holder of all five
 * views.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class SearchWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView listViewHome;

  @NonNull
  public final TextView searchCloseBtn;

  private SearchWindowBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgDelete, @NonNull RecyclerView listViewHome,
      @NonNull TextView searchCloseBtn) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgDelete = imgDelete;
    this.listViewHome = listViewHome;
    this.searchCloseBtn = searchCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params; adding happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.search_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWindowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      // Typed as RecyclerView, so a view with this id of another class raises ClassCastException
      // at assignment rather than the missing-view error.
      id = R.id.list_view_home;
      RecyclerView listViewHome = rootView.findViewById(id);
      if (listViewHome == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      TextView searchCloseBtn = rootView.findViewById(id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      return new SearchWindowBinding((LinearLayout) rootView, editSearch, imgDelete, listViewHome,
          searchCloseBtn);
    }
    // getResourceName turns the failing id into its package:type/entry name, e.g. one ending in
    // id/search_close_btn when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
