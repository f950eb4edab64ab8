/*
 * Keeps the user's collected experts as an in-memory list, mirrored into a LiveData for observers
 * and into ListDataSave storage under the "collection" file and "expertBeans" key. The shared
 * instance loads the stored list when it is created. Each add, update or remove changes the list,
 * re-emits it and then writes it back. Membership everywhere is decided by ExpertBean.equals.
 */
package com.zensavel.lianzidashi.manager;

import androidx.lifecycle.MutableLiveData;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.utils.ListDataSave;

import java.util.ArrayList;
import java.util.List;

public class CollectionManager {
    private static final String TAG = "CollectionManager";
    private MutableLiveData<List<ExpertBean>> collectionExpertsLiveData;
    private List<ExpertBean> collectionExpertBeans;
    private static CollectionManager collectionManager;
    private ListDataSave listDataSave;
    /**
     * The constructor is public, so separate instances besides the shared one can be made, and
     * each loads its own copy from storage. Because initData calls LiveData.setValue, construction
     * has to run on the main thread.
     */
    public CollectionManager() {
        this.collectionExpertsLiveData = new MutableLiveData<List<ExpertBean>>(new ArrayList<>());
        initData();
    }

    public static CollectionManager getInstance() {
        if (collectionManager == null) {
            collectionManager = new CollectionManager();
        }
        return collectionManager;
    }

    private void initData() {
        listDataSave = new ListDataSave(MainApplication.getContext(), "collection");
        List<ExpertBean> stored = listDataSave.getDataList("expertBeans",  ExpertBean.class);
        // Copies the stored list into a new ArrayList, so later adds and removes work on a list
        // this manager owns.
        collectionExpertBeans = new ArrayList(stored);
        collectionExpertsLiveData.setValue(collectionExpertBeans);
    }

    public boolean contains(ExpertBean expert) {
        return collectionExpertBeans.contains(expert);
    }

    public void addCollectionItem(ExpertBean expertBean) {
        // Adding an expert that is already collected does nothing: there is no emit and no write.
        if (collectionExpertBeans.contains(expertBean)) {
            return;
        }
        collectionExpertBeans.add(expertBean);
        // The same list object is emitted on every change, so observers hold a live reference that
        // later mutations also change.
        collectionExpertsLiveData.setValue(collectionExpertBeans);
        listDataSave.setDataList("expertBeans", collectionExpertBeans);
    }

    /**
     * When an equal expert is already stored, re-emits and re-saves the list without replacing
     * that element. If nothing matches, nothing is written.
     */
    public void updateImportCollection(ExpertBean expertBean) {
        for (ExpertBean import_expert : collectionExpertBeans) {
            if (import_expert.equals(expertBean)) {
                collectionExpertsLiveData.setValue(collectionExpertBeans);
                listDataSave.setDataList("expertBeans", collectionExpertBeans);
                return;
            }
        }
    }

    public void removeCollectionItem(ExpertBean expertBean) {
        if (!collectionExpertBeans.contains(expertBean)) {
            return;
        }
        collectionExpertBeans.remove(expertBean);
        collectionExpertsLiveData.setValue(collectionExpertBeans);
        listDataSave.setDataList("expertBeans", collectionExpertBeans);
    }

    public MutableLiveData<List<ExpertBean>> getCollectionExpertsLiveData() {
        return collectionExpertsLiveData;
    }
}
