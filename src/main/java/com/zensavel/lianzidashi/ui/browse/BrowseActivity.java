/*
 * Hosts the browse screen and shares the current lattice configuration with its fragments through
 * an activity-scoped LatticeConfigSharedViewModel, which BrowseFragment also obtains from this
 * activity. onCreate wires the action bar to the navigation host and takes its title from the
 * stored LatticeConfigQuery when there is one. The menu has up to three items, and each one routes
 * to another page with ARouter. Each handler reads the query at click time and does nothing when
 * it is null. The screen is kept on only between onResume and onPause.
 */
package com.zensavel.lianzidashi.ui.browse;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigFactory;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.databinding.ActivityBrowseBinding;
import com.zensavel.lianzidashi.kt.base.analytics.FeatureGating;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentQuery;
import com.zensavel.lianzidashi.ui.browse.content.change.ContentChangeQuery;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * <p> <b> {@link com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeFragment} 与 {@link com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment} 之间的消息讯通 </b>
 * <p> 它们都要用到 {@link LatticeConfigQuery} 中的数据，现在使用 Shared ViewModel 的方法来实现两边共享数据。
 */
@Route(path = "/lz/browse")
@AndroidEntryPoint(BaseActivity.class)
public class BrowseActivity extends Hilt_BrowseActivity<ActivityBrowseBinding> {

    private static final String TAG = "BrowseActivity";

    BrowseViewModel viewModel;
    LatticeConfigSharedViewModel sharedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the view nav_host_fragment to exist already, so this must follow super.onCreate;
        // findNavController throws if it cannot find a controller.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // From here on, the action bar title and up arrow follow the current navigation
        // destination.
        NavigationUI.setupActionBarWithNavController(this, navController);

        //这里这样子写是为了防止nullability相关的问题
        ActionBar supportActionBar = getSupportActionBar();
        // Fails here with a NullPointerException when the theme gives no action bar, rather than
        // later at a less obvious call.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // Scoped to this activity, so BrowseFragment, which asks requireActivity() for the same
        // class, gets this same instance, and it survives configuration changes.
        sharedViewModel = new ViewModelProvider(this).get(LatticeConfigSharedViewModel.class);
        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);
        viewModel = new ViewModelProvider(this).get(BrowseViewModel.class);


        // The query can still be null at creation; the title is set only when it exists, replacing
        // the one set from the navigation destination.
        LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
        if (query != null) {
            supportActionBar.setTitle(query.getConfig().getExpertBean().getTitle());
        }
    }

    /**
     * Adds two always-shown items, plus a third only when the ARRANGEMENT feature is on, and
     * returns true so the menu is displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //add the menu item for content
        MenuItem addContent = menu.add(R.string.browse_menu_item_content);
        addContent.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Every handler returns false, so the click is not marked consumed and normal menu
        // handling still runs after the navigation.
        addContent.setOnMenuItemClickListener(item -> {
            LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
            if (query == null) {
                return false;
            }

            ExpertLanguageType type = query.getConfig().getExpertBean().getType();
            // The content page gets only the expert's language type, not the whole configuration.
            BrowseContentQuery bfQuery = new BrowseContentQuery(type);
            ARouter.getInstance()
                    .build("/lz/browse/content")
                    .withObject("query", bfQuery)
                    .navigation();
            return false;
        });

        MenuItem edit = menu.add(R.string.browse_menu_item_edit);
        edit.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        edit.setOnMenuItemClickListener(item -> {
            LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
            if (query == null) {
                return false;
            }

            // The change page receives the current content info taken from the shared
            // configuration.
            ContentInfoBean contentInfoBean = query.getConfig().getContent().getContentInfoBean();
            ContentChangeQuery bfQuery = new ContentChangeQuery(contentInfoBean);
            ARouter.getInstance()
                    .build("/lz/browse/content/change")
                    .withObject("query", bfQuery)
                    .navigation();
            return false;
        });

        // The feature is checked when the menu is built, so a change in gating shows only once the
        // menu is created again.
        if (FeatureGating.hasFeature(FeatureGating.Feature.ARRANGEMENT)) {
            MenuItem export = menu.add(R.string.browse_menu_item_export);
            export.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            export.setOnMenuItemClickListener(item -> {

                LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
                if (query == null) {
                    return false;
                }

                //创建排版模式的《字帖配置项》
                BrowseLatticeConfig arrangementConfig = BrowseLatticeConfigFactory.createArrangementConfig(query.getConfig().getExpertBean(), null);
                if (arrangementConfig == null) {
                    return false;
                }

                //打开《排版模块/制作页面》
                LatticeConfigQuery arrangementQuery = new LatticeConfigQuery(arrangementConfig);
                // Unlike the first two routes, this one passes its argument under
                // "lattice_config_query" instead of "query".
                ARouter.getInstance()
                        .build("/lz/arrangement/board")
                        .withObject("lattice_config_query", arrangementQuery)
                        .navigation();

                return false;
            });
        }

        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays awake only while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so the flag does not stay set after the activity leaves the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
