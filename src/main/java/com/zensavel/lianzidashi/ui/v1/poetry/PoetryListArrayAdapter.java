/*
 * Row adapter for a text list: each row shows its position, title and author, and its button
 * toasts the full content.
 */
package com.zensavel.lianzidashi.ui.v1.poetry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zensavel.lianzidashi.R;

import java.util.List;

public class PoetryListArrayAdapter extends ArrayAdapter<PoetryModel> {
    private int resourceId;

    /**
     * One toast per adapter: a new button tap cancels the previous toast, so content from
     * different rows never stacks.
     */
    private Toast toast;
    private List<PoetryModel> list;

    /**
     * textViewResourceId is the row layout inflated in getView, not a TextView id.
     */
    public PoetryListArrayAdapter(Context context, int textViewResourceId, List<PoetryModel> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PoetryModel poetry = getItem(position);
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        TextView poetryID_textView = view.findViewById(R.id.poetry_id_textView);
        TextView poetryTitle_textView = view.findViewById(R.id.poetry_title_textView);
        TextView poetryAuthor_textView = view.findViewById(R.id.poetry_auth_textView);

        // This is the zero-based list position, not an id from the data, so after filtering the
        // rows are renumbered from 0.
        poetryID_textView.setText(Integer.toString(position));
        poetryTitle_textView.setText(poetry.getTitle());
        poetryAuthor_textView.setText(poetry.getAuthor());

        ImageButton imageBtn = view.findViewById(R.id.poetry_imageBtn);
        imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(toast != null){
                    toast.cancel();
                }
                toast = Toast.makeText(view.getContext(),poetry.getContent(),Toast.LENGTH_LONG);
                toast.show();
            }
        });
        return view;
    }

}
