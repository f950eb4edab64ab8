/*
 * Holds the views of the edit layout: its root ConstraintLayout and one EditText under the id
 * et_content_change, the same id name the content-change binding looks up. Both inflate methods
 * end in bind, which finds the EditText and builds the holder, or throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContentChange;

  private FragmentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContentChange) {
    this.rootView = rootView;
    this.etContentChange = etContentChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here; when attachToParent is true the view is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_content_change;
      EditText etContentChange = rootView.findViewById(id);
      if (etContentChange == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentEditBinding((ConstraintLayout) rootView, etContentChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
