/*
 * Binds the fragment_mobile_hand_write_board layout: a ConstraintLayout root with two paint
 * containers, two FragmentContainerViews, a PaintView, a RecyclerView and an included sub-layout
 * wrapped in its own ItemBrowseLatticeCubeBinding. inflate creates the tree detached and hands it
 * to bind. bind resolves each id in field order and binds the included layout as it reaches it. It
 * constructs the object only after every lookup succeeds; otherwise it throws, naming the first id
 * that is missing.
 */
package com.zensavel.lianzidashi.databinding;

import android.king.signature.view.PaintView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavel.lianzidashi.R;

public final class FragmentMobileHandWriteBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaintContainer;

  @NonNull
  public final ConstraintLayout clPaintContainerWrapper;

  @NonNull
  public final FragmentContainerView fragmentContainerBackdrop;

  @NonNull
  public final FragmentContainerView fragmentContainerHub;

  /**
   * Not a view but a nested binding: the result of ItemBrowseLatticeCubeBinding.bind applied to
   * the view found under layout_item_browse_lattice_mobile_handwrite.
   */
  @NonNull
  public final ItemBrowseLatticeCubeBinding layoutItemBrowseLatticeMobileHandwrite;

  @NonNull
  public final PaintView pvHandwrite;

  @NonNull
  public final RecyclerView rcContent;

  private FragmentMobileHandWriteBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaintContainer,
      @NonNull ConstraintLayout clPaintContainerWrapper,
      @NonNull FragmentContainerView fragmentContainerBackdrop,
      @NonNull FragmentContainerView fragmentContainerHub,
      @NonNull ItemBrowseLatticeCubeBinding layoutItemBrowseLatticeMobileHandwrite,
      @NonNull PaintView pvHandwrite, @NonNull RecyclerView rcContent) {
    this.rootView = rootView;
    this.clPaintContainer = clPaintContainer;
    this.clPaintContainerWrapper = clPaintContainerWrapper;
    this.fragmentContainerBackdrop = fragmentContainerBackdrop;
    this.fragmentContainerHub = fragmentContainerHub;
    this.layoutItemBrowseLatticeMobileHandwrite = layoutItemBrowseLatticeMobileHandwrite;
    this.pvHandwrite = pvHandwrite;
    this.rcContent = rcContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileHandWriteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileHandWriteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams for the root; attaching is left to the addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_hand_write_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileHandWriteBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_paint_container;
      // Both paint containers are searched from the root, so their nesting inside each other does
      // not affect the lookup, only that each id exists somewhere in the tree.
      ConstraintLayout clPaintContainer = rootView.findViewById(id);
      if (clPaintContainer == null) {
        break missingId;
      }

      id = R.id.cl_paint_container_wrapper;
      ConstraintLayout clPaintContainerWrapper = rootView.findViewById(id);
      if (clPaintContainerWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_container_backdrop;
      FragmentContainerView fragmentContainerBackdrop = rootView.findViewById(id);
      if (fragmentContainerBackdrop == null) {
        break missingId;
      }

      id = R.id.fragment_container_hub;
      FragmentContainerView fragmentContainerHub = rootView.findViewById(id);
      if (fragmentContainerHub == null) {
        break missingId;
      }

      id = R.id.layout_item_browse_lattice_mobile_handwrite;
      // Fetched as a plain View because only the id on the included layout's root is checked here;
      // typing its contents is left to the nested bind below.
      View layoutItemBrowseLatticeMobileHandwrite = rootView.findViewById(id);
      if (layoutItemBrowseLatticeMobileHandwrite == null) {
        break missingId;
      }
      // The nested bind runs before pv_handwrite and rc_content are checked, so any exception it
      // throws surfaces first and replaces a missing-view error for those two later ids.
      ItemBrowseLatticeCubeBinding binding_layoutItemBrowseLatticeMobileHandwrite = ItemBrowseLatticeCubeBinding.bind(layoutItemBrowseLatticeMobileHandwrite);

      id = R.id.pv_handwrite;
      PaintView pvHandwrite = rootView.findViewById(id);
      if (pvHandwrite == null) {
        break missingId;
      }

      id = R.id.rc_content;
      RecyclerView rcContent = rootView.findViewById(id);
      if (rcContent == null) {
        break missingId;
      }

      // Runs only after all seven lookups and the nested bind succeed; the unchecked cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMobileHandWriteBoardBinding((ConstraintLayout) rootView, clPaintContainer,
          clPaintContainerWrapper, fragmentContainerBackdrop, fragmentContainerHub,
          binding_layoutItemBrowseLatticeMobileHandwrite, pvHandwrite, rcContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
