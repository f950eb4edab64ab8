/*
 * Shows a list of content beans as title and body rows in a RecyclerView. setData swaps the whole
 * list and redraws, and a tap on a row hands its bean to the listener if one is set. The page
 * fragment supplies both the list and the listener.
 */
package com.zensavel.lianzidashi.ui.browse.content.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.content.ContentBean;
import com.zensavel.lianzidashi.databinding.ItemBrowseContentBinding;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BrowseContentItemAdapter extends RecyclerView.Adapter<BrowseContentItemAdapter.ViewHolder> {
    private static final String TAG = BrowseContentItemAdapter.class.getSimpleName();
    private final Context mContext;
    /**
     * Starts empty so getItemCount is 0 before setData; setData stores the caller's list itself,
     * which must not be null.
     */
    private List<ContentBean> itemList = new ArrayList<>();
    private ClickContentItemListener listener;

    public BrowseContentItemAdapter(Context context) {
        this.mContext = context;
    }

    public void setListener(ClickContentItemListener listener) {
        this.listener = listener;
    }

    public void setData(List<ContentBean> itemList) {
        this.itemList = itemList;
        // Redraws every row, since the new list may differ from the old one anywhere.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id (see getItemViewType) and is inflated as is; passing
        // false leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext)
                .inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Logger.t(TAG).d("bind holder position: %s", position);
        // The bean is captured by the click listener below, so a tap reports the bean bound at
        // this time.
        ContentBean item = itemList.get(position);
        holder.viewBinding.tvTitle.setText(item.getTitle());
        holder.viewBinding.tvContent.setText(item.getContent());
        holder.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (listener != null) {
                    listener.onClick(item);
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
        // Every row uses the same layout, and its resource id doubles as the view type that
        // onCreateViewHolder inflates.
        return R.layout.item_browse_content;
    }

    public static class ViewHolder extends BaseRecyclerViewHolder<ItemBrowseContentBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface ClickContentItemListener {
        void onClick(ContentBean item);
    }
}
