/*
 * Holds the data behind ExpertFragment's tabs. Three sources are kept in LiveData: groups from
 * settings, a collection group and an import group. The constructor reads them once from settings
 * and two local list stores. updateExpertListBean merges them into expertListBeans in that order
 * and drops any group that has no entries. The index LiveData picks one merged group, whose
 * entries are published as expertList. Collection and import updates, and setQuery, filter entries
 * by the query's supported types before the lists are republished. isDialogShow relays whether the
 * search dialog is open.
 */
package com.zensavel.lianzidashi.ui.expert;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertListBean;
import com.zensavel.lianzidashi.manager.SettingsManager;
import com.zensavel.lianzidashi.utils.ListDataSave;
import com.zensavel.lianzidashi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ExpertViewModel extends BaseViewModel<ExpertQuery> {

    private static final String TAG = "ExpertViewModel";

    /**
     * Stays null until setQuery. While it is null, collection and import lists are stored without
     * filtering.
     */
    private ExpertQuery query;
    private final MutableLiveData<List<ExpertListBean>> expertListBeans = new MutableLiveData<>();

    private final MutableLiveData<List<ExpertListBean>> settingsListBeans = new MutableLiveData<>();
    private final MutableLiveData<ExpertListBean> collectListBean = new MutableLiveData<>();
    private final MutableLiveData<ExpertListBean> importListBean = new MutableLiveData<>();
    private final MutableLiveData<List<ExpertBean>> expertList = new MutableLiveData<>();
    /**
     * Starts at 0, so the first merged group is shown before any tab is tapped.
     */
    private final MutableLiveData<Integer> index = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> isDialogShow = new MutableLiveData<>(false);

    @Inject
    public ExpertViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        initializeData();
    }

    public MutableLiveData<List<ExpertListBean>> getExpertListBeans() {
        return expertListBeans;
    }

    public MutableLiveData<List<ExpertListBean>> getSettingsListBeans() {
        return settingsListBeans;
    }

    public MutableLiveData<ExpertListBean> getCollectListBean() {
        return collectListBean;
    }

    public MutableLiveData<ExpertListBean> getImportListBean() {
        return importListBean;
    }

    public MutableLiveData<List<ExpertBean>> getExpertList() {
        return expertList;
    }

    public MutableLiveData<Integer> getIndex() {
        return index;
    }

    public MutableLiveData<Boolean> getIsDialogShow() {
        return isDialogShow;
    }

    /**
     * Runs in the constructor on the calling thread, so the stores are read synchronously. The
     * collection and import groups take their titles from string resources. The method ends with a
     * first merge so the tab list exists at once.
     */
    private void initializeData(){

        List<ExpertListBean> settingsListBeans = SettingsManager.getInstance().getSettingsBean().getExpertBeans();

        this.settingsListBeans.setValue(settingsListBeans);

        ListDataSave listDataSave = new ListDataSave(MainApplication.getContext(), "collection");
        List<ExpertBean> expertBeans = listDataSave.getDataList("expertBeans", ExpertBean.class);//获取本地保存的收藏字体

        ExpertListBean collectListBean = new ExpertListBean(StringUtil.getString(R.string.collect), expertBeans); //收藏
        this.collectListBean.setValue(collectListBean);

        ListDataSave importListDataSave = new ListDataSave(MainApplication.getContext(), "import_font");
        List<ExpertBean> importBeans = importListDataSave.getDataList("import_expert", ExpertBean.class);//获取本地保存的导入字体
        ExpertListBean importListBean = new ExpertListBean(StringUtil.getString(R.string.import_tab), importBeans); //导入
        this.importListBean.setValue(importListBean);

        updateExpertListBean();
    }

    void updateIndex(Integer index){
        this.index.setValue(index);
    }

    /**
     * Only groups with at least one entry are kept, so empty tabs never appear. Example: settings
     * [X with 3, Y with 0], collection with 2 and import with 0 merge to [X, collection].
     */
    private void updateExpertListBean(){

        List<ExpertListBean> settingsListBeans = this.settingsListBeans.getValue();
        ExpertListBean collectListBean = this.collectListBean.getValue();
        ExpertListBean importListBean = this.importListBean.getValue();

        List<ExpertListBean> expertListBeans = new ArrayList<>();
        //当settings数据更新时触发观察
        if(settingsListBeans != null && !settingsListBeans.isEmpty()){
            for(ExpertListBean expertListBean : settingsListBeans){
                if (expertListBean != null && !expertListBean.getModelsBean().isEmpty()) {
                    expertListBeans.add(expertListBean);//将首页数据添加
                }
            }
        }

        if(collectListBean != null && !collectListBean.getModelsBean().isEmpty()){
            expertListBeans.add(collectListBean);
        }

        if(importListBean != null && !importListBean.getModelsBean().isEmpty()){
            expertListBeans.add(importListBean);
        }
        this.expertListBeans.setValue(expertListBeans);
    }

    /**
     * Publishes the entries of the group at the given index. It returns quietly if no merge has
     * happened yet.
     */
    void updateExpertListBean(Integer index){
        List<ExpertListBean> expertListBeans = this.expertListBeans.getValue();
        if(expertListBeans == null){
            return;
        }
        ExpertListBean expertListBean = expertListBeans.get(index);

        this.expertList.setValue(expertListBean.getModelsBean());
    }

    /**
     * Replaces the entries of the existing collection group, re-sets the LiveData so observers
     * fire, and re-merges. The collection tab therefore appears or disappears as the group becomes
     * non-empty or empty. updateImportListBean does the same for the import group.
     */
    public void updateCollectListBean(List<ExpertBean> collectList){
        ExpertListBean currentCollect = collectListBean.getValue();
        if (currentCollect == null){
            return;
        }

        if(query != null){
            collectList = filterByTypes(query.supportedTypes, collectList);
        }
        currentCollect.setExpertBean(collectList);
        collectListBean.setValue(currentCollect);

        updateExpertListBean();
    }

    public void updateImportListBean(List<ExpertBean> importList){
        ExpertListBean currentImport = importListBean.getValue();
        if (currentImport == null){
            return;
        }

        if(query != null){
            importList = filterByTypes(query.supportedTypes, importList);
        }
        currentImport.setExpertBean(importList);
        importListBean.setValue(currentImport);

        updateExpertListBean();
    }

    /**
     * Returns true when any group's title equals the given text.
     */
    private boolean hasTab(List<ExpertListBean> settingsList, String tab){
        for(ExpertListBean expert: settingsList){
            if(expert.getTitle().equals(tab)){
                return true;
            }
        }
        return false;
    }

    /**
     * An empty type list returns the input list itself. Otherwise it builds a new list in the
     * original order. Example: types [A] and entries typed A, B, A keep the two A entries.
     */
    private List<ExpertBean> filterByTypes(List<ExpertLanguageType> types, List<ExpertBean> expertBeans){
        if(types.isEmpty()){
            return expertBeans;
        }

        List<ExpertBean> list = new ArrayList<>();

        for (ExpertBean bean : expertBeans){
            if (types.contains(bean.getType())){
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Stores the query, then rebuilds each settings group as a new ExpertListBean that holds only
     * the entries of the supported types. expertListBeans is not rebuilt here. The merge waits for
     * the next updateExpertListBean call, such as the one after a collection or import update.
     */
    @Override
    public void setQuery(ExpertQuery query) {
        this.query = query;

        List<ExpertListBean> currentSettings = settingsListBeans.getValue();
        if(currentSettings == null){
            return;
        }

        List<ExpertListBean> list = new ArrayList<>();

        for (ExpertListBean item : currentSettings){
            List<ExpertBean> settingsList = item.getModelsBean();
            settingsList = filterByTypes(query.supportedTypes, settingsList);
            list.add(new ExpertListBean(item.getTitle(), settingsList));
        }

        settingsListBeans.setValue(list);
    }

    /**
     * Called with the search dialog's visibility. ExpertFragment observes it to hide or restore
     * its search bar.
     */
    public void updateDialogShow(boolean isShow){
        isDialogShow.setValue(isShow);
    }
}
