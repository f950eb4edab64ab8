/*
 * Runs the content-editing screen. It links the action bar to the navigation host, adds an
 * always-visible confirm item, and on a tap compares the edited text with the content in the view
 * model's query. Changed content is posted through the view model, then the screen goes back. The
 * fragment inside fills the edit field from this same activity-scoped view model.
 */
package com.zensavel.lianzidashi.ui.browse.content.change;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.zensavel.lianzidashi.databinding.ActivityContentChangeBinding;

import java.util.Objects;

@Route(path = "/lz/browse/content/change")
public class ContentChangeActivity extends BaseActivity<ActivityContentChangeBinding> {

    private ContentChangeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController);

        // requireNonNull throws here if the activity has no support action bar, rather than
        // failing later inside setDisplayHomeAsUpEnabled.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Scoped to this activity, so ContentChangeFragment, which asks requireActivity() for the
        // same class, shares this instance and its query.
        viewModel = new ViewModelProvider(this)
                .get(ContentChangeViewModel.class);

        actionBar.setTitle(R.string.action_bar_title_content_change);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added with only a title and no id, so its click is handled by the listener
        // set below rather than through onOptionsItemSelected.
        MenuItem menuItem = menu.add(R.string.content_change_confirm);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setOnMenuItemClickListener(item -> {
            // Looked up by id at tap time because the field belongs to the fragment's layout, not
            // to this activity's binding.
            EditText editText = findViewById(R.id.et_content_change);
            ContentChangeQuery query = viewModel.getQuery(ContentChangeQuery.class);
            // Without a query there is nothing to compare against, so the tap is consumed and the
            // screen stays open.
            if (query == null) {
                return true;
            }
            String content = editText.getText().toString();
            ContentInfoBean contentInfo = query.getContentInfoBean();
            String contentInfoContent = contentInfo.getContent();
            // Only a real edit is posted: unchanged text such as "abc" against "abc" goes straight
            // back with no event.
            if (!contentInfoContent.equals(content)) {
                // The bean held by the query is changed in place before it is posted.
                contentInfo.setContent(content);
                viewModel.updateContentInfo(contentInfo);
            }
            // Runs after either branch, so the screen closes whether or not anything was posted.
            super.onBackPressed();
            return true;
        });
        return true;
    }
}
