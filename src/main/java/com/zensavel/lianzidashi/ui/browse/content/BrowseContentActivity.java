/*
 * Hosts the browse content screen, reached by the route /lz/browse/content, inside a navigation
 * host. It replaces the action bar's standard content with a search box and a back button. Each
 * text change in the box is written to the searchText of the activity-scoped
 * BrowseContentViewModel. Fragments that get that view model from this activity can observe the
 * text there.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.databinding.ActionBarSearchViewBinding;
import com.zensavel.lianzidashi.databinding.ActivityBrowseContentBinding;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/lz/browse/content")
@AndroidEntryPoint(BaseActivity.class)
public class BrowseContentActivity extends Hilt_BrowseContentActivity<ActivityBrowseContentBinding> {

    BrowseContentViewModel viewModel;
    ActionBarSearchViewBinding searchViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findNavController throws if no view with R.id.nav_host_fragment is in the content view
        // at this point.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController);
        // requireNonNull fails here if the theme supplies no action bar, rather than later at the
        // first use.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        searchViewBinding = ActionBarSearchViewBinding.inflate(getLayoutInflater());
        searchViewBinding
                .getRoot()
                .setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                ));
        actionBar.setCustomView(searchViewBinding.getRoot());
        // setDisplayOptions with one flag replaces every display option, so the action bar shows
        // only the custom view and its own title and up arrow are hidden.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Scoped to this activity, so BrowseContentFragment, which asks requireActivity() for the
        // same class, gets this same instance.
        viewModel = new ViewModelProvider(this).get(BrowseContentViewModel.class);
        actionBar.setTitle(R.string.action_bar_title_browse_content);
        // This button stands in for the up arrow that the custom-only display option hides.
        searchViewBinding.ivBackContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowseContentActivity.super.onBackPressed();
            }
        });
        searchViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every keystroke, so observers see each intermediate string; setValue
                // needs the main thread, where TextWatcher callbacks run.
                viewModel.getSearchText().setValue(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
