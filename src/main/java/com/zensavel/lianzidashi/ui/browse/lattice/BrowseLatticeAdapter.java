/*
 * Feeds a list of BrowseLatticeBean items to a RecyclerView in one of two row layouts, line or
 * cube, chosen for the whole adapter by languageLatticeType. getItemViewType returns that layout's
 * resource id, onCreateViewHolder inflates it, and the ViewHolder binds only the matching binding.
 * onBindViewHolder styles each row by the bean's own lattice type, so a bean whose type differs
 * from the adapter mode finds no binding and only triggers the debug assert. Each bound row's root
 * gets a click listener that passes its bean to onSelect.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBean;
import com.zensavel.lianzidashi.biz.bean.enums.LanguageLatticeType;
import com.zensavel.lianzidashi.databinding.ItemBrowseLatticeCubeBinding;
import com.zensavel.lianzidashi.databinding.ItemBrowseLatticeLineBinding;
import com.zensavel.lianzidashi.ui.browse.lattice.utils.LatticeStyleApplyUtil;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * 点阵图片流 Adapter
 */
public class BrowseLatticeAdapter extends RecyclerView.Adapter<BrowseLatticeAdapter.ViewHolder> {

    private static final String TAG = "BrowseLatticeAdapter";

    private final Context mContext;

    /**
     * setDataList replaces this reference with the caller's list rather than copying it.
     */
    private List<BrowseLatticeBean> dataList = new ArrayList<>();
    /**
     * Cube layout is used until setLanguageLatticeType says otherwise.
     */
    private LanguageLatticeType languageLatticeType = LanguageLatticeType.CUBE; // 点阵模式

    @Inject
    public BrowseLatticeAdapter(@ActivityContext Context context) {
        this.mContext = context;
    }

    /**
     * @param dataList 全局数据
     */
    public void setDataList(List<BrowseLatticeBean> dataList) {
        // Calling size() first means a null list throws here before it is stored.
        Logger.t(TAG).d("update data size: %s", dataList.size());
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * @param type 点阵类型
     */
    public void setLanguageLatticeType(LanguageLatticeType type) {
        // No notify call is made here, so rows already on screen keep their old layout until the
        // adapter is refreshed, for example by setDataList.
        this.languageLatticeType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same view type, and that type is the layout resource id itself,
        // which lets onCreateViewHolder inflate it directly.
        switch (languageLatticeType) {
            case LINE:
                return R.layout.item_browse_lattice_line;
            case CUBE:
            default:
                return R.layout.item_browse_lattice_cube;
        }
    }

    @NonNull
    @Override
    public BrowseLatticeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        // The holder is told the adapter's current mode, which matches the inflated layout only
        // while the mode is unchanged since getItemViewType.
        return new BrowseLatticeAdapter.ViewHolder(view, languageLatticeType);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BrowseLatticeAdapter.ViewHolder holder, int position) {
        Logger.t(TAG).d("bind holder: %s position: %s", holder, position);
        BrowseLatticeBean bean = dataList.get(position);
        // 根据展示模板，替换动态参数
        switch (bean.getExpert().getType().getLatticeType()) {
            case LINE: {
                if (holder.lineViewBinding == null) {
                    DebugAssertUtil.debugAssert();
                    break;
                }
                LatticeStyleApplyUtil.apply(bean, holder.lineViewBinding);
                break;
            }
            case CUBE:
            default: {
                if (holder.cubeViewBinding == null) {
                    DebugAssertUtil.debugAssert();
                    break;
                }
                LatticeStyleApplyUtil.apply(bean, holder.cubeViewBinding);
                break;
            }
        }
        // 选中该项
        View view = holder.getRoot();
        if (view != null) {
            // Set again on every bind, so a recycled view always selects the bean now bound to it.
            view.setOnClickListener(v -> {
                onSelect(bean);
            });
        }
    }

    private void onSelect(BrowseLatticeBean bean) {

    }

    /**
     * Exactly one of the two bindings is non-null, chosen by the type given at construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LanguageLatticeType languageLatticeType;
        public ItemBrowseLatticeCubeBinding cubeViewBinding;
        public ItemBrowseLatticeLineBinding lineViewBinding;

        public ViewHolder(@NonNull View itemView, LanguageLatticeType type) {
            super(itemView);
            this.languageLatticeType = type;
            switch (languageLatticeType) {
                case LINE: {
                    lineViewBinding = ItemBrowseLatticeLineBinding.bind(itemView);
                    break;
                }
                // Covers CUBE and every other type, matching the cube layout that getItemViewType
                // falls back to.
                default: {
                    cubeViewBinding = ItemBrowseLatticeCubeBinding.bind(itemView);
                    break;
                }
            }
        }

        /**
         * Returns the root of whichever binding the holder's type selected.
         */
        public View getRoot() {
            switch (languageLatticeType) {
                case LINE: {
                    if (lineViewBinding == null) {
                        DebugAssertUtil.debugAssert();
                        return null;
                    }
                    return lineViewBinding.getRoot();
                }
                default: {
                    if (cubeViewBinding == null) {
                        DebugAssertUtil.debugAssert();
                        return null;
                    }
                    return cubeViewBinding.getRoot();
                }
            }
        }
    }
}
