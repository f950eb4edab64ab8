/*
 * Lists every font with a button that toggles whether that font is on the home list held by
 * FontsViewModel. On bind, the view model's membership check picks the add or remove icon. A click
 * adds or removes the font through the view model, shows a toast and rebinds every row. The
 * adapter refuses to remove the last remaining home font.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import java.util.List;

public class AddFontsAdapter extends RecyclerView.Adapter<AddFontsAdapter.ViewHolder> {

  private FontsViewModel viewModel;
  private List<FontItem> fontItems;

  static class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    ImageView buttonImage;
    LinearLayout button;
    /**
     * The adapter index stored at bind time; the click handler reads it to find the FontItem this
     * holder currently shows.
     */
    int position = 0;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);

      imageView = itemView.findViewById(R.id.afc_image_view);
      button = itemView.findViewById(R.id.afc_button);
      buttonImage = itemView.findViewById(R.id.afc_button_image);
    }

    /**
     * Shows afc_sub when the font is on the home list, so a click removes it, and afc_add
     * otherwise.
     */
    public void setAdded(boolean added) {
      if (added) {
        buttonImage.setImageResource(R.drawable.afc_sub);
      } else {
        buttonImage.setImageResource(R.drawable.afc_add);
      }
    }
  }

  /**
   * 构造函数
   */
  public AddFontsAdapter(FontsViewModel viewModel, List<FontItem> fontItems) {
    this.viewModel = viewModel;
    this.fontItems = fontItems;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.add_fonts_cell, parent, false);

    final ViewHolder holder = new ViewHolder(itemView);
    // The listener is attached once per holder and reads the holder's position at click time, so a
    // recycled holder acts on whatever item it was last bound to.
    holder.button.setOnClickListener(v -> {
      onClickItem(holder);
    });
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    FontItem item = fontItems.get(position);
    holder.imageView.setImageResource(item.getIconImageResId());
    holder.position = position;
    holder.setAdded(viewModel.isFontItemInHome(item));
  }

  @Override
  public int getItemCount() {
    return fontItems.size();
  }

  private void onClickItem(ViewHolder holder) {
    int position = holder.position;
    FontItem fontItem = fontItems.get(position);

    if (viewModel.isFontItemInHome(fontItem)) {
      List<FontItem> homeFontList = viewModel.getHomeFontList().getValue();
      // Removal is refused when the home list is null or holds one item or fewer, so this screen
      // can never empty it.
      if (homeFontList == null || homeFontList.size() <= 1) {
        Toast.makeText(MainApplication.getContext(), "不能全部删除哦", Toast.LENGTH_SHORT).show();
        return;
      } else {
        viewModel.removeFontItemFromHome(fontItem);
        Toast.makeText(MainApplication.getContext(), fontItem.getDisplayName() + " 删除成功", Toast.LENGTH_SHORT).show();
      }
    } else {
      viewModel.addFontItemToHome(fontItem);
      Toast.makeText(MainApplication.getContext(), fontItem.getDisplayName() + " 添加成功", Toast.LENGTH_SHORT).show();
    }
    // Rebinds every row so each icon matches the new membership.
    notifyDataSetChanged();
  }

}
