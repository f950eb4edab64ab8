/*
 * Shows a grid of color swatches for one dyestuff group. Each cell is painted with its bean's hex
 * color, and a tap on a cell passes that hex string to the listener. The setters replace the bean
 * list and the listener whole, and each setter redraws every row.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.dyestuff.DyestuffBean;
import com.zensavel.lianzidashi.databinding.ItemColorVpBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

@SuppressWarnings("all")
public class HubColorTabAdapter extends RecyclerView.Adapter<HubColorTabAdapter.ViewHolder> {

    private static final String TAG = "HubColorTabAdapter";
    private List<DyestuffBean> beanList = new ArrayList<>();

    private final Context context;

    private BrowseHubColorQuery.ColorCheckedListener listener;

    @Inject
    public HubColorTabAdapter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, so later changes to it appear only after another notify.
     */
    public void setBeanList(List<DyestuffBean> list) {
        this.beanList = list;
        notifyDataSetChanged();
    }

    public void setListener(BrowseHubColorQuery.ColorCheckedListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseRecyclerViewHolder<ItemColorVpBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // viewType carries the layout resource id, see getItemViewType
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DyestuffBean item = beanList.get(position);

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else, so a malformed hex fails while this row
        // binds.
        int hexColor = Color.parseColor(item.getHex());

        holder.viewBinding
                .ivColorItem
                .setBackgroundColor(hexColor);

        // The listener field is read at tap time. A null listener makes taps do nothing, and a
        // listener set after binding still receives them.
        holder.viewBinding
                .ivColorItem
                .setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClick(item.getHex());
                    }
                });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same id, so all rows share one view type and one recycled
        // pool.
        return R.layout.item_color_vp;
    }
}
