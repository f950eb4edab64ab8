/*
 * Binds the poetry_item layout, a LinearLayout root with author, id and title text views plus an
 * image button. inflate creates the tree and forwards its root to bind, which looks the four
 * children up in the order author, id, image button, title. The holder is built only when all four
 * are found; otherwise the first absent id is named in a NullPointerException.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class PoetryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poetryAuthTextView;

  @NonNull
  public final TextView poetryIdTextView;

  @NonNull
  public final ImageButton poetryImageBtn;

  @NonNull
  public final TextView poetryTitleTextView;

  private PoetryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView poetryAuthTextView, @NonNull TextView poetryIdTextView,
      @NonNull ImageButton poetryImageBtn, @NonNull TextView poetryTitleTextView) {
    this.rootView = rootView;
    this.poetryAuthTextView = poetryAuthTextView;
    this.poetryIdTextView = poetryIdTextView;
    this.poetryImageBtn = poetryImageBtn;
    this.poetryTitleTextView = poetryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoetryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoetryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes only layout params; the attach step
    // follows.
    View root = inflater.inflate(R.layout.poetry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoetryItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Because id is overwritten before each lookup, it always holds the id being searched when
      // the break fires. For example, with the author and id views present but the button absent,
      // the message reports poetry_imageBtn.
      id = R.id.poetry_auth_textView;
      TextView poetryAuthTextView = rootView.findViewById(id);
      if (poetryAuthTextView == null) {
        break missingId;
      }

      id = R.id.poetry_id_textView;
      TextView poetryIdTextView = rootView.findViewById(id);
      if (poetryIdTextView == null) {
        break missingId;
      }

      id = R.id.poetry_imageBtn;
      ImageButton poetryImageBtn = rootView.findViewById(id);
      if (poetryImageBtn == null) {
        break missingId;
      }

      id = R.id.poetry_title_textView;
      TextView poetryTitleTextView = rootView.findViewById(id);
      if (poetryTitleTextView == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout, so the layout's root element must
      // be a LinearLayout or this throws ClassCastException.
      return new PoetryItemBinding((LinearLayout) rootView, poetryAuthTextView, poetryIdTextView,
          poetryImageBtn, poetryTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
