/*
 * Shows the home fonts as a single-column list with dividers, building a new MoreFontsAdapter each
 * time the FontsViewModel publishes its home font list. The observer is tied to the view
 * lifecycle, so it stops when the view is destroyed and attaches again on the next onCreateView.
 * Two text menu items open the font editing and font browsing screens, and page start and end for
 * "home" are reported to analytics on resume and pause.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class HomeFragment extends Fragment {

    private RecyclerView listView;
    /**
     * Obtained from FontsViewModel.getInstance() in the constructor rather than through a
     * ViewModelProvider, so the framework does not scope it to this fragment.
     */
    private FontsViewModel viewModel;

    private final String MENU_TITLE_EDIT = "编辑";
    private final String MENU_TITLE_MORE = "更多";

    public HomeFragment() {
        viewModel = FontsViewModel.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        listView = root.findViewById(R.id.list_view_home);
        // Throws NullPointerException if the fragment is not attached to a context.
        Context ctx = Objects.requireNonNull(getContext());
        listView.setLayoutManager(new GridLayoutManager(ctx, 1));
        listView.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        // Each new list value replaces the adapter outright, and the new adapter recomputes
        // download state from FontManager, so progress held by the old adapter is dropped.
        viewModel.getHomeFontList().observe(getViewLifecycleOwner(), items -> {
            MoreFontsAdapter adapter = new MoreFontsAdapter(getContext(), items);
            listView.setAdapter(adapter);
        });


        // Without this the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("home");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("home");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.add(MENU_TITLE_EDIT)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(MENU_TITLE_MORE)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu items carry no ids, so the branch is chosen by title; any other item goes
        // straight to the superclass.
        if (item.getTitle() == MENU_TITLE_EDIT) {
            Intent intent = new Intent(getActivity(), EditFontsActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(getContext(), "home.menu.editFonts");
        } else if (item.getTitle() == MENU_TITLE_MORE) {
            Intent intent = new Intent(getActivity(), MoreFontsActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(getContext(), "home.menu.moreFonts");
        }
        return super.onOptionsItemSelected(item);
    }
}
