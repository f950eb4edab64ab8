/*
 * A RecyclerView adapter that shows ToolBarItem entries as an icon with a label, and forwards row
 * clicks to each item's own listener. Rows are inflated from preview_toolbar_item and filled from
 * the item at their position. The constructor keeps the caller's list rather than a copy, so the
 * row count follows that list, but the list's changes need a notify call to be redrawn.
 */
package com.zensavel.lianzidashi.common.v1.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;

import java.util.List;

public class ToolBarAdapter extends RecyclerView.Adapter<ToolBarAdapter.ViewHolder> {

    private Context mContext;
    private List<ToolBarItem> mItems;

    public ToolBarAdapter(List<ToolBarItem> mItems, Context context) {
        mContext = context;
        this.mItems = mItems;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_toolbar_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToolBarItem toolBar = mItems.get(position);
        // The item holds resource ids, so the image and the string are looked up from resources
        // here.
        holder.mImageView.setImageResource(toolBar.getImage());
        holder.mTextView.setText(toolBar.getText());

        // A new click listener is set on each bind and captures this position's item, so a
        // recycled row never fires the item it showed before.
        holder.itemView.setOnClickListener(view -> {
            // The listener is read at click time. A null listener means the click does nothing.
            ToolBarItem.OnClickListener onClickListener = toolBar.getOnClickListener();
            if (onClickListener != null) {
                onClickListener.onClick(toolBar);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTextView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.toolbar_image);
            mTextView = itemView.findViewById(R.id.toolbar_text);
        }
    }
}
