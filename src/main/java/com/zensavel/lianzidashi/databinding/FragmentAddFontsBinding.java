/*
 * Wraps the add-fonts layout so callers get its root and its one RecyclerView as typed fields
 * instead of looking them up each time. Both inflate overloads finish in bind, and bind is where
 * the required view is checked, so an instance only exists once that view has been found.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentAddFontsBinding implements ViewBinding {
  /**
   * The view handed back by getRoot; bind casts whatever root it receives to ConstraintLayout, so
   * the layout's top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addFontsView;

  private FragmentAddFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addFontsView) {
    this.rootView = rootView;
    this.addFontsView = addFontsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets a non-null
    // parent supply layout parameters, and it keeps one attach path. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFontsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. Because id holds the
    // last ID tried, the message names exactly the view that was absent.
    missingId: {
      id = R.id.add_fonts_view;
      RecyclerView addFontsView = rootView.findViewById(id);
      if (addFontsView == null) {
        break missingId;
      }

      return new FragmentAddFontsBinding((ConstraintLayout) rootView, addFontsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
