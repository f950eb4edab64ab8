/*
 * Binds the board PDF layout: a FrameLayout root holding a PDFView from the barteksc viewer
 * library and a RelativeLayout stored as progressBar1. inflate produces the tree and bind checks
 * both IDs in turn. The cast of the root and every lookup must succeed before the private
 * constructor runs.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.zensavel.lianzidashi.R;

public final class FragmentBoardPdfBinding implements ViewBinding {
  /**
   * Root type here is FrameLayout, unlike the ConstraintLayout roots of the other bindings; the
   * cast in bind enforces it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * The declared type is RelativeLayout, so the element with this ID must be a RelativeLayout or a
   * subclass of it; anything else fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RelativeLayout progressBar1;

  private FragmentBoardPdfBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView,
      @NonNull RelativeLayout progressBar1) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_board_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pdf_view is checked before progressBar1, so when both are missing the message names
      // pdf_view.
      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      RelativeLayout progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast is applied only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new FragmentBoardPdfBinding((FrameLayout) rootView, pdfView, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
