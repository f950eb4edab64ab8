/*
 * Hosts the typesetting board screen: it wires the action bar to the navigation host, takes the
 * activity-scoped LatticeConfigSharedViewModel, and adds four always-visible menu actions for
 * export, print, browsing the content and changing the content. The browse and change actions read
 * the current LatticeConfigQuery from the shared view model and pass a query object to another
 * screen through ARouter paths. ArrangementBoardFragment gets the same
 * LatticeConfigSharedViewModel through requireActivity(), so both read one lattice configuration.
 * Printing hands a PdfPrintDocumentAdapter to the system PrintManager.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import android.os.Bundle;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.common.ExportBottomSheetDialog;
import com.zensavel.lianzidashi.databinding.ActivityArrangementBoardBinding;
import com.zensavel.lianzidashi.ui.arrangement.board.print.PdfPrintDocumentAdapter;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentQuery;
import com.zensavel.lianzidashi.ui.browse.content.change.ContentChangeQuery;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 排字
 */
@Route(path = "/lz/arrangement/board")
@AndroidEntryPoint(BaseActivity.class)
public class ArrangementBoardActivity extends Hilt_ArrangementBoardActivity<ActivityArrangementBoardBinding> {
    private static final String TAG = ArrangementBoardActivity.class.getSimpleName();

    /**
     * Scoped to this activity, so any fragment asking ViewModelProvider(requireActivity()) for
     * this class receives this same instance and query.
     */
    private LatticeConfigSharedViewModel sharedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Navigation.findNavController throws if no NavController is attached to
        // nav_host_fragment, so this must run only once the layout holding that host is in place
        // after super.onCreate.
        NavigationUI.setupActionBarWithNavController(this,
                Navigation.findNavController(this, R.id.nav_host_fragment));

        ActionBar actionBar = getSupportActionBar();
        // setupActionBarWithNavController has already used the action bar; this fails fast with a
        // NullPointerException if the theme provides none, instead of failing later inside
        // setDisplayHomeAsUpEnabled.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        sharedViewModel = new ViewModelProvider(this).get(LatticeConfigSharedViewModel.class);
        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        // Set after the navigation setup, so this title replaces the one NavigationUI takes from
        // the current destination at that point.
        actionBar.setTitle(R.string.action_bar_title_arrangement_board);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are added without ids, so each action is handled only by its own click listener.
        MenuItem exportItem = menu.add(R.string.arrangement_menu_item_export);
        exportItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        exportItem.setOnMenuItemClickListener(item -> {
            new ExportBottomSheetDialog(ArrangementBoardActivity.this)
                    .show(getSupportFragmentManager(), "export_bottom_sheet");
            // Returning false means the click is not consumed, so the framework still passes it on
            // to onOptionsItemSelected.
            return false;
        });

        MenuItem printItem = menu.add(R.string.arrangement_menu_item_print);
        printItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        printItem.setOnMenuItemClickListener(item -> {
            doPrint();
            return false;
        });

        //浏览排列内容
        MenuItem contentItem = menu.add(R.string.arrangement_menu_item_content);
        contentItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        contentItem.setOnMenuItemClickListener(item -> {
            // The query can be null when the screen was opened without one; then the item does
            // nothing rather than navigating with no expert type.
            LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
            if (query != null) {
                ExpertLanguageType type = query.getConfig().getExpertBean().getType();
                BrowseContentQuery browseContentQuery = new BrowseContentQuery(type);
                ARouter.getInstance().build("/lz/browse/content")
                        .withObject("query", browseContentQuery).navigation();
            }
            return false;
        });

        //修改排列内容
        MenuItem contentChangeItem = menu.add(R.string.arrangement_menu_item_content_change);
        contentChangeItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        contentChangeItem.setOnMenuItemClickListener(item -> {
            LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
            if (query != null) {
                ContentInfoBean contentInfoBean = query.getConfig()
                        .getContent().getContentInfoBean();
                // The change screen receives the content info object taken from the current
                // config, not a copy built here.
                ContentChangeQuery contentChangeQuery = new ContentChangeQuery(contentInfoBean);
                ARouter.getInstance().build("/lz/browse/content/change")
                        .withObject("query", contentChangeQuery).navigation();
            }
            return false;
        });

        // True makes the four added items show.
        return true;
    }

    private void doPrint() {
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        // The job name is the app name followed by the export job name string; null attributes let
        // the print dialog use its default page settings.
        printManager.print(getString(R.string.app_name) + getString(R.string.export_job_name),
                new PdfPrintDocumentAdapter(), null);
    }
}
