/*
 * Builds the list of hub options shown by the hub fragment from settings held by SettingsManager.
 * It picks a source list by lattice scene and language type, and drops the SIMPLE and TRADITIONAL
 * options where they do not apply. Results are published through browseHubBeans, which starts as
 * an empty list and is replaced by each updateLanguageType call that reaches a setValue. Settings
 * are read afresh on each call, and no other state is kept.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseHubBean;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseOption;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.manager.SettingsManager;
import com.zensavel.lianzidashi.utils.JudgePadManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class BrowseHubViewModel extends BaseViewModel<BaseQuery> {


    /**
     * Starts non-null and empty, so observers can bind the adapter before any update runs.
     */
    private final MutableLiveData<List<BrowseHubBean>> browseHubBeans = new MutableLiveData<>(new ArrayList<>());

    @Inject
    public BrowseHubViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }


    public MutableLiveData<List<BrowseHubBean>> getBrowseHubBeans() {
        return browseHubBeans;
    }


    /**
     * The arrangement scene keeps every option when the lattice type supports Chinese and
     * otherwise drops SIMPLE and TRADITIONAL entries. The handwriting scene picks the pad or
     * mobile list. Every other scene chooses by language type. For example, type EN in ARRANGEMENT
     * with a lattice type lacking ZH drops any SIMPLE or TRADITIONAL entries, while EN in any
     * other scene uses the English list. latticeScene must be non-null, because switching on a
     * null enum throws NullPointerException.
     */
    public void updateLanguageType(List<ExpertCollection> expertCollections, ExpertLanguageType type, LatticeScene latticeScene) {
        switch (latticeScene){
            case ARRANGEMENT:{
                List<BrowseHubBean> temp = new ArrayList<>();
                List<BrowseHubBean> list = SettingsManager.getInstance().getSettingsBean().getArrangementHub();
                // Decided once per call from the supported languages of the type's lattice type,
                // not from the expert language type itself.
                boolean supportsZh = (type.getLatticeType().getSupportedLanguages().contains(ExpertLanguageType.ZH));
                for (BrowseHubBean browseHubBean : list) {
                    if (supportsZh) {
                        temp.add(browseHubBean);
                    } else {
                        if (!browseHubBean.getOption().equals(BrowseOption.SIMPLE) &&
                                !browseHubBean.getOption().equals(BrowseOption.TRADITIONAL)) {
                            temp.add(browseHubBean);
                        }
                    }
                }
                browseHubBeans.setValue(temp);
                break;
            }
            case HAND_WRITE:{
                if(JudgePadManager.isPad()){
                    List<BrowseHubBean> list = SettingsManager.getInstance().getSettingsBean().getHandWriteSettingPad();
                    // The pad or mobile handwriting list is published without filtering.
                    browseHubBeans.setValue(list);
                }else {
                    List<BrowseHubBean> list = SettingsManager.getInstance().getSettingsBean().getHandWriteSettingMobile();
                    browseHubBeans.setValue(list);
                }
                break;
            }
            default:{
                // Only ZH, ZH1, JP and KO filter by collection, and EN uses its own list. Any
                // other type reaches no setValue, so the current value stays unchanged.
                switch (type) {
                    case ZH:
                    case ZH1:
                    case JP:
                    case KO:
                        List<BrowseHubBean> list = SettingsManager.getInstance().getSettingsBean().getBrowseSetting();
                        boolean isHasCollection2 = false;
                        // Stops at the first COLLECTION2. An empty collection list leaves the flag
                        // false, so the simple and traditional entries are dropped.
                        for (ExpertCollection expertCollection : expertCollections) {
                            if (expertCollection == ExpertCollection.COLLECTION2) {
                                isHasCollection2 = true;
                                break;
                            }
                        }
                        //如果不包含collection2,则不需要显示简繁体
                        List<BrowseHubBean> temp = new ArrayList<>();
                        for (BrowseHubBean browseHubBean : list) {
                            if (isHasCollection2) {
                                temp.add(browseHubBean);
                            } else {
                                // An entry is left out only when the flag is false and its option
                                // is SIMPLE or TRADITIONAL.
                                if (browseHubBean.getOption() == BrowseOption.SIMPLE ||
                                        browseHubBean.getOption() == BrowseOption.TRADITIONAL) {
                                } else {
                                    temp.add(browseHubBean);
                                }
                            }
                        }
                        browseHubBeans.setValue(temp);
                        break;
                    case EN:
                        // The English browse list is published without filtering.
                        browseHubBeans.setValue(SettingsManager.getInstance().getSettingsBean().getBrowseSettingEn());
                        break;
                }
            }
        }
    }


}
