/*
 * Holds the views of the content-change layout: its root ConstraintLayout and a single EditText.
 * Both inflate methods funnel into bind, which looks the EditText up by id under the given root
 * and builds the holder, or throws a NullPointerException naming the resource id when the view is
 * absent.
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

public final class FragmentContentChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContentChange;

  private FragmentContentChangeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the argument says, so parent only supplies
    // layout parameters; attaching happens below, and a true flag with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_content_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentChangeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_content_change;
      EditText etContentChange = rootView.findViewById(id);
      if (etContentChange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException follows.
      return new FragmentContentChangeBinding((ConstraintLayout) rootView, etContentChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
