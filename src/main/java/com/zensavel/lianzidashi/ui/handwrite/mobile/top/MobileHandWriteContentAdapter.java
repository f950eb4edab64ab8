/*
 * Displays a list of BrowseLatticeBean items as text cells, each drawn in the typeface that
 * FontCacheManager holds for the item's expert, and marks one cell as selected with a bordered
 * background. setData supplies the list and setSelectedPosition moves the mark, and both redraw
 * every row. Tapping a row stores its position as the selection, reports the position and bean to
 * the ItemClickListener if one is set, then redraws all rows. Only one row can carry the border,
 * because each bound position is compared with the single selectedPosition field.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile.top;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.databinding.ItemMobileHandwriteContentBinding;
import com.zensavel.lianzidashi.manager.FontCacheManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class MobileHandWriteContentAdapter extends RecyclerView.Adapter<MobileHandWriteContentAdapter.ViewHolder> {

    private static final String TAG = MobileHandWriteContentAdapter.class.getSimpleName();

    /**
     * Activity context from the injected constructor, used only to inflate row layouts.
     */
    private final Context mContext;
    /**
     * item 选中回调监听器
     */
    private ItemClickListener listener;

    /**
     * 当前选中的position, 默认是item0
     */
    private int selectedPosition = 0;

    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData stores the caller's
     * list reference, and later binds read that same list.
     */
    private List<BrowseLatticeBean> itemList = new ArrayList<>();

    /**
     * No range check: a value outside 0 to size minus 1 leaves every row without the border.
     */
    public void setSelectedPosition(int p) {
        selectedPosition = p;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Inject
    public MobileHandWriteContentAdapter(@ActivityContext final Context context) {
        this.mContext = context;

    }

    public void setData(List<BrowseLatticeBean> items) {
        this.itemList = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BrowseLatticeBean browseLatticeBean = itemList.get(position);
        final ExpertBean expert = browseLatticeBean.getExpert();
        // Both branches set a typeface because a recycled holder keeps the one from its previous
        // row; with no cached typeface the text falls back to the default.
        final Typeface typeface = FontCacheManager.getInstance().getTypeface(expert);
        if (typeface != null) {
            holder.viewBinding.tvHandwriteContent.setTypeface(typeface);
        } else {
            holder.viewBinding.tvHandwriteContent.setTypeface(Typeface.DEFAULT);
        }
        holder.viewBinding.tvHandwriteContent.setText(browseLatticeBean.getContent());

        // The background is also set in both branches, so a recycled view that was selected does
        // not keep its border.
        if (position == selectedPosition) {
            holder.viewBinding.tvHandwriteContent.setBackgroundResource(R.drawable.roundrect_black_border);
        } else {
            holder.viewBinding.tvHandwriteContent.setBackground(null);

        }

        // The listener is set on every bind and captures the position this row was bound at.
        holder.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                if (listener != null) {
                    listener.onSelect(position, browseLatticeBean);
                }
                // A full redraw is needed because the previously selected row must lose its border
                // as well as the new one gaining it.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 使用LayoutInflater.from加载布局
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        // 把当前view返回给ViewHolder,赋值给ViewHolder里面的属性
        return new ViewHolder(view);
    }

    /**
     * 布局资源id同时作为viewType使用
     */
    @Override
    public int getItemViewType(int position) {
        // Every row returns the same id, so there is a single view type and onCreateViewHolder can
        // inflate it directly.
        return R.layout.item_mobile_handwrite_content;
    }

    /**
     * 具体的View和数据处理
     */
    public static class ViewHolder extends BaseRecyclerViewHolder<ItemMobileHandwriteContentBinding> {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickListener {
        void onSelect(int position, BrowseLatticeBean browseLatticeBean);
    }

}
