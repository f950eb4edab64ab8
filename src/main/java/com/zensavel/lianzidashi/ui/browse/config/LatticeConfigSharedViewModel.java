/*
 * Holds browse lattice state shared by the screens that get this view model: a scroll offset as
 * LiveData, two plain sizes, and the BrowseLatticeConfig inside its LatticeConfigQuery. Once
 * setupEventBus has been called with a lifecycle owner, every ContentInfoBean posted on either of
 * two bus channels is wrapped in a single CONTENT_INFO update operation. That operation is then
 * handed to the config's reload. Nothing reaches the config before setupEventBus is called.
 */
package com.zensavel.lianzidashi.ui.browse.config;

import android.graphics.Point;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zensavel.lianzidashi.base.BaseViewModel;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateContentInfoData;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigUpdate;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class LatticeConfigSharedViewModel extends BaseViewModel<LatticeConfigQuery> {
    private static final String TAG = LatticeConfigSharedViewModel.class.getSimpleName();

    /**
     * Starts at (0, 0) rather than null, so observers and getValue callers have a point before any
     * offset is set.
     */
    private final MutableLiveData<Point> offset = new MutableLiveData<>(new Point(0, 0));
    /**
     * These sizes are plain fields, not LiveData, so changing one notifies no observer and readers
     * must call the getters.
     */
    private int horizontalSize;
    private int verticalSize;

    @Override
    public String getQueryKey() {
        return "lattice_config_query";
    }

    @Inject
    public LatticeConfigSharedViewModel(
            SavedStateHandle savedStateHandle
    ) {
        super(savedStateHandle);
    }

    /**
     * Call once per owner, because each call adds two more observers and a second call would make
     * every event reload the config twice. The observers stop when the owner's lifecycle ends.
     */
    public void setupEventBus(LifecycleOwner lifecycleOwner) {
        LiveEventBus
                .get("/bus/browse/change/content", ContentInfoBean.class)
                .observe(lifecycleOwner, (contentInfoBean -> {
                    Logger.t(TAG).d("received contentInfoBean: %s", contentInfoBean);
                    updateContentInfoBean(contentInfoBean);
                }));
        // BrowseContentViewModel.updateContentInfo posts to this select channel, so content chosen
        // on the browse content screen reaches the config through this observer.
        LiveEventBus
                .get("/bus/browse/select/content", ContentInfoBean.class)
                .observe(lifecycleOwner,
                        (contentInfoBean -> {
                            Logger.t(TAG).d("received contentInfoBean: %s", contentInfoBean);
                            updateContentInfoBean(contentInfoBean);
                        }));
    }

    private void updateContentInfoBean(ContentInfoBean contentInfoBean) {
        // reload takes a list of operations, and here it holds only the content-info change.
        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
        operations.add(new BrowseLatticeConfigUpdateOperation(
                BrowseLatticeConfigUpdate.CONTENT_INFO,
                new UpdateContentInfoData(contentInfoBean)
        ));
        LatticeConfigQuery query = getQuery(LatticeConfigQuery.class);
        // With no query available the event is ignored and the config keeps its previous state.
        if (query != null) {
            BrowseLatticeConfig config = query.getConfig();
            config.reload(operations);
        }
    }

    public MutableLiveData<Point> getOffset() {
        return offset;
    }

    public int getHorizontalSize() {
        return horizontalSize;
    }

    public void setHorizontalSize(int horizontalSize) {
        this.horizontalSize = horizontalSize;
    }

    public int getVerticalSize() {
        return verticalSize;
    }

    public void setVerticalSize(int verticalSize) {
        this.verticalSize = verticalSize;
    }
}
