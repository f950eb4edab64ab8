/*
 * Binds FontItem objects to rows of an ArrayAdapter list, showing only each font's icon image. The
 * adapter is also the click listener for every row: getView stores the row position as the view
 * tag, and onClick reads it back to pick the font, make it current in FontManager, open
 * PreviewActivity and log the font title to analytics.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class HomeItemAdapter extends ArrayAdapter<FontItem> implements View.OnClickListener {

    private String TAG = HomeItemAdapter.class.getSimpleName();

    private Context mContext;
    private List<FontItem> items;

    public HomeItemAdapter(List<FontItem> items, Context context) {
        super(context, R.layout.home_row_item, items);
        this.items = items;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position written by getView; a view whose tag is not an Integer would
        // make this cast throw.
        int position = (Integer) v.getTag();
        FontItem item = getItem(position);
        FontManager.getSingleton().setCurrentFont(item, mContext);

        Log.d(TAG, "click " + String.valueOf(position) + " " + item.toString());

        Intent intent = new Intent(mContext, PreviewActivity.class);
        mContext.startActivity(intent);

        HashMap<String, String> map = new HashMap<>();
        map.put("title", item.getDisplayName());
        MobclickAgent.onEvent(mContext, "homelist.click", map);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        FontItem item = getItem(i);

        // Reuses a recycled row when the list supplies one, inflating home_row_item only when
        // there is none.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.home_row_item, parent, false);
        }

        ImageView iv = convertView.findViewById(R.id.home_row_item_image);
        iv.setImageResource(item.getIconImageResId());
        // Set on every bind so a recycled row reports its new position, not the one it held
        // before.
        convertView.setTag(i);
        convertView.setOnClickListener(this);
        return convertView;
    }
}
