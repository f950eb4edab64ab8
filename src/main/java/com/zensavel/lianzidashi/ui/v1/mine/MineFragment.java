/*
 * Shows the settings list. The fragment-scoped MineViewModel supplies the items as LiveData, and
 * every emission replaces the ListView's adapter with a new MineAdaptor. onResume and onPause
 * bracket the "mine" page for analytics.
 */
package com.zensavel.lianzidashi.ui.v1.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zensavel.lianzidashi.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Objects;

public class MineFragment extends Fragment {

    private MineViewModel mineViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        mineViewModel =
                ViewModelProviders.of(this).get(MineViewModel.class);
        View root = inflater.inflate(R.layout.fragment_mine, container, false);

        final ListView listView = root.findViewById(R.id.list_view_mine);

        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed and a recreated view receives the current list at once.
        mineViewModel.getItems().observe(getViewLifecycleOwner(), new Observer<List<MineItem>>() {
            @Override
            public void onChanged(List<MineItem> newList) {
                // Throws if the fragment is no longer attached rather than building an adapter
                // with a null context.
                Objects.requireNonNull(getContext());
                Context context = getContext();
                //提供view与model对应
                MineAdaptor adaptor = new MineAdaptor(newList, context);

                //绑定adapter
                listView.setAdapter(adaptor);
            }
        });
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("mine");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("mine");
    }
}
