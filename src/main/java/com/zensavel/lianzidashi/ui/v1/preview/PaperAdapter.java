/*
 * Feeds a RecyclerView one cell per character of the current edit content, drawing each character
 * in a TextView over a PaperGridCell. The constructor captures the current font and typeface once.
 * notifySettingsChanged then copies colors, grid count, grid type, font scale, text offsets and
 * the content from SettingManager into fields and rebinds every item. Font scale and offsets are
 * looked up by the captured font's name. Callers must call notifySettingsChanged after changing a
 * setting for the cells to show it.
 */
package com.zensavel.lianzidashi.ui.v1.preview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.SettingManager;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;
import com.zensavel.lianzidashi.biz.v1.bean.GridType;
import com.zensavel.lianzidashi.utils.Dimension;

public class PaperAdapter extends RecyclerView.Adapter<PaperAdapter.ViewHolder> {

    private Typeface mTypeface;
    private FontItem fontItem;
    private String mContent;
    private float mFontScale;
    private float mGridNumber;
    private int mTextColor;
    private int mGridColor;
    private GridType mGridType;
    private int mOffsetX;
    private int mOffsetY;
    private Context mContext;


    public PaperAdapter(Context context) {
        this.mContext = context;
        FontManager fontManager= FontManager.getSingleton();
        // Typeface and font item are read only here, so a different font takes effect only in a
        // new adapter.
        this.mTypeface =fontManager.getCurrentTypeface(this.mContext);
        this.fontItem = fontManager.getCurrentFont(this.mContext);
        // Must follow the fontItem assignment, because notifySettingsChanged reads
        // fontItem.getFontName().
        notifySettingsChanged();
    }

    public void notifySettingsChanged() {
        Context context = mContext;
        SettingManager settingManager = SettingManager.getSingleton();
        mTextColor = settingManager.getTextColor(context);
        mGridColor = settingManager.getGridColor(context);
        mFontScale = settingManager.getFontScale(fontItem.getFontName(),context);
        mGridNumber = settingManager.getGridNumber(context);
        mGridType = settingManager.getGridType(context);
        mContent = settingManager.getEditContent(context).getContent();
        mOffsetX = settingManager.getTextOffsetX(fontItem.getFontName(), context);
        mOffsetY = settingManager.getTextOffsetY(fontItem.getFontName(), context);
        // Rebinds everything, since every field affects every cell and the item count follows the
        // content length.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PaperGridCell mGridCell;
        TextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            mGridCell = itemView.findViewById(R.id.prev_grid_cell);
            mTextView = itemView.findViewById(R.id.prev_grid_text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.preview_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the chars of mContent one per cell, matching getItemCount.
        String text = mContent.substring(position, position + 1);
        holder.mTextView.setTypeface(mTypeface);
        holder.mTextView.setText(text);
        holder.mTextView.setTextColor(mTextColor);
        holder.mGridCell.setGridColor(mGridColor);
        holder.mGridCell.setGridType(mGridType);

        // Font size in sp is cell width times scale: a 360dp screen with 6 columns and scale 0.7
        // gives 360 / 6 * 0.7 = 42. This assumes the grid's span equals the stored grid number.
        float screenWidth = Dimension.getScreenWidthDP();
        float fontSize = screenWidth / mGridNumber * mFontScale;
        holder.mTextView.setTextSize(fontSize);
        // Offsets shrink as columns grow: an offset of 6 gives 6 * 10 / 6 = 10 px of padding with
        // 6 columns, and 20 px with 3.
        holder.mTextView.setPadding((int) (mOffsetX * 10 / mGridNumber), (int) (mOffsetY * 10 / mGridNumber), 0, 0);
    }

    @Override
    public int getItemCount() {
        // Empty content yields no cells.
        return mContent.length();
    }
}
