/*
 * A view binding for action_modal_seekbar_item that holds the root LinearLayout, the SeekBar and
 * the TextView showing its value. These are the same layout and ids that SeekBarActionModal wires
 * up by hand. inflate inflates without attaching and adds the view to the parent itself when
 * asked. bind finds each child by id and fails with the resource name of the first one missing.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class ActionModalSeekbarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar previewSeekBar;

  @NonNull
  public final TextView previewSeekBarValue;

  private ActionModalSeekbarItemBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar previewSeekBar, @NonNull TextView previewSeekBarValue) {
    this.rootView = rootView;
    this.previewSeekBar = previewSeekBar;
    this.previewSeekBarValue = previewSeekBarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionModalSeekbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionModalSeekbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.action_modal_seekbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionModalSeekbarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. A full match
    // returns from inside the block.
    missingId: {
      id = R.id.preview_seek_bar;
      SeekBar previewSeekBar = rootView.findViewById(id);
      if (previewSeekBar == null) {
        break missingId;
      }

      // Checked after the bar, so if both are missing the error names preview_seek_bar.
      id = R.id.preview_seek_bar_value;
      TextView previewSeekBarValue = rootView.findViewById(id);
      if (previewSeekBarValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActionModalSeekbarItemBinding((LinearLayout) rootView, previewSeekBar,
          previewSeekBarValue);
    }
    // Reached only through a break, so id holds a missing view's id, reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
