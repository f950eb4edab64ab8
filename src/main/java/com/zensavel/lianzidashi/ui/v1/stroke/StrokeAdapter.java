/*
 * Feeds a horizontal strip with one cell per character of the saved edit content, each shown in
 * the current typeface, and marks the selected cell by showing its text background. Content and
 * typeface are read only once, when the adapter is built. A click stores the clicked position,
 * tells the callback and then rebinds every cell, so only the new selection shows the border.
 */
package com.zensavel.lianzidashi.ui.v1.stroke;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.SettingManager;

public class StrokeAdapter extends RecyclerView.Adapter<StrokeAdapter.ViewHolder> {

    /**
     * Starts at the first cell; neither the setter nor a click checks it against the content
     * length, so callers must keep it between 0 and length minus 1.
     */
    private int selectedPosition = 0;
    private Context mContext;
    private String mContent;
    private AdapterCallback callback;
    private Typeface mTypeface;

    StrokeAdapter(@NonNull Context context) {
        mContext = context;
        mTypeface = FontManager.getSingleton().getCurrentTypeface(context);
        mContent = SettingManager.getSingleton().getEditContent(context).getContent();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stroke_grid, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            // Reads the position stored at bind time; the selection is updated before the callback
            // runs, so a callback that asks getSelectedPosition already sees the new value.
            selectedPosition = viewHolder.position;
            if (callback != null) {
                callback.onItemClicked(selectedPosition);
            }
            notifyDataSetChanged(); // reload the selection change on grid.
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each position is one UTF-16 char, so a character stored as a surrogate pair fills two
        // cells.
        String text = mContent.substring(position, position + 1);
        holder.mTextView.setTypeface(mTypeface);
        holder.mTextView.setText(text);
        holder.position = position;
        holder.setBorderVisible(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return mContent.length();
    }

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        int position = 0;
        TextView mTextView;
        /**
         * Background taken from the layout when the holder is made; setBorderVisible switches
         * between it and no background.
         */
        private Drawable border;

        ViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.stroke_grid_text);
            border = mTextView.getBackground();
        }

        public void setBorderVisible(boolean isVisible) {
            if (isVisible) {
                mTextView.setBackground(border);
            } else {
                mTextView.setBackground(null);
            }
        }
    }

    public interface AdapterCallback {
        void onItemClicked(int itemSelectedPosition);
    }
}
