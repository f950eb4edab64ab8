/*
 * Binds the browse-content layout: a Material TabLayout and a ViewPager2 under a ConstraintLayout
 * root. bind looks up the tab strip first and then the pager, and returns a binding only when both
 * exist. It throws NullPointerException naming the first one missing. Any link between the tabs
 * and the pager is not made here and must be set up by the caller.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.R;

public final class FragmentBrowseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TabLayout from the Material library. The element with this ID must be that type or it fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final TabLayout tabLayoutContentListTitle;

  /**
   * ViewPager2 from AndroidX, held separately from the tabs. Nothing in this binding connects the
   * two.
   */
  @NonNull
  public final ViewPager2 vpContentList;

  private FragmentBrowseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutContentListTitle, @NonNull ViewPager2 vpContentList) {
    this.rootView = rootView;
    this.tabLayoutContentListTitle = tabLayoutContentListTitle;
    this.vpContentList = vpContentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false at inflate time, so a given parent only shapes the layout parameters until the
    // branch below adds the view.
    View root = inflater.inflate(R.layout.fragment_browse_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; with both views missing the message names tab_layout_content_list_title.
      id = R.id.tab_layout_content_list_title;
      TabLayout tabLayoutContentListTitle = rootView.findViewById(id);
      if (tabLayoutContentListTitle == null) {
        break missingId;
      }

      id = R.id.vp_content_list;
      ViewPager2 vpContentList = rootView.findViewById(id);
      if (vpContentList == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type gives
      // ClassCastException instead of the missing-view message.
      return new FragmentBrowseContentBinding((ConstraintLayout) rootView,
          tabLayoutContentListTitle, vpContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
