/*
 * Shows a list of poems in a ListView and, when one is tapped, puts that poem's text into the
 * shared edit content held by SettingManager, then opens PreviewActivity. The list comes from the
 * constructor, or from PoetryListActivity.getLocalPoetryWithName using the "title" argument when
 * the framework recreates the fragment through the no-argument constructor. poetryList is what the
 * adapter and the click handler read. fullList holds a separate copy of the starting list. Each
 * tap also logs an analytics event carrying the poem's title.
 */
package com.zensavel.lianzidashi.ui.v1.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.SettingManager;
import com.zensavel.lianzidashi.biz.v1.bean.EditContent;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoetryListFragment extends Fragment {

    List<PoetryModel> poetryList;
    List<PoetryModel> fullList;
    PoetryListArrayAdapter adapter;

    /**
     * Made by the framework when it restores a page; onCreate then loads the list again from the
     * asset named by the "title" argument.
     */
    public PoetryListFragment() {
    }

    /**
     * fullList is a new ArrayList, so later changes to pList or a later setPoetryList call leave
     * fullList unchanged.
     */
    public PoetryListFragment(List<PoetryModel> pList) {
        this.poetryList = pList;
        this.fullList = new ArrayList<>(pList);
    }

    public void setPoetryList(List<PoetryModel> poetryList) {
        this.poetryList = poetryList;
    }

    /**
     * Returns the copy taken when the list was first set, not whatever poetryList holds now.
     */
    public List<PoetryModel> getFullList()
    {
        return this.fullList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // poetryList is null only when the no-argument constructor was used; requireArguments
        // throws if no arguments bundle was attached.
        if (poetryList == null) {
            poetryList = PoetryListActivity.getLocalPoetryWithName(requireArguments().getString("title"));
            fullList = new ArrayList<>(poetryList);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_poetry_list_fregment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets the same list object that the click handler indexes, so a ListView
        // position maps straight to a poem.
        adapter = new PoetryListArrayAdapter(getActivity(), R.layout.poetry_item, poetryList);

        ListView listView = view.findViewById(R.id.poetry_list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoetryModel poetryModel = poetryList.get(position);

                Context context = getContext();
                SettingManager settingManager = SettingManager.getSingleton();
                // Reads the stored edit content, replaces its text and writes it back;
                // PaperAdapter later shows this text through getEditContent().getContent().
                EditContent editContent = settingManager.getEditContent(context);
                editContent.setContent(poetryModel.getContent());
                settingManager.setEditContent(editContent, context);

                Intent intent = new Intent(getActivity(), PreviewActivity.class);
                // CLEAR_TOP closes the activities above an existing PreviewActivity in the task,
                // such as this poetry list, instead of stacking a second preview on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("title", poetryModel.getTitle());
                MobclickAgent.onEvent(getContext(), "poetry.listselect", map);
            }
        });
    }


}
