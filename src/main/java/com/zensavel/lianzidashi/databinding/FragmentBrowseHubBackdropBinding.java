/*
 * Binds a backdrop layout in which the root ConstraintLayout doubles as the back layer, stacked
 * with a Material card front layer, a fragment container, an indicator image, a title and a close
 * view. bind first casts the root, so a non-ConstraintLayout root fails before any ID is checked.
 * It then looks up five IDs in order and throws on the first missing one. The resulting binding
 * holds the root twice, as rootView and as clBackLayer.
 */
package com.zensavel.lianzidashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zensavel.lianzidashi.R;

public final class FragmentBrowseHubBackdropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout clBackLayer;

  @NonNull
  public final FragmentContainerView fragmentContainerHubContent;

  @NonNull
  public final ImageView ivTopIndicator;

  /**
   * Material card view. It is looked up by ID like the others, and its position relative to the
   * back layer is set by the layout, not here.
   */
  @NonNull
  public final MaterialCardView mcvFrontLayer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view kind with this ID is accepted.
   */
  @NonNull
  public final View viewClose;

  private FragmentBrowseHubBackdropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackLayer,
      @NonNull FragmentContainerView fragmentContainerHubContent, @NonNull ImageView ivTopIndicator,
      @NonNull MaterialCardView mcvFrontLayer, @NonNull TextView tvTitle,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.clBackLayer = clBackLayer;
    this.fragmentContainerHubContent = fragmentContainerHubContent;
    this.ivTopIndicator = ivTopIndicator;
    this.mcvFrontLayer = mcvFrontLayer;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseHubBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseHubBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_hub_backdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseHubBackdropBinding bind(@NonNull View rootView) {
    int id;
    // The cast here runs before any lookup, so a wrong root type throws ClassCastException even
    // when every ID is present; id is still unassigned, but nothing breaks out before the first
    // assignment.
    missingId: {
      // The root layout is itself the back layer.
      ConstraintLayout clBackLayer = (ConstraintLayout) rootView;

      // From here the lookups run in field order. For example, if tv_title and view_close are both
      // missing, tv_title is named and view_close is never searched.
      id = R.id.fragment_container_hub_content;
      FragmentContainerView fragmentContainerHubContent = rootView.findViewById(id);
      if (fragmentContainerHubContent == null) {
        break missingId;
      }

      id = R.id.iv_top_indicator;
      ImageView ivTopIndicator = rootView.findViewById(id);
      if (ivTopIndicator == null) {
        break missingId;
      }

      id = R.id.mcv_front_layer;
      MaterialCardView mcvFrontLayer = rootView.findViewById(id);
      if (mcvFrontLayer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      // rootView is cast a second time here; it refers to the same object already held in
      // clBackLayer.
      return new FragmentBrowseHubBackdropBinding((ConstraintLayout) rootView, clBackLayer,
          fragmentContainerHubContent, ivTopIndicator, mcvFrontLayer, tvTitle, viewClose);
    }
    // Only reached via break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
