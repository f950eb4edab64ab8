/*
 * Holds the views of the expert layout: a TextView, a TabLayout, a RecyclerView, a LinearLayout
 * and a plain View, all under a root ConstraintLayout. Both inflate methods end in bind, which
 * resolves the five ids one after another and stops at the first absent one, reporting its
 * resource name in a NullPointerException; otherwise it builds the holder from the found views.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.R;

public final class FragmentExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final RecyclerView listViewHome;

  @NonNull
  public final LinearLayout searchModule;

  @NonNull
  public final View viewFb;

  private FragmentExpertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editSearch,
      @NonNull TabLayout homeTabs, @NonNull RecyclerView listViewHome,
      @NonNull LinearLayout searchModule, @NonNull View viewFb) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.homeTabs = homeTabs;
    this.listViewHome = listViewHome;
    this.searchModule = searchModule;
    this.viewFb = viewFb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; the view is attached afterwards when asked, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in field order, edit_search through view_fb; when several views are missing
    // only the first in this order appears in the message, so fixing one may expose the next.
    missingId: {
      id = R.id.edit_search;
      TextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.home_tabs;
      TabLayout homeTabs = rootView.findViewById(id);
      if (homeTabs == null) {
        break missingId;
      }

      id = R.id.list_view_home;
      RecyclerView listViewHome = rootView.findViewById(id);
      if (listViewHome == null) {
        break missingId;
      }

      id = R.id.search_module;
      LinearLayout searchModule = rootView.findViewById(id);
      if (searchModule == null) {
        break missingId;
      }

      id = R.id.view_fb;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View viewFb = rootView.findViewById(id);
      if (viewFb == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentExpertBinding((ConstraintLayout) rootView, editSearch, homeTabs,
          listViewHome, searchModule, viewFb);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
