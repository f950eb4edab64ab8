/*
 * Shows a grid of option tiles for a browse screen and turns a tap on a tile into changes to the
 * shared lattice configuration. Each BrowseHubBean supplies a tile's image, title and option. A
 * tap first dismisses the backdrop opened last, then looks up the LatticeConfigQuery held by the
 * activity-scoped LatticeConfigSharedViewModel and branches on the option. Toggles, step changes
 * and handwriting commands build one BrowseLatticeConfigUpdateOperation and pass it to
 * config.reload straight away. Value options open a BrowseHubBackdropFragment whose child factory
 * builds a picker and wires its listener to send the same kind of one-item update on each pick.
 * setFragmentManager must be called before any backdrop can appear, and the host context must be a
 * ViewModelStoreOwner.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseHubBean;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigDefaultValue;
import com.zensavel.lianzidashi.biz.bean.browse.ContentCollection;
import com.zensavel.lianzidashi.biz.bean.browse.ContentInfoBean;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.LatticeTypeBean;
import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateAnchorXData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateAnchorYData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateArrangementData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBackgroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBoldData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBorderColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateContentInfoData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateDirectionData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateEmptyData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateExpertData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateForegroundAlphaData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateForegroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLatticeBackgroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLatticeTypeData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLayoutData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateNumberData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdatePenColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateRemoveData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateReverseData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateStrokeWidthData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateWidthData;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseDirection;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigUpdate;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseOption;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeLayout;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.structure.LatticePoint;
import com.zensavel.lianzidashi.databinding.ItemBrowseHubBinding;
import com.zensavel.lianzidashi.manager.SettingsManager;
import com.zensavel.lianzidashi.ui.arrangement.ArrangementFragment;
import com.zensavel.lianzidashi.ui.arrangement.ArrangementQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color.BrowseHubColorFragment;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color.BrowseHubColorQuery;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice.BrowseHubLatticeFragment;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice.BrowseHubLatticeQuery;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.location.BrowseHubLocationFragment;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.location.BrowseHubLocationQuery;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.slider.BrowseHubSliderFragment;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.slider.BrowseHubSliderQuery;
import com.zensavel.lianzidashi.ui.expert.ExpertFragment;
import com.zensavel.lianzidashi.ui.expert.ExpertQuery;
import com.zensavel.lianzidashi.utils.LoadImageUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * Binds the list of BrowseHubBean tiles and keeps track of the one backdrop panel opened from
 * them, so that a later tap can dismiss it before the next option is handled.
 */
public class BrowseHubAdapter extends RecyclerView.Adapter<BrowseHubAdapter.ViewHolder> {


    private final static String TAG = BrowseHubAdapter.class.getSimpleName();

    /**
     * Holder for one tile; the inherited viewBinding gives typed access to ivHub and tvName, which
     * onBindViewHolder fills.
     */
    static class ViewHolder extends BaseRecyclerViewHolder<ItemBrowseHubBinding> {
        public ViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Activity context injected by Hilt. It is used to inflate rows and load images, and it is
     * cast to ViewModelStoreOwner to reach the activity-scoped shared view model.
     */
    private final Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; setDataList
     * replaces this reference with the caller's list rather than copying it.
     */
    private List<BrowseHubBean> dataList = new ArrayList<>();

    /**
     * The most recently created backdrop, recorded in showBackdropFragment; onSelect dismisses it
     * before handling the next tap.
     */
    private BrowseHubBackdropFragment currentBackdropFragment;

    /**
     * Null until setFragmentManager is called; while it is null, showBackdropFragment creates a
     * backdrop but never adds it to the screen.
     */
    private FragmentManager fragmentManager;

