/*
 * Binds the more_fonts_cell layout, whose root is a CardView containing a name label, two image
 * views, a DownloadProgressButton and a RecyclerView. inflate creates the tree and hands the root
 * to bind, which casts it, then resolves the five children by id in a fixed order and fails on the
 * first one absent. The resulting holder exposes the root twice: once through getRoot and once as
 * the fontItem field.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.common.v1.DownloadProgressButton;

public final class MoreFontsCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final CardView fontItem;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final ImageView ivPrevGrid;

  @NonNull
  public final ImageView mfcImageView;

  @NonNull
  public final DownloadProgressButton progressButton;

  @NonNull
  public final RecyclerView recLabels;

  private MoreFontsCellBinding(@NonNull CardView rootView, @NonNull CardView fontItem,
      @NonNull TextView fontName, @NonNull ImageView ivPrevGrid,
      @NonNull ImageView mfcImageView, @NonNull DownloadProgressButton progressButton,
      @NonNull RecyclerView recLabels) {
    this.rootView = rootView;
    this.fontItem = fontItem;
    this.fontName = fontName;
    this.ivPrevGrid = ivPrevGrid;
    this.mfcImageView = mfcImageView;
    this.progressButton = progressButton;
    this.recLabels = recLabels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFontsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFontsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to compute layout params; adding the card to it is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.more_fonts_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFontsCellBinding bind(@NonNull View rootView) {
    // The root view itself serves as the font item card.
    CardView fontItem = (CardView) rootView;

    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.font_name;
      TextView fontName = rootView.findViewById(id);
      if (fontName == null) {
        break missingId;
      }

      id = R.id.iv_prev_grid;
      ImageView ivPrevGrid = rootView.findViewById(id);
      if (ivPrevGrid == null) {
        break missingId;
      }

      id = R.id.mfc_image_view;
      ImageView mfcImageView = rootView.findViewById(id);
      if (mfcImageView == null) {
        break missingId;
      }

      id = R.id.progress_button;
      // The lookup is typed as DownloadProgressButton, so the view under this id must be that
      // class or a subclass. A view of another type fails with ClassCastException rather than the
      // missing-view error.
      DownloadProgressButton progressButton = rootView.findViewById(id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.rec_labels;
      RecyclerView recLabels = rootView.findViewById(id);
      if (recLabels == null) {
        break missingId;
      }

      // The root cast here cannot fail, since the same cast already ran for fontItem before any
      // lookup.
      return new MoreFontsCellBinding((CardView) rootView, fontItem, fontName, ivPrevGrid,
          mfcImageView, progressButton, recLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
