/*
 * Binds the import-font layout, exposing its one RecyclerView. inflate inflates without attaching,
 * adds the root to the parent only on request, and passes it to bind. bind throws with the
 * resource name if the list is missing.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

/**
 * Binding for activity_import_font: one list of import settings, filled by ImportFontActivity.
 */
public final class ActivityImportFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recImportSettings;

  private ActivityImportFontBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recImportSettings) {
    this.rootView = rootView;
    this.recImportSettings = recImportSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though the view is not attached yet.
    View root = inflater.inflate(R.layout.activity_import_font, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportFontBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the missing id for the error message.
    missingId: {
      id = R.id.rec_import_settings;
      RecyclerView recImportSettings = rootView.findViewById(id);
      if (recImportSettings == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new ActivityImportFontBinding((LinearLayout) rootView, recImportSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
