/*
 * Lists arrangement templates in a RecyclerView, binding each item's image and title and handling
 * taps. A tap looks up the default expert for the item's language type in the arrangement scene,
 * builds a lattice config, and asks FontDownloadManager to check that expert's font. On success
 * the item goes to the listener when one is set; otherwise the board screen is opened through
 * ARouter with the config. The context must be an Activity, as the font check casts it to one.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.arrangement.ArrangementBean;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigFactory;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigOption;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.databinding.ItemArrangementBinding;
import com.zensavel.lianzidashi.manager.FontDownloadManager;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.zensavel.lianzidashi.utils.LoadImageUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class ArrangementAdapter extends RecyclerView.Adapter<ArrangementAdapter.ViewHolder> {
    private static final String TAG = ArrangementAdapter.class.getSimpleName();

    private final Context mContext;

    private List<ArrangementBean> dataList = new ArrayList<>();

    private ArrangementQuery.ArrangementCheckedListener listener;

    @Inject
    public ArrangementAdapter(@ActivityContext Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and refreshes every row; a null list
     * throws on the size log before anything is stored.
     */
    public void setDataList(List<ArrangementBean> arrangementBeans) {
        Logger.t(TAG).d("update data size: %s", arrangementBeans.size());
        this.dataList = arrangementBeans;
        notifyDataSetChanged();
    }

    public void setListener(ArrangementQuery.ArrangementCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * The view is inflated without attaching it to the parent, because RecyclerView adds it
     * itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 即布局资源 id
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Logger.t(TAG).d("bind holder: %s position: %s", holder, position);
        final ArrangementBean itemData = dataList.get(position);
        LoadImageUtil.setImageView(mContext, itemData.getImage(),
                holder.viewBinding.ivArrangement);
        holder.viewBinding.tvName.setText(itemData.getTitle());

        // The click listener is reset on every bind and captures the bean of this position, so a
        // recycled holder acts on its current item.
        holder.viewBinding.getRoot().setOnClickListener(v -> onSelect(itemData));
    }

    private void onSelect(ArrangementBean arrangementBean) {
        ExpertBean expertBean = BrowseLatticeConfigOption.getDefaultExpert(arrangementBean.getType(), LatticeScene.ARRANGEMENT);
        // A missing expert or config ends the tap here, so neither the listener nor the board
        // screen is reached.
        if (expertBean == null){
            DebugAssertUtil.debugAssert();
            return;
        }
        BrowseLatticeConfig config = BrowseLatticeConfigFactory.createArrangementConfig(expertBean, arrangementBean);
        if (config == null){
            DebugAssertUtil.debugAssert();
            return;
        }
        // The listener field is read when the check completes, not when the item was tapped, so a
        // listener set in between is the one used.
        FontDownloadManager.getInstance().checkExpert(expertBean, (Activity) mContext, new FontDownloadManager.CheckFontCallback() {
            @Override
            public void onComplete() {
                if (listener != null){
                    listener.onClick(arrangementBean);
                }else {
                    // With no listener, which is the case when the fragment has no query, the tap
                    // opens the board.
                    toArrangementBoard(config);
                }
            }

            @Override
            public void onFail() {
                Logger.t(TAG).e("check expert to browse fail");
            }
        });
    }

    private void toArrangementBoard(BrowseLatticeConfig config) {
        LatticeConfigQuery query = new LatticeConfigQuery(config);
        // withObject turns the query into JSON through ARouter's SerializationService, here the
        // Gson-based JSONSerializationServiceImpl.
        ARouter.getInstance()
                .build("/lz/arrangement/board")
                .withObject("lattice_config_query", query)
                .navigation();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for all rows, doubling as the layout id that onCreateViewHolder
        // inflates.
        return R.layout.item_arrangement;
    }

    static class ViewHolder extends BaseRecyclerViewHolder<ItemArrangementBinding> {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
