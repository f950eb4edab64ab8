/*
 * Holds the state of the font import screen as LiveData: the ExpertBean for the font being
 * imported, and the list of setting rows to show. putExpertBean runs first with the font file
 * path. It either reuses a matching existing bean or builds a new one, and records which case
 * happened in isNewFont. After that, edits from the settings list replace the bean or the row list
 * through the update methods, and whatever observes the LiveData redraws.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertFactory;
import com.zensavel.lianzidashi.biz.bean.importSetting.ImportSettingType;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ImportFontViewModel extends BaseViewModel<ImportFontQuery> {
    private static final String TAG = "ImportFontViewModel";

    private final MutableLiveData<ExpertBean> importExpertBean = new MutableLiveData<>();
    private final MutableLiveData<List<ImportSettingType>> settingTypes = new MutableLiveData<>();

    private ImportFontQuery importFontQuery;

    /**
     * Starts as true, so a font counts as new until putExpertBean finds a bean with the same id.
     */
    private boolean isNewFont = true;

    @Inject
    public ImportFontViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Derives the font id from the file name with only its last extension removed. For example, a
     * path ending in /fonts/Kai.regular.ttf gives originName Kai.regular.ttf and fontId
     * Kai.regular. A name with no dot is used whole.
     */
    public void putExpertBean(String uri, List<ExpertBean> expertBeans) {
        File file = new File(uri);
        String originName = file.getName();
        String fontId = originName;

        int index = originName.lastIndexOf(".");
        if (index != -1) {
            fontId = originName.substring(0, index);
        }

        Logger.t(TAG).e("uri: %s, resName: %s", uri, fontId);

        // The first bean whose id equals fontId is posted, and the method returns without creating
        // anything. A null or unmatched list falls through to creating a new import bean from the
        // path, full name and id.
        if (expertBeans != null) {
            for (ExpertBean expertBean : expertBeans) {
                if (expertBean.getId().equals(fontId)) {
                    // LiveData.setValue must run on the main thread, so callers of this method
                    // must be on it too.
                    this.importExpertBean.setValue(expertBean);
                    isNewFont = false;
                    return;
                }
            }
        }
        ExpertBean bean = ExpertFactory.createImportExpert(uri, originName, fontId);
        importExpertBean.setValue(bean);

        isNewFont = true;
    }

    /**
     * The adapter posts the same bean object it has just edited, so observers fire even though the
     * reference has not changed.
     */
    public void updateImportExpertBean(ExpertBean expertBean) {
        importExpertBean.setValue(expertBean);
    }

    /**
     * 更新数据展示
     */
    public void updateImportSetting(List<ImportSettingType> settingTypes) {
        this.settingTypes.setValue(settingTypes);
    }

    public MutableLiveData<List<ImportSettingType>> getSettingTypes() {
        return settingTypes;
    }

    public MutableLiveData<ExpertBean> getImportExpertBean() {
        return importExpertBean;
    }

    public boolean isNewFont() {
        return isNewFont;
    }

    @Override
    public String getQueryKey() {
        return "import_font_query";
    }
}
