/*
 * Holds the views of the edit-fonts layout: the root ConstraintLayout, a TextView under
 * delete_button and a RecyclerView under edit_fonts_view. The inflate methods end in bind, which
 * looks both up in order and either builds the holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentEditFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final RecyclerView editFontsView;

  private FragmentEditFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteButton, @NonNull RecyclerView editFontsView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editFontsView = editFontsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout parameters; attaching is done by hand below, so a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_edit_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFontsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so if both
    // views are missing the exception names delete_button, which is checked first.
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_fonts_view;
      RecyclerView editFontsView = rootView.findViewById(id);
      if (editFontsView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentEditFontsBinding((ConstraintLayout) rootView, deleteButton, editFontsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
