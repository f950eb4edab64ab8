/*
 * Shows a scrolling list of description rows and character-grid rows under a fixed header. The
 * data comes from JianJiaViewModel's LiveData and is drawn through JianJiaAdaptor. Analytics is
 * told the page starts on resume and ends on pause.
 */
package com.zensavel.lianzidashi.ui.v1.jianjia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zensavel.lianzidashi.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Objects;

public class JianJIaFragment extends Fragment {

    private JianJiaViewModel jianJiaViewModel;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its list survive a re-created view
        // such as after rotation.
        jianJiaViewModel =
                ViewModelProviders.of(this).get(JianJiaViewModel.class);
        View root = inflater.inflate(R.layout.fragment_jianjia, container, false);
        final ListView listView = root.findViewById(R.id.list_view_jianjia);
        View header = inflater.inflate(R.layout.jianjia_title_header, listView, false);
        // The header is added before any adapter is set, which older ListView versions require.
        listView.addHeaderView(header);
        jianJiaViewModel.getItems().observe(getViewLifecycleOwner(), new Observer<List<JianJiaItem>>() {
            @Override
            public void onChanged(@Nullable List<JianJiaItem> items) {
                // A new adapter is built on each change. The fragment must still be attached here,
                // or requireNonNull throws.
                JianJiaAdaptor adaptor = new JianJiaAdaptor(items, Objects.requireNonNull(getContext()));
                listView.setAdapter(adaptor);
            }
        });
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("jianjia");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("jianjia");
    }
}
