/*
 * Holds the user-imported fonts as ExpertBean items. They are loaded from ListDataSave storage
 * ("import_font" file, "import_expert" key) when the shared instance is created, exposed as
 * LiveData, and written back after each add or remove.
 */
package com.zensavel.lianzidashi.manager;

import androidx.lifecycle.MutableLiveData;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.utils.ListDataSave;

import java.util.ArrayList;
import java.util.List;

public class ImportFontManager {
    private static final String TAG = "ImportFontManager";
    private final MutableLiveData<List<ExpertBean>> importExpertList;
    private List<ExpertBean> list;
    private static ImportFontManager importFontManager;
    private ListDataSave listDataSave;

    /**
     * initData calls LiveData.setValue, so construction, including the first getInstance call, has
     * to happen on the main thread.
     */
    public ImportFontManager() {
        this.importExpertList = new MutableLiveData<>();
        initData();
    }

    public static ImportFontManager getInstance() {
        if (importFontManager == null) {
            importFontManager = new ImportFontManager();
        }
        return importFontManager;
    }

    private void initData() {
        listDataSave = new ListDataSave(MainApplication.getContext(), "import_font");
        List<ExpertBean> stored = listDataSave.getDataList("import_expert",  ExpertBean.class);
        list = new ArrayList<>(stored);
        importExpertList.setValue(list);
    }

    public boolean contains(ExpertBean expert) {
        return list.contains(expert);
    }

    public void addImportItem(ExpertBean expertBean, Boolean useNormalFontHint) {
        if (useNormalFontHint) {
            // No duplicate check is made here, so adding an equal expert twice keeps both entries.
            list.add(expertBean);
        } else {
            for (ExpertBean import_expert : list) {
                import_expert.equals(expertBean);
            }
        }
        importExpertList.setValue(list);
        listDataSave.setDataList("import_expert", list);
    }

    public void removeImportItem(ExpertBean expertBean) {
        // remove drops only the first equal element. Removing an absent expert still re-emits and
        // re-saves the unchanged list.
        list.remove(expertBean);
        importExpertList.setValue(list);
        listDataSave.setDataList("import_expert", list);
    }

    public MutableLiveData<List<ExpertBean>> getImportExpertList() {
        return importExpertList;
    }
}