    /**
     * Hilt builds the adapter with the activity context, so inflation and the view model lookup
     * run against the hosting activity rather than the application context.
     */
    @Inject
    public BrowseHubAdapter(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 更新数据源
     * @param dataList
     */
    public void setDataList(List<BrowseHubBean> dataList) {
        // The size is read before the assignment, so the list must not be null; to clear the
        // tiles, pass an empty list.
        Logger.t(TAG).d("update data size: %s", dataList.size());
        // A full refresh rebinds every tile; no item-level diff is computed.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 更新fragment manager
     * @param fragmentManager
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        // Must be called before any tap that opens a backdrop. The transaction runs against this
        // manager, so fragment_container_backdrop has to exist in the view hierarchy it manages.
        this.fragmentManager = fragmentManager;
        Logger.t(TAG).d("%s update fragment manager: %s", this, this.fragmentManager);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports the same layout id as its view type. The adapter therefore has one
        // view type, and onCreateViewHolder can inflate the type value directly as a layout
        // resource.
        return R.layout.item_browse_hub;
    }

    @NonNull
    @Override
    public BrowseHubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull BrowseHubAdapter.ViewHolder holder, int position) {
        // The bean is captured at bind time; when a recycled holder is bound again, its click
        // listener is replaced and points at the new bean.
        final BrowseHubBean bean = dataList.get(position);
        // Image loading is delegated to LoadImageUtil with the bean's image value and the tile's
        // ImageView.
        LoadImageUtil.setImageView(mContext, bean.getImage(), holder.viewBinding.ivHub);
        holder.viewBinding.tvName.setText(bean.getTitle());
        // The whole row is the click target, not only the image or the title.
        holder.viewBinding.getRoot().setOnClickListener(v -> {
            onSelect(bean);
        });
    }

