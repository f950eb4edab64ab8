/*
 * Binds the views of the jianjia_description_item layout. inflate builds the view tree and hands
 * its root to bind, which looks up the single text view by id and wraps both in an immutable
 * holder. Callers either inflate a fresh tree or call bind on a root they already have. In both
 * paths a missing child ends in a NullPointerException naming its resource id.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class JianjiaDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jianjiaDesText;

  private JianjiaDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jianjiaDesText) {
    this.rootView = rootView;
    this.jianjiaDesText = jianjiaDesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianjiaDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianjiaDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without attaching it. Attaching is done explicitly below, so one code path serves both
    // cases.
    View root = inflater.inflate(R.layout.jianjia_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianjiaDescriptionItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.jianjia_des_text;
      TextView jianjiaDesText = rootView.findViewById(id);
      if (jianjiaDesText == null) {
        break missingId;
      }

      return new JianjiaDescriptionItemBinding((ConstraintLayout) rootView, jianjiaDesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
