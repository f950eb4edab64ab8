/*
 * Lists lattice types in a grid, with each cell a custom view set to its bean's type, and reports
 * the tapped cell's bean to the select listener. setData replaces the list and redraws.
 * setListener only stores the listener, and that is enough because each click handler reads the
 * field at tap time.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.LatticeTypeBean;
import com.zensavel.lianzidashi.databinding.ItemBrowseHubLatticeBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

@SuppressWarnings("all")
public class BrowseHubLatticeAdapter extends RecyclerView.Adapter<BrowseHubLatticeAdapter.ViewHolder> {

  /**
   * Empty until setData is called, so nothing shows before the fragment passes in the query's
   * list.
   */
  private List<LatticeTypeBean> itemList = new ArrayList<>();
  private final Context mContext;

  private BrowseHubLatticeQuery.LatticeSelectListener listener;

  @Inject
  public BrowseHubLatticeAdapter(@ApplicationContext Context mContext) {
    this.mContext = mContext;
  }

  public void setListener(BrowseHubLatticeQuery.LatticeSelectListener listener){
    this.listener = listener;
  }

  public void setData(List<LatticeTypeBean> itemList){
    this.itemList = itemList;
    notifyDataSetChanged();
  }

  public static class ViewHolder extends BaseRecyclerViewHolder<ItemBrowseHubLatticeBinding> {

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  // viewType carries the layout resource id, see getItemViewType
  @NonNull
  @Override
  public BrowseHubLatticeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {

    final View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull BrowseHubLatticeAdapter.ViewHolder holder, int position) {

    final LatticeTypeBean item = itemList.get(position);

    holder.viewBinding.blgcBrowseHub.setLatticeType(item.getType());

    // The whole cell is clickable. item is captured at each bind, so a recycled view reports the
    // bean it was last bound to.
    holder.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          if (listener != null){
            listener.onSelect(item);
          }
      }
    });
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // One fixed id is returned for every position, so all cells share a single view type.
    return R.layout.item_browse_hub_lattice;
  }
}
