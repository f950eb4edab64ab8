/*
 * Backs the editable home-font list, where each row can be selected for deletion, pinned to the
 * top or dragged to a new place through RecyclerItemTouchHelper.Callback. setFontItems supplies
 * fontItems, which is then changed in place. After each pin, move or delete, the whole list is
 * written back through updateHomeFontNames. selectedFontItems holds the rows marked for deletion.
 * Each change to it is reported to the Delegate, and selection may never cover every item.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditFontsAdapter extends
    RecyclerView.Adapter<EditFontsAdapter.ViewHolder> implements RecyclerItemTouchHelper.Callback {

  public interface Delegate {
    /**
     * Receives the current selection after it changes; a size of zero means nothing is selected.
     */
    void didUpdateSelections(List<FontItem> selections);
  }

  private Context context;
  private FontsViewModel viewModel;
  private Delegate delegate;
  /**
   * setFontItems assigns the given list without copying, so the removes, inserts and swaps below
   * change that same list object.
   */
  private List<FontItem> fontItems = new ArrayList<>();
  /**
   * Membership is checked with contains and removeAll, so matching relies on FontItem equality.
   */
  private List<FontItem> selectedFontItems = new ArrayList<>();

  static class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    ImageView selectableImageView;
    LinearLayout selectableButton;

    ImageView topButtonImage;
    LinearLayout topButton;

    ImageView moveButtonImage;
    LinearLayout moveButton;

    /**
     * Set on bind. The click listeners read the layout position instead, since a drag moves rows
     * without binding them again.
     */
    int position = 0;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      selectableButton = itemView.findViewById(R.id.efc_select_button);
      selectableImageView = itemView.findViewById(R.id.efc_select_image);
      imageView = itemView.findViewById(R.id.efc_image_view);
      topButton = itemView.findViewById(R.id.efc_top_button);
      topButtonImage = itemView.findViewById(R.id.efc_top_image);
      moveButton = itemView.findViewById(R.id.efc_move_button);
      moveButtonImage = itemView.findViewById(R.id.efc_move_image);
    }

  }

  /**
   * 构造函数
   */
  public EditFontsAdapter(Context context,
                          FontsViewModel viewModel,
                          Delegate delegate) {
    this.context = context;
    this.viewModel = viewModel;
    this.delegate = delegate;
  }

  public void setFontItems(List<FontItem> fontItems) {
    this.fontItems = fontItems;
    // A new list may differ in size or order, so every row is rebound.
    this.notifyDataSetChanged();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.edit_fonts_cell, parent, false);

    final ViewHolder holder = new ViewHolder(itemView);
    holder.topButton.setOnClickListener(v -> {
      // Reads the layout position at click time, since a drag moves rows without rebinding them.
      onClickTopButtonOfItem(holder.getLayoutPosition());
    });
    holder.selectableButton.setOnClickListener(v -> {
      onClickItem(holder.getLayoutPosition());
    });
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    FontItem item = fontItems.get(position);
    holder.position = position;
    holder.imageView.setImageResource(item.getIconImageResId());
    // The selected or unselected tint comes from selection membership alone, so a full rebind
    // refreshes every checkbox.
    if (selectedFontItems.contains(item)) {
      holder.selectableImageView.setImageResource(R.drawable.efc_selected_tint);
    } else {
      holder.selectableImageView.setImageResource(R.drawable.efc_unselected_tint);
    }
  }

  @Override
  public int getItemCount() {
    return fontItems.size();
  }

  /**
   * Example: for [A, B, C], pinning C at position 2 removes it to give [A, B] and then inserts it
   * to give [C, A, B]. An item already at 0 changes nothing but still shows the toast.
   */
  private void onClickTopButtonOfItem(int position) {
    FontItem fontItem = fontItems.get(position);
    if (position != 0) {
      fontItems.remove(position);
      fontItems.add(0, fontItem);
      viewModel.updateHomeFontNames(fontItems);
      notifyDataSetChanged();
    }
    Toast.makeText(context, fontItem.getDisplayName() + " 已置顶", Toast.LENGTH_SHORT).show();
  }

  /**
   * Does nothing without a selection. Otherwise it deletes, saves the order and clears the
   * selection, then passes the emptied list so the host resets its button to zero.
   */
  public void performDeleteSelections() {
    if (selectedFontItems.size() == 0) {
      return;
    }
    fontItems.removeAll(selectedFontItems);
    viewModel.updateHomeFontNames(fontItems);
    selectedFontItems.clear();
    if (delegate != null) {
      delegate.didUpdateSelections(selectedFontItems);
    }
    notifyDataSetChanged();
  }

  private void onClickItem(int position) {
    FontItem fontItem = fontItems.get(position);

    if (selectedFontItems.contains(fontItem)) {
      selectedFontItems.remove(fontItem);
    } else {
      // Example: with 3 items and 2 already selected, selecting the third is refused, so at least
      // one font survives a delete.
      if (selectedFontItems.size() == fontItems.size() - 1) {
        Toast.makeText(context, "不能全部删除哦", Toast.LENGTH_SHORT).show();
        return;
      }
      selectedFontItems.add(fontItem);
    }
    if (delegate != null) {
      // Passes a copy so the delegate's list is unaffected by later selection changes.
      delegate.didUpdateSelections(new ArrayList<>(selectedFontItems));
    }
    notifyDataSetChanged();
  }

  @Override
  public void onMove(int fromPosition, int toPosition) {
    if (fromPosition != toPosition) {
      // Swaps the two entries and saves the new order right away. notifyItemMoved animates the row
      // without rebinding it.
      Collections.swap(fontItems, fromPosition, toPosition);
      viewModel.updateHomeFontNames(fontItems);
      notifyItemMoved(fromPosition, toPosition);
    }
  }

  @Override
  public boolean canMove(int position) {
    // Every row can be dragged.
    return true;
  }
}
