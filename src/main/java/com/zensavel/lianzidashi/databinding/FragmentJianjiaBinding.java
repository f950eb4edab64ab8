/*
 * Wraps the fragment_jianjia layout, a ConstraintLayout root with one required ListView. Both
 * inflate overloads end in bind, which exposes the list as a non-null public field or throws if
 * the id is absent.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentJianjiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listViewJianjia;

  private FragmentJianjiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listViewJianjia) {
    this.rootView = rootView;
    this.listViewJianjia = listViewJianjia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJianjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJianjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jianjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJianjiaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.list_view_jianjia;
      // findViewById also checks the root itself, so the id may sit on the root or on any
      // descendant.
      ListView listViewJianjia = rootView.findViewById(id);
      if (listViewJianjia == null) {
        break missingId;
      }

      return new FragmentJianjiaBinding((ConstraintLayout) rootView, listViewJianjia);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