    /**
     * 处理点击事件
     * @param bean
     */
    private void onSelect(BrowseHubBean bean) {

        Logger.t(TAG).d("select item: %s", bean);

        // The previously opened backdrop is dismissed before the new option is handled, even for
        // options that apply at once and open no panel.
        if (currentBackdropFragment != null) {
            // 已经存在BackdropFragment
            currentBackdropFragment.dismiss();
        }

        // The cast requires the host to implement ViewModelStoreOwner, otherwise a
        // ClassCastException is thrown. ViewModelProvider then returns the activity-scoped
        // LatticeConfigSharedViewModel, the same instance other screens of that activity receive.
        processSelect(bean, new ViewModelProvider((ViewModelStoreOwner) mContext).get(LatticeConfigSharedViewModel.class));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Maps one option to its effect. Toggles, step changes and handwriting commands send an update
     * immediately, while value options open a picker whose listener sends an update on every pick.
     * Each update is sent as a one-item list to config.reload.
     */
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    private void processSelect(BrowseHubBean bean, @NonNull LatticeConfigSharedViewModel latticeConfigSharedViewModel) {

        // The shared view model returns the query stored under this class. If no
        // LatticeConfigQuery has been stored yet, the tap does nothing beyond the dismissal
        // already done in onSelect.
        LatticeConfigQuery configQuery = latticeConfigSharedViewModel.getQuery(LatticeConfigQuery.class);

        if (configQuery == null) {
            return;
        }

        // Every lambda below captures this config object, so picks made later in a backdrop still
        // update the config that was current when the tile was tapped.
        final BrowseLatticeConfig config = configQuery.getConfig();

        // Options without a case here reach default and have no effect.
        switch (bean.getOption()) {

            case BORDER_COLOR:
                // The lambda is a ChildFragmentFactory handed to the backdrop; the picker and its
                // listener are built only when that factory is called, not here.
                showBackdropFragment(bean, () -> {
                    BrowseHubColorFragment browseHubColorFragment = new BrowseHubColorFragment();

                    BrowseHubColorQuery browseHubColorQuery = new BrowseHubColorQuery();

                    browseHubColorFragment.setQuery(browseHubColorQuery);

                    // Each color pick sends one BORDER_COLOR update. The picker starts from a
                    // fresh query and is not seeded with the current border color.
                    browseHubColorQuery.setCheckedListener(color -> {
                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.BORDER_COLOR,
                                new UpdateBorderColorData(color)
                        );
                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        // A fresh one-item list is built on each pick and passed to config.reload,
                        // a pattern repeated by every case below.
                        config.reload(operations);
                    });

                    return browseHubColorFragment;
                });
                break;
            case CONTENT_COLOR:
                // Same color picker as the border case, but picks become FOREGROUND_COLOR updates.
                showBackdropFragment(bean, () -> {
                    BrowseHubColorFragment browseHubColorFragment = new BrowseHubColorFragment();

                    BrowseHubColorQuery browseHubColorQuery = new BrowseHubColorQuery();

                    browseHubColorFragment.setQuery(browseHubColorQuery);

                    browseHubColorQuery.setCheckedListener(color -> {
                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.FOREGROUND_COLOR,
                                new UpdateForegroundColorData(color)
                        );
                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    return browseHubColorFragment;
                });
                break;
            case BACKGROUND_COLOR:
                // Picks become BACKGROUND_COLOR updates; LATTICE_BACKGROUND_COLOR further down is
                // a separate update type that uses the same picker.
                showBackdropFragment(bean, () -> {
                    BrowseHubColorFragment browseHubColorFragment = new BrowseHubColorFragment();

                    BrowseHubColorQuery browseHubColorQuery = new BrowseHubColorQuery();

                    browseHubColorFragment.setQuery(browseHubColorQuery);

                    browseHubColorQuery.setCheckedListener(color -> {
                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.BACKGROUND_COLOR,
                                new UpdateBackgroundColorData(color)
                        );
                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    return browseHubColorFragment;
                });
                break;
            case LOCATION:
                showBackdropFragment(bean, () -> {
                    BrowseHubLocationFragment browseHubLocationFragment = new BrowseHubLocationFragment();

                    // The anchor is read when the factory runs, so both controls start from the
                    // anchor as it is at that moment.
                    final LatticePoint latticePoint = config.getAnchor();

                    // Anchor coordinates are multiplied by 20 for the controls, e.g. an anchor x
                    // of 0.5 is shown as 10.0.
                    Double xPosition = latticePoint.getX() * 20.0;
                    Double yPosition = latticePoint.getY() * 20.0;

                    final BrowseHubLocationQuery browseHubLocationQuery = new BrowseHubLocationQuery(xPosition, yPosition);

                    browseHubLocationFragment.setQuery(browseHubLocationQuery);

                    // The listener divides by 20 to turn a control value back into anchor units,
                    // e.g. 10.0 becomes 0.5. x and y are sent as separate ANCHOR_X and ANCHOR_Y
                    // updates.
                    browseHubLocationQuery.setxListener(x -> {
                        x = x / 20.0;
                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.ANCHOR_X,
                                new UpdateAnchorXData(x)
                        );
                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    // Mirrors the x listener for the vertical coordinate, using the same factor of
                    // 20.
                    browseHubLocationQuery.setyListener(y -> {
                        y = y / 20.0;
                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.ANCHOR_Y,
                                new UpdateAnchorYData(y)
                        );
                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    return browseHubLocationFragment;
                });
                break;
            case COUNT:

                showBackdropFragment(bean, () -> {
                    BrowseHubSliderFragment browseHubSliderFragment = new BrowseHubSliderFragment();

                    // The slider works in floats, so the count from the config is converted; the
                    // minimum and maximum come from BrowseLatticeConfigDefaultValue.
                    float currentValue = config.getNumber().floatValue();

                    Integer minValue = BrowseLatticeConfigDefaultValue.getMinGridCount();
                    Integer maxValue = BrowseLatticeConfigDefaultValue.getMaxGridCount();

                    // Null icons are passed here, where SIZE and BOLD pass icon resources.
                    BrowseHubSliderQuery browseHubSliderQuery = new BrowseHubSliderQuery(null, null,
                            minValue.floatValue(), maxValue.floatValue(), currentValue);

                    browseHubSliderFragment.setQuery(browseHubSliderQuery);

                    browseHubSliderQuery.setChangeListener(value -> {

                        // Math.round snaps the float slider value to the nearest whole count, e.g.
                        // 3.6 becomes 4 and 3.4 becomes 3, so NUMBER updates carry an integer.
                        Integer roundedValue = Math.round(value);

                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.NUMBER,
                                new UpdateNumberData(roundedValue)
                        );

                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    return browseHubSliderFragment;
                });


                break;
            case SIZE:

                showBackdropFragment(bean, () -> {
                    BrowseHubSliderFragment browseHubSliderFragment = new BrowseHubSliderFragment();

                    // The stored width is a fraction and the slider shows a percent on a 10 to 100
                    // range, e.g. 0.35 appears as 35.
                    float currentValue = (float) (config.getPercent() * 100);

                    BrowseHubSliderQuery browseHubSliderQuery = new BrowseHubSliderQuery(R.mipmap.ic_font_size, R.mipmap.ic_font_size, 10f, 100f, currentValue);

                    browseHubSliderFragment.setQuery(browseHubSliderQuery);

                    browseHubSliderQuery.setChangeListener(value -> {

                        // Dividing by 100 turns the percent back into a fraction, e.g. 35 becomes
                        // 0.35, which is sent unrounded as a WIDTH update.
                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.WIDTH,
                                new UpdateWidthData((double) (value / 100.0F))
                        );

                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    return browseHubSliderFragment;
                });
                break;

            case BOLD:

                showBackdropFragment(bean, () -> {
                    BrowseHubSliderFragment browseHubSliderFragment = new BrowseHubSliderFragment();

                    // Bold is shown unscaled on a 0 to 10 slider, and the raw float is sent back
                    // as a double without rounding.
                    float currentValue = config.getBold().floatValue();

                    BrowseHubSliderQuery browseHubSliderQuery = new BrowseHubSliderQuery(R.drawable.ic_font_bold, R.drawable.ic_font_bold, 0f, 10f, currentValue);

                    browseHubSliderFragment.setQuery(browseHubSliderQuery);

                    browseHubSliderQuery.setChangeListener(value -> {


                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.BOLD,
                                new UpdateBoldData((double) value)
                        );

                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    return browseHubSliderFragment;
                });
                break;
            case REMOVE:

                // REMOVE opens no panel; the update carries the opposite of the current remove
                // flag, e.g. false is sent as true.
                final boolean currentRemoveValue = !config.getRemove();

                BrowseLatticeConfigUpdateOperation removeOperation = new BrowseLatticeConfigUpdateOperation(
                    BrowseLatticeConfigUpdate.REMOVE,
                    new UpdateRemoveData(currentRemoveValue)
                );

                List<BrowseLatticeConfigUpdateOperation> removeOperations = new ArrayList<>();
                removeOperations.add(removeOperation);
                config.reload(removeOperations);

                break;

            case DIRECTION:

                // changeBrowseDirection supplies the direction to switch to. A null result leaves
                // the config untouched and ends processing for this tap.
                final BrowseDirection browseDirection = config.getDirection().changeBrowseDirection();

                if (browseDirection == null) {
                    return;
                }

                BrowseLatticeConfigUpdateOperation directionOperation = new BrowseLatticeConfigUpdateOperation(
                        BrowseLatticeConfigUpdate.DIRECTION,
                        new UpdateDirectionData(browseDirection)
                );

                List<BrowseLatticeConfigUpdateOperation> directionOperations = new ArrayList<>();
                directionOperations.add(directionOperation);
                config.reload(directionOperations);

                break;

            case REVERSE:

                // Like REMOVE, this opens no panel and sends the opposite of the current reverse
                // flag.
                final boolean currentReverseValue = !config.getReverse();

                BrowseLatticeConfigUpdateOperation reverseOperation = new BrowseLatticeConfigUpdateOperation(
                        BrowseLatticeConfigUpdate.REVERSE,
                        new UpdateReverseData(currentReverseValue)
                );

                List<BrowseLatticeConfigUpdateOperation> reverseOperations = new ArrayList<>();
                reverseOperations.add(reverseOperation);
                config.reload(reverseOperations);

                break;

            case EXPERT:

                showBackdropFragment(bean, () -> {
                    ExpertFragment expertFragment = new ExpertFragment();

                    // The picker opens on the language type that getDefaultLanguageType derives
                    // from the current expert's type.
                    final ExpertQuery expertQuery = ExpertQuery.createChangeQuery(
                            ExpertLanguageType.getDefaultLanguageType(config.getExpertBean().getType()));

                    expertFragment.setQuery(expertQuery);

                    // A choice sends the whole ExpertBean as an EXPERT update. The parameter named
                    // bean shadows the tile bean of the enclosing method.
                    expertQuery.setTypeFaceCheckedListener(new ExpertQuery.TypeCheckedListener() {
                        @Override
                        public void onClick(@NonNull ExpertBean bean) {

                            BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                    BrowseLatticeConfigUpdate.EXPERT,
                                    new UpdateExpertData(bean)
                            );
                            List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                            operations.add(updateOperation);
                            config.reload(operations);
                        }
                    });

                    return expertFragment;
                });
                break;

            case LATTICE:

                showBackdropFragment(bean, () -> {
                    BrowseHubLatticeFragment browseHubLatticeFragment = new BrowseHubLatticeFragment();

                    List<LatticeTypeBean> lattices;

                    // Which lattice types are offered depends on the current expert's language
                    // type. ZH1 and EN each have their own list in the settings, and any other
                    // type uses the general list.
                    final ExpertLanguageType expertType = config.getExpertBean().getType();

                    switch (expertType) {

                        case ZH1:
                            lattices = SettingsManager.getInstance().getSettingsBean().getLatticeZh1();
                            break;
                        case EN:
                            lattices = SettingsManager.getInstance().getSettingsBean().getLatticeEn();
                            break;
                        default:
                            lattices = SettingsManager.getInstance().getSettingsBean().getLattice();
                            break;
                    }

                    BrowseHubLatticeQuery browseHubLatticeQuery = new BrowseHubLatticeQuery(lattices);

                    browseHubLatticeFragment.setQuery(browseHubLatticeQuery);

                    // Only the type of the chosen item is sent, as a LATTICE_TYPE update.
                    browseHubLatticeQuery.setListener(item -> {

                        // 更换格子
                        UpdateLatticeTypeData latticeTypeData = new UpdateLatticeTypeData(item.getType());

                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.LATTICE_TYPE,
                                latticeTypeData
                        );
                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);

                    });

                    return browseHubLatticeFragment;
                });
                break;

            // TRADITIONAL falls through to SIMPLE so both share changeContentInfo, which reads the
            // option again to choose the conversion direction.
            case TRADITIONAL:

            case SIMPLE:
                changeContentInfo(bean, config);
                break;

            case LAYOUT:

                // Like DIRECTION, this applies at once: the next layout from changeLatticeLayout
                // is sent directly as a LAYOUT update.
                final LatticeLayout latticeLayout = config.getLayout().changeLatticeLayout();

                BrowseLatticeConfigUpdateOperation layoutOperation = new BrowseLatticeConfigUpdateOperation(
                        BrowseLatticeConfigUpdate.LAYOUT,
                        new UpdateLayoutData(latticeLayout)
                );

                List<BrowseLatticeConfigUpdateOperation> layoutOperations = new ArrayList<>();
                layoutOperations.add(layoutOperation);
                config.reload(layoutOperations);

                break;

            case FOREGROUND_ALPHA:
                showBackdropFragment(bean, () -> {
                    BrowseHubSliderFragment browseHubSliderFragment = new BrowseHubSliderFragment();

                    // Alpha is stored as a fraction and shown as a percent on a 0 to 100 slider,
                    // e.g. 0.8 appears as 80, and a slider value of 80 is sent back as 0.8.
                    float currentValue = (float) (config.getForegroundAlpha() * 100);

                    BrowseHubSliderQuery browseHubSliderQuery = new BrowseHubSliderQuery(null, null, 0f, 100f, currentValue);

                    browseHubSliderFragment.setQuery(browseHubSliderQuery);

                    browseHubSliderQuery.setChangeListener(value -> {
                        BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.FOREGROUND_ALPHA,
                                new UpdateForegroundAlphaData((double) (value / 100.0F))
                        );

                        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                        operations.add(updateOperation);
                        config.reload(operations);
                    });

                    return browseHubSliderFragment;
                });
                break;
            case LATTICE_BACKGROUND_COLOR:
                // Separate from BACKGROUND_COLOR: picks here are sent as LATTICE_BACKGROUND_COLOR
                // updates.
                showBackdropFragment(bean, () -> {
                    BrowseHubColorFragment browseHubColorFragment = new BrowseHubColorFragment();

                    BrowseHubColorQuery browseHubColorQuery = new BrowseHubColorQuery();

                    browseHubColorFragment.setQuery(browseHubColorQuery);

                    browseHubColorQuery.setCheckedListener(color -> {

                        final BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(
                                BrowseLatticeConfigUpdate.LATTICE_BACKGROUND_COLOR,
                                new UpdateLatticeBackgroundColorData(color)
                        );

                        final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();

                        operations.add(updateOperation);
                        config.reload(operations);

                    });

                    return browseHubColorFragment;
                });
                break;

            case ARRANGEMENT:

                // 点击了排列
                showBackdropFragment(bean, () -> {

                    final ArrangementFragment arrangementFragment = new ArrangementFragment();

                    final ExpertLanguageType expertLanguageType = config.getExpertBean().getType();

                    // The arrangement list is requested for the default language type of the
                    // current expert's type, the same mapping the EXPERT case uses.
                    final ArrangementQuery arrangementQuery =
                            new ArrangementQuery(ExpertLanguageType.getDefaultLanguageType(expertLanguageType));

                    arrangementFragment.setQuery(arrangementQuery);

                    arrangementQuery.setCheckedArrangementListener(arrangementBean -> {

                        // A chosen arrangement supplies both an arrangement and a lattice type,
                        // and both values travel in one ARRANGEMENT update.
                        final UpdateArrangementData data = new UpdateArrangementData(arrangementBean.getArrangement(), arrangementBean.getLatticeType());

                        final BrowseLatticeConfigUpdateOperation operation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.ARRANGEMENT, data);

                        final List<BrowseLatticeConfigUpdateOperation> operationList = new ArrayList<>();

                        operationList.add(operation);
                        config.reload(operationList);

                    });

                    return arrangementFragment;
                });
                break;
            // The handwriting commands that follow carry an empty payload and only an update type;
            // the braces give each case its own scope so the local names can repeat.
            case REWRITE:
                {
                    final UpdateEmptyData data = new UpdateEmptyData();
                    // The REWRITE option is sent as HAND_WRITE_REWRITE.
                    final BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_REWRITE, data);
                    final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                    operations.add(updateOperation);
                    config.reload(operations);
                }
                break;
            case HAND_WRITE_UNDO:
                {
                    final UpdateEmptyData data = new UpdateEmptyData();
                    final BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_UNDO, data);
                    final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                    operations.add(updateOperation);
                    config.reload(operations);
                }
                break;
            case HAND_WRITE_REDO:
                {
                    final UpdateEmptyData data = new UpdateEmptyData();
                    final BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_REDO, data);
                    final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                    operations.add(updateOperation);
                    config.reload(operations);
                }
                break;
            case HAND_WRITE_PREVIOUS:
                {
                    final UpdateEmptyData data = new UpdateEmptyData();
                    // HAND_WRITE_PREVIOUS maps to the update type named HAND_WRITE_PREV.
                    final BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_PREV, data);
                    final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                    operations.add(updateOperation);
                    config.reload(operations);
                }
                break;
            case HAND_WRITE_NEXT:
                {
                    final UpdateEmptyData data = new UpdateEmptyData();
                    final BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_NEXT, data);
                    final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                    operations.add(updateOperation);
                    config.reload(operations);
                }
                break;
            case HAND_WRITE_CONTRACT:
                {
                    final UpdateEmptyData data = new UpdateEmptyData();
                    final BrowseLatticeConfigUpdateOperation updateOperation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_CONTRACT, data);
                    final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                    operations.add(updateOperation);
                    config.reload(operations);
                }
                break;
            case HAND_WRITE_BOLD:
                // Written as an anonymous ChildFragmentFactory rather than a lambda; it plays the
                // same role as the lambdas in the other slider cases.
                showBackdropFragment(bean, new BrowseHubBackdropFragment.ChildFragmentFactory() {
                    @NonNull
                    @Override
                    public Fragment createInstance() {

                        final BrowseHubSliderFragment fragment = new BrowseHubSliderFragment();

                        // The current stroke width seeds a slider that ranges from 1 to 40.
                        final Double currentStrokeWidth = config.getHandWriteStrokeWidth();

                        final BrowseHubSliderQuery query = new BrowseHubSliderQuery(null, null, 1f, 40f, currentStrokeWidth.floatValue());

                        fragment.setQuery(query);

                        query.setChangeListener(value -> {

                            // Math.round returns an int that widens to double, so the stroke width
                            // is always a whole number, e.g. 12.7 becomes 13.0.
                            final double strokeWidth = Math.round(value);

                            final BrowseLatticeConfigUpdateOperation operation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_STROKE_WIDTH, new UpdateStrokeWidthData(strokeWidth));

                            final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                            operations.add(operation);

                            config.reload(operations);

                        });
                        return fragment;
                    }
                });
                break;

            case HAND_WRITE_PAINT_COLOR:

                // Pen color picks are sent as HAND_WRITE_PEN_COLOR updates through the same color
                // picker the other color cases use.
                showBackdropFragment(bean, new BrowseHubBackdropFragment.ChildFragmentFactory() {
                    @NonNull
                    @Override
                    public Fragment createInstance() {
                        final BrowseHubColorFragment fragment = new BrowseHubColorFragment();

                        final BrowseHubColorQuery query = new BrowseHubColorQuery();

                        fragment.setQuery(query);

                        query.setCheckedListener(color -> {
                            final UpdatePenColorData data = new UpdatePenColorData(color);
                            final BrowseLatticeConfigUpdateOperation operation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_PEN_COLOR, data);

                            final List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
                            operations.add(operation);
                            config.reload(operations);
                        });

                        return fragment;
                    }
                });
            // Options with no handling end here and send no update.
            default:
                break;
        }
    }

    /**
     * 展示选项的配置界面
     * @param bean
     * @param factory
     */
    private void showBackdropFragment(BrowseHubBean bean, BrowseHubBackdropFragment.ChildFragmentFactory factory) {
        // A new backdrop is created on every call; it receives the tile bean, and the factory
        // supplies its content.
        final BrowseHubBackdropFragment browseHubBackdropFragment = new BrowseHubBackdropFragment();
        browseHubBackdropFragment.setItem(bean);
        browseHubBackdropFragment.setChildFragmentFactory(factory);
        // Recorded before the null check so that onSelect can dismiss it on the next tap.
        currentBackdropFragment = browseHubBackdropFragment;
        // Without a fragment manager the backdrop is never added and nothing on screen changes.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container_backdrop, browseHubBackdropFragment);
            // commit schedules the transaction rather than running it at once, so the backdrop is
            // attached after this method returns.
            transaction.commit();
        }
        Logger.t(TAG).d("%s use fragment manager: %s", this, fragmentManager);
    }

    /**
     * Converts each character of the current content between simplified and traditional forms,
     * using the two aligned strings of the settings' content collection. The edited
     * ContentInfoBean is then sent as a CONTENT_INFO update.
     */
    private void changeContentInfo(BrowseHubBean bean, BrowseLatticeConfig config) {
        // This ContentInfoBean is edited in place by setContent below, then wrapped in the update.
        ContentInfoBean contentInfoBean = config.getContent().getContentInfoBean();
        String originContent = contentInfoBean.getContent();

        ContentCollection collection = SettingsManager.getInstance().getSettingsBean().getContentCollection();

        // SIMPLE maps traditional characters to simplified ones; the other option that reaches
        // here, TRADITIONAL, maps the other way.
        String source, target;

        // 转简体
        if (bean.getOption() ==  BrowseOption.SIMPLE) {
            source = collection.getTraditional();
            target = collection.getSimple();
        } else {
            source = collection.getSimple();
            target = collection.getTraditional();
        }

        StringBuilder builder = new StringBuilder();

        // For each content character, the first position where it occurs in source is found and
        // the character at that position in target replaces it; characters absent from source are
        // kept. E.g. with source "ab" and target "xy", the content "cab" becomes "cxy".
        for (char c : originContent.toCharArray()) {
            // The source array is rebuilt for each content character, and the search is linear, so
            // the work grows with content length times collection length.
            char[] sourceChars = source.toCharArray();
            boolean isFound = false;
            int index = 0;
            for (char c1 : sourceChars) {
                if (c == c1) {
                    isFound = true;
                    break;
                }
                index++;
            }
            // target.charAt(index) requires target to have a character at every index found in
            // source; the two strings act as a position-by-position mapping.
            if (isFound) {
                c = target.charAt(index);
            }
            builder.append(c);
        }

        contentInfoBean.setContent(builder.toString());

        // The same bean, now holding the converted text, is what config.reload receives.
        final UpdateContentInfoData data = new UpdateContentInfoData(contentInfoBean);

        BrowseLatticeConfigUpdateOperation operation = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.CONTENT_INFO, data);
        List<BrowseLatticeConfigUpdateOperation> operations = new ArrayList<>();
        operations.add(operation);
        config.reload(operations);
    }
}
