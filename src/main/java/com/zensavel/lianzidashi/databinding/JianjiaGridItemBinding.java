/*
 * Binds the jianjia_grid_item layout, whose root must be a ConstraintLayout holding four text
 * views. inflate creates the tree and defers to bind, which looks the four views up in order and
 * returns a holder exposing them as final fields. The first id that cannot be found stops the
 * lookup and is reported in a NullPointerException.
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

public final class JianjiaGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jianjiaWord1;

  @NonNull
  public final TextView jianjiaWord2;

  @NonNull
  public final TextView jianjiaWord3;

  @NonNull
  public final TextView jianjiaWord4;

  private JianjiaGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jianjiaWord1, @NonNull TextView jianjiaWord2, @NonNull TextView jianjiaWord3,
      @NonNull TextView jianjiaWord4) {
    this.rootView = rootView;
    this.jianjiaWord1 = jianjiaWord1;
    this.jianjiaWord2 = jianjiaWord2;
    this.jianjiaWord3 = jianjiaWord3;
    this.jianjiaWord4 = jianjiaWord4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianjiaGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianjiaGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when attachToParent is true, added to the parent
    // afterwards, so the returned binding's root is the same view either way.
    View root = inflater.inflate(R.layout.jianjia_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianjiaGridItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in word order, 1 to 4. If jianjia_word_3 is absent, for example, the first two
      // succeed, id still holds R.id.jianjia_word_3 at the break, and the message names that
      // entry.
      id = R.id.jianjia_word_1;
      TextView jianjiaWord1 = rootView.findViewById(id);
      if (jianjiaWord1 == null) {
        break missingId;
      }

      id = R.id.jianjia_word_2;
      TextView jianjiaWord2 = rootView.findViewById(id);
      if (jianjiaWord2 == null) {
        break missingId;
      }

      id = R.id.jianjia_word_3;
      TextView jianjiaWord3 = rootView.findViewById(id);
      if (jianjiaWord3 == null) {
        break missingId;
      }

      id = R.id.jianjia_word_4;
      TextView jianjiaWord4 = rootView.findViewById(id);
      if (jianjiaWord4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new JianjiaGridItemBinding((ConstraintLayout) rootView, jianjiaWord1, jianjiaWord2,
          jianjiaWord3, jianjiaWord4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
