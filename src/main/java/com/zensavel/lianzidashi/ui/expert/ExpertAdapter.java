/*
 * Shows expert font entries as cards and opens the chosen one once its font is ready. setData
 * swaps in the list, and onBindViewHolder fills each card either from a local font file or from
 * two images, then builds a nested label list. A tap runs a font check through
 * FontDownloadManager; on success the item goes to the listener if one is set, otherwise to the
 * browse screen through toBrowse. A long press shows a collect popup instead.
 */
package com.zensavel.lianzidashi.ui.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigFactory;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertLabelModel;
import com.zensavel.lianzidashi.common.CollectPopupWindow;
import com.zensavel.lianzidashi.common.CustomToast;
import com.zensavel.lianzidashi.databinding.ItemExpertBinding;
import com.zensavel.lianzidashi.kt.base.analytics.Analytics;
import com.zensavel.lianzidashi.manager.FontDownloadManager;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.v1.custom.RecyclerViewDecoration;
import com.zensavel.lianzidashi.utils.LoadImageUtil;
import com.zensavel.lianzidashi.utils.StringUtil;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ExpertRecycleViewHolder> {
    private static final String TAG = ExpertAdapter.class.getSimpleName();
    /**
     * Injected as the activity context; onSelect casts it to Activity, so it must be one.
     */
    private final Context mContext;
    /**
     * Starts empty so getItemCount is zero before setData; setData keeps the caller's list itself,
     * not a copy.
     */
    private List<ExpertBean> itemList = new ArrayList<>();

    /**
     * When null, a successful font check opens the browse screen instead of calling back.
     */
    private ExpertQuery.TypeCheckedListener listener;

    public void setData(List<ExpertBean> list) {
        this.itemList = list;
        notifyDataSetChanged();
    }

    public void setListener(ExpertQuery.TypeCheckedListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Inject
    public ExpertAdapter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public ExpertRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly.
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new ExpertRecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ExpertRecycleViewHolder holder, final int position) {
        ExpertBean item = itemList.get(position);
        // Imported items carry a font file path in their resource URL and are shown as text in
        // that font; the others show an icon image and a title image.
        if (item.getImport()) {
            String fontPath = item.getResourceUrl();
            Typeface typeface;
            try {
                // If loading the file throws, the error is logged and the text views go back to the
                // default typeface, not one left from an earlier binding.
                typeface = Typeface.createFromFile(fontPath);
                holder.viewBinding.tvTitle.setTypeface(typeface);
                holder.viewBinding.tvIcon.setTypeface(typeface);
            } catch (RuntimeException e) {
                Logger.t(TAG).e("font url not found %s", fontPath);
                holder.viewBinding.tvTitle.setTypeface(Typeface.DEFAULT);
                holder.viewBinding.tvIcon.setTypeface(Typeface.DEFAULT);
            }

            // Imported rows show both text views and hide both image views, and the else branch
            // does the reverse, so a recycled holder never shows both sets.
            holder.viewBinding.ivIcon.setVisibility(View.GONE);
            holder.viewBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.viewBinding.tvTitle.setText(item.getTitle());

            holder.viewBinding.ivTitle.setVisibility(View.GONE);
            holder.viewBinding.tvIcon.setVisibility(View.VISIBLE);
            // The icon text is the title's first char; an empty title clears it.
            if (item.getTitle().length() > 0) {
                String iconText = String.valueOf(item.getTitle().charAt(0));
                holder.viewBinding.tvIcon.setText(iconText);
            } else {
                holder.viewBinding.tvIcon.setText("");
            }

        } else {
            holder.viewBinding.tvTitle.setVisibility(View.GONE);
            holder.viewBinding.ivIcon.setVisibility(View.VISIBLE);
            LoadImageUtil.setImageView(mContext, item.getImage(), holder.viewBinding.ivIcon);

            holder.viewBinding.tvIcon.setVisibility(View.GONE);
            holder.viewBinding.ivTitle.setVisibility(View.VISIBLE);
            LoadImageUtil.setImageView(mContext, item.getTitleImage(), holder.viewBinding.ivTitle);
        }

        holder.viewBinding.tvName.setText(item.getSubTitle());

        List<ExpertLabelModel> tags = item.getFontLabels();
        // Each bind rebuilds the nested label list with a new adapter for this item's tags.
        setRecLabels(holder.viewBinding.recLabels, tags);
        final CardView root = holder.viewBinding.getRoot();
        // A new listener is set on each bind so the popup and animation act on this item, not on
        // one from an earlier binding of the recycled view.
        root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The card scales down as the popup opens; returning true consumes the long press
                // so the click listener does not fire as well.
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.scale_down);
                root.startAnimation(anim);
                CollectPopupWindow window = new CollectPopupWindow(mContext, root);
                window.setPopupWindow(item);
                window.showPopWindow(view, root, window);
                return true;
            }
        });

        // The lambda keeps this binding's position and looks the item up again in itemList when
        // tapped.
        root.setOnClickListener(v -> onClickItem(position));

    }

    private void setRecLabels(RecyclerView recyclerView, List<ExpertLabelModel> tags) {

        // A single horizontal row of labels.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Only one decoration is ever added here, so removing an existing one keeps recycled label
        // lists from stacking spacing on every bind.
        if (recyclerView.getItemDecorationCount() == 1) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new RecyclerViewDecoration(5, 0, 0, 0, 1, 0));
        LabelsAdapter adapter = new LabelsAdapter(mContext, tags);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    private void onClickItem(int position) {
        onSelect(itemList.get(position));
    }

    private void onSelect(ExpertBean expertBean) {
        // Both branches take the same path after success; they differ in which check runs and in
        // how failure is reported.
        if (expertBean.getImport()) {
            FontDownloadManager.getInstance().checkImportExpert(expertBean, (Activity) mContext, new FontDownloadManager.CheckFontCallback() {
                @Override
                public void onComplete() {
                    if (listener != null) {
                        listener.onClick(expertBean);
                    } else {
                        toBrowse(expertBean);
                    }
                }

                @Override
                public void onFail() {
                    Map<String, Object> extraData = new HashMap<>();
                    // The failing resource URL goes with the analytics event, then a centred toast
                    // tells the user the import failed.
                    extraData.put(Analytics.Attribute.Key.URL.getKey(), expertBean.getResourceUrl());
                    Analytics.logEvent(
                            mContext,
                            Analytics.Key.DOWNLOAD_CACHE_FONT_FAIL.getKey(),
                            extraData);
                    CustomToast.showToast(mContext,StringUtil.getString(R.string.import_load_fail), Gravity.CENTER);
                }
            });

        } else {
            FontDownloadManager.getInstance().checkExpert(expertBean, (Activity) mContext, new FontDownloadManager.CheckFontCallback() {
                @Override
                public void onComplete() {
                    if (listener != null) {
                        listener.onClick(expertBean);
                    } else {
                        toBrowse(expertBean);
                    }
                }

                @Override
                public void onFail() {
                    // For non-imported items a failure is only logged, and the user sees nothing.
                    Logger.t(TAG).e("check expert to browse fail");
                }
            });
        }
    }

    private void toBrowse(ExpertBean expertBean) {
        // Builds a browse-scene lattice config for the item, wraps it in a LatticeConfigQuery and
        // routes to "/lz/browse" under the "lattice_config_query" key, then reports the click as
        // the "morefonts.click" event with the title.
        BrowseLatticeConfig config = BrowseLatticeConfigFactory.create(expertBean, LatticeScene.BROWSE);
        ARouter.getInstance().build("/lz/browse")
                .withObject("lattice_config_query", new LatticeConfigQuery(config))
                .navigation();
        MobclickAgent.onEvent(mContext, "morefonts.click", expertBean.getTitle());
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_expert;
    }

    /**
     * Gives onBindViewHolder the ItemExpertBinding through viewBinding.
     */
    public static class ExpertRecycleViewHolder extends BaseRecyclerViewHolder<ItemExpertBinding> {
        public ExpertRecycleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
