/*
 * Turns each JianJiaItem into one of two row layouts. A DES item becomes a single text line, and a
 * GRID item spreads its first four characters over four cells drawn in the font FontManager
 * returns. Rows are recycled through their tag, which holds a holder of the matching kind; the
 * holder's class is how a recycled row's kind is recognised.
 */
package com.zensavel.lianzidashi.ui.v1.jianjia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;

import java.util.List;

public class JianJiaAdaptor extends ArrayAdapter<JianJiaItem> {

    private String TAG = JianJiaAdaptor.class.getSimpleName();
    private Context mContext;

    public JianJiaAdaptor(List<JianJiaItem> objects, @NonNull Context context) {
        // The list passed in backs getItem and the row count. The layout id goes to the base
        // class, but getView below inflates its own two layouts.
        super(context, R.layout.jianjia_description_item, objects);
        mContext = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The position excludes the ListView header, because the ListView wraps this adapter and
        // shifts positions past the header.
        JianJiaItem item = getItem(position);
        DesViewHolder vh = null;
        GridViewHolder vgh = null;
        View view = convertView;
        // Inflate a new row when there is nothing to recycle or the recycled row is of the other type
        if (view == null
        || (item.getType() == JianJiaItem.Type.DES && !(convertView.getTag() instanceof DesViewHolder))
        || (item.getType() == JianJiaItem.Type.GRID && !(convertView.getTag() instanceof GridViewHolder))) {
            if (item.getType() == JianJiaItem.Type.DES) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.jianjia_description_item, null);
                vh = new DesViewHolder();
                vh.des = view.findViewById(R.id.jianjia_des_text);
                view.setTag(vh);
            } else if (item.getType() == JianJiaItem.Type.GRID) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.jianjia_grid_item, null);
                vgh = new GridViewHolder();
                vgh.w1 = view.findViewById(R.id.jianjia_word_1);
                vgh.w2 = view.findViewById(R.id.jianjia_word_2);
                vgh.w3 = view.findViewById(R.id.jianjia_word_3);
                vgh.w4 = view.findViewById(R.id.jianjia_word_4);
                view.setTag(vgh);
            }

        } else {
            if (item.getType() == JianJiaItem.Type.DES) {
                vh = (DesViewHolder) view.getTag();
            } else if (item.getType() == JianJiaItem.Type.GRID){
                vgh = (GridViewHolder) view.getTag();
            }
        }
        if (item.getType() == JianJiaItem.Type.DES && vh != null){
            vh.des.setText(item.getContent());
        } else if (item.getType() == JianJiaItem.Type.GRID && vgh != null) {
            // Looked up once per row and applied only to the cells that show a character.
            Typeface currentTypeface = FontManager.getSingleton().getCurrentTypeface(mContext);
            // Each cell takes one character. A shorter string hides the remaining cells with
            // INVISIBLE, which keeps their space so the cells stay in place, and every branch also
            // resets cells that a recycled row may have hidden. For "需留", w1 shows 需, w2 shows 留,
            // and w3 and w4 are hidden.
            if (item.getContent().length() >= 1) {
                vgh.w1.setText(item.getContent().substring(0, 1));
                vgh.w1.setTypeface(currentTypeface);
                vgh.w1.setVisibility(View.VISIBLE);
            } else {
                vgh.w1.setVisibility(View.INVISIBLE);
            }
            if (item.getContent().length() >= 2) {
                vgh.w2.setText(item.getContent().substring(1, 2));
                vgh.w2.setTypeface(currentTypeface);
                vgh.w2.setVisibility(View.VISIBLE);
            } else {
                vgh.w2.setVisibility(View.INVISIBLE);
            }
            if (item.getContent().length() >= 3) {
                vgh.w3.setText(item.getContent().substring(2, 3));
                vgh.w3.setTypeface(currentTypeface);
                vgh.w3.setVisibility(View.VISIBLE);
            } else {
                vgh.w3.setVisibility(View.INVISIBLE);
            }
            // Characters past the fourth are never shown.
            if (item.getContent().length() >= 4) {
                vgh.w4.setText(item.getContent().substring(3, 4));
                vgh.w4.setTypeface(currentTypeface);
                vgh.w4.setVisibility(View.VISIBLE);
            } else {
                vgh.w4.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    /**
     * Holder kept in the tag of a description row.
     */
    class DesViewHolder {
        TextView des;
    }

    /**
     * Holder for the four cells of a grid row, in the order of the content's characters.
     */
    class GridViewHolder {
        TextView w1;
        TextView w2;
        TextView w3;
        TextView w4;
    }
}
