/*
 * A view binding for action_modal_fontsize_seekbar that holds the root LinearLayout and its single
 * SeekBar. inflate inflates without attaching and adds the view to the parent itself when asked.
 * bind finds the bar by id and fails with its resource name if it is absent.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ActionModalFontsizeSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar previewFontSizeSeekBar;

  private ActionModalFontsizeSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar previewFontSizeSeekBar) {
    this.rootView = rootView;
    this.previewFontSizeSeekBar = previewFontSizeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionModalFontsizeSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionModalFontsizeSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.action_modal_fontsize_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionModalFontsizeSeekbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is one lookup, so the only way to leave this block without returning is a missing
    // preview_font_size_seek_bar.
    missingId: {
      id = R.id.preview_font_size_seek_bar;
      SeekBar previewFontSizeSeekBar = rootView.findViewById(id);
      if (previewFontSizeSeekBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActionModalFontsizeSeekbarBinding((LinearLayout) rootView,
          previewFontSizeSeekBar);
    }
    // Reports the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
