/*
 * List adapter that shows each string in a one-line built-in Android row. The row whose position
 * equals selected gets the popup selection colours, and every other row gets the window background
 * and primary text colour. Rows are recycled through convertView, so both branches must set both
 * colours, or a reused row would keep the highlight from its earlier position.
 */
package com.zensavel.lianzidashi.ui.settings.darkmode;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zensavel.lianzidashi.R;

import java.util.ArrayList;
import java.util.List;

public class PopupListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty list is replaced in the constructor, so passing a null list makes getCount throw
     * NullPointerException.
     */
    private List<String> texts=new ArrayList<>();
    int selected=0;
    public PopupListAdapter(Context context, List<String> texts, int selected){
        this.context=context;
        this.texts=texts;
        this.selected=selected;
    }
    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public Object getItem(int position) {
        return texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each string's hash, so two equal strings share an id.
        return texts.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView=inflater.inflate(android.R.layout.simple_list_item_1, parent,false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(texts.get(position));
        if(position==selected){
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.popupListSelectedBackgroundColor));
            textView.setTextColor(ContextCompat.getColor(context, R.color.popupListSelectedTextColor));

        }else{
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.windowBackground));
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        }

        return convertView;
    }
}
