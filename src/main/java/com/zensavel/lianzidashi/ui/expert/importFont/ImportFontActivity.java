/*
 * Screen for importing a font or updating one that already exists. On create it reads an
 * ImportFontQuery from the view model and hands its URI, with the manager's current import list,
 * to the view model. It then fills the settings list from the import bean's language type. A menu
 * action records the bean through ImportFontManager and CollectionManager and then closes the
 * screen. onCreateOptionsMenu relies on importFontViewModel, which onCreate assigns before any
 * early return.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.importSetting.ImportSettingType;
import com.zensavel.lianzidashi.common.CustomToast;
import com.zensavel.lianzidashi.databinding.ActivityImportFontBinding;
import com.zensavel.lianzidashi.manager.CollectionManager;
import com.zensavel.lianzidashi.manager.ImportFontManager;
import com.zensavel.lianzidashi.utils.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/lz/import")
@AndroidEntryPoint(BaseActivity.class)
public class ImportFontActivity extends Hilt_ImportFontActivity<ActivityImportFontBinding> {
    private static final String TAG = "ImportFontActivity";
    /**
     * Must not be private, because the members injector assigns this field directly.
     */
    @Inject
    public ImportSettingAdapter adapter;
    private final ImportFontManager importFontManager = ImportFontManager.getInstance();
    private ImportFontViewModel importFontViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        importFontViewModel = new ViewModelProvider(this).get(ImportFontViewModel.class);
        // Without a query the screen loads no bean and sets no title or list.
        ImportFontQuery query = importFontViewModel.getQuery(ImportFontQuery.class);
        if (query == null) {
            Logger.t(TAG).e("query is empty");
            return;
        }
        String pathUri = query.getUri();
        // This is a one-time read of the current value, so imports added afterwards are not seen
        // here.
        List<ExpertBean> importExpertBeans = importFontManager.getImportExpertList().getValue();
        importFontViewModel.putExpertBean(pathUri, importExpertBeans);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            Logger.t(TAG).e("actionBar is empty");
            // Returning here also leaves the list without an adapter.
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.import_title);

        RecyclerView recyclerView = getViewBinding().recImportSettings;
        recyclerView.setAdapter(adapter);

        // Read right after putExpertBean. If the value is still null, the list keeps its adapter
        // but gets no data or layout manager.
        ExpertBean importExpertBean = importFontViewModel.getImportExpertBean().getValue();
        if (importExpertBean == null) {
            return;
        }
        List<ImportSettingType> typeList = ImportSettingType.getTypeList(importExpertBean.getType());
        // Settings are pushed both to the view model and straight to the adapter, so the list has
        // data before the observer below first delivers.
        importFontViewModel.updateImportSetting(typeList);
        adapter.setData(typeList);
        String name = importExpertBean.getTitle();
        adapter.setHint(name);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Later changes to the setting types replace the adapter's data while this activity is
        // active.
        importFontViewModel.getSettingTypes().observe(this, list -> adapter.setData(list));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A new font gets an import action. An existing font gets an update action instead, and
        // the import_already toast is shown each time the menu is built.
        if (importFontViewModel.isNewFont()) {
            menu.add(R.string.import_import).setOnMenuItemClickListener(item -> menuItemClick()).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else {
            menu.add(R.string.import_update).setOnMenuItemClickListener(item -> menuItemClick()).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            CustomToast.showToast(getApplicationContext(), StringUtil.getString(R.string.import_already), Gravity.CENTER);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private boolean menuItemClick() {
        ExpertBean bean = importFontViewModel.getImportExpertBean().getValue();
        boolean isNewFont = importFontViewModel.isNewFont();
        // Returning false leaves the click unhandled and the screen open.
        if (bean == null) return false;
        // The bean is added to the import list before the collections are updated from it, and
        // only then is the screen closed.
        ImportFontManager.getInstance().addImportItem(bean, isNewFont);
        CollectionManager.getInstance().updateImportCollection(bean);
        super.onBackPressed();
        return true;
    }
}
