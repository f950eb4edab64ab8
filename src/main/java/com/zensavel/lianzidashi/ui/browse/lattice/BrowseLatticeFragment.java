/*
 * Shows the lattice cells of a BrowseLatticeConfig in a RecyclerView; the config comes from a
 * LatticeConfigQuery held by the activity-scoped LatticeConfigSharedViewModel. When the view is
 * created, the config's default update operations are applied and then the config's updates
 * LiveData is observed, with every list of operations going through applyUpdates. applyUpdates
 * rebuilds the layout manager and spacing decoration, changes padding or background, or asks
 * BrowseLatticeViewModel to rebuild the cell beans that the adapter observes. For LINE lattices
 * this waits for the container's first layout, so the RecyclerView's measured size can feed a
 * LatticeCalculateContext; other types pass a null context. Scroll ranges and offsets are pushed
 * back into the shared view model, and a pinch changes the per-row cell count by reloading the
 * config with a NUMBER operation.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigDefaultValue;
import com.zensavel.lianzidashi.biz.bean.browse.LatticeCalculateContext;
import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBackgroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateDirectionData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateEmptyData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateNumberData;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigUpdate;
import com.zensavel.lianzidashi.biz.bean.enums.LanguageLatticeType;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeSize;
import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel;
import com.zensavel.lianzidashi.databinding.FragmentBrowseLatticeBinding;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.lattice.utils.LineGridLayoutManager;
import com.zensavel.lianzidashi.ui.v1.custom.GridSpacingItemDecoration;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.zensavel.lianzidashi.utils.Dimension;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

// 格子界面
@AndroidEntryPoint(BaseFragment.class)
public class BrowseLatticeFragment extends Hilt_BrowseLatticeFragment<FragmentBrowseLatticeBinding> {
    private final static String TAG = "BrowseLatticeFragment";

    /**
     * Set by field injection through BrowseLatticeFragment_MembersInjector.injectAdapter; it is
     * attached to recLattice in setupDefaultDataAndObserverUpdate and fed by the bean list
     * observer.
     */
    @Inject
    public BrowseLatticeAdapter adapter;
    /**
     * Scoped to the activity, so the config query, scroll sizes and offset are shared with other
     * components of the same activity.
     */
    public LatticeConfigSharedViewModel sharedViewModel;
    private ScreenSizeSharedViewModel screenSizeSharedViewModel;
    /**
     * Scoped to this fragment; it owns the bean list built from the config.
     */
    public BrowseLatticeViewModel viewModel;

    @Inject
    public BrowseLatticeFragment() {
    }

    /**
     * The three view models are resolved first because every setup method below reads them.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        // 初始化viewModel
        screenSizeSharedViewModel = new ViewModelProvider(requireActivity()).get(ScreenSizeSharedViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LatticeConfigSharedViewModel.class);
        viewModel = new ViewModelProvider(this).get(BrowseLatticeViewModel.class);

        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        // 第一次加载
        this.setupDefaultDataAndObserverUpdate();
        this.setupScreenSizeObserver();
        this.setupScrollObserver();
        this.setupScaleGesture();
        this.setupAdapterItemsObserver();
    }

    /**
     * True between onScaleBegin and onScaleEnd; the touch listener returns it, so touches are
     * consumed only while a pinch is in progress and the RecyclerView scrolls normally otherwise.
     */
    boolean isScaling = false;

    // 观察配置生成的item对象
    private void setupAdapterItemsObserver() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed; each
        // list built by updateLatticeBeans replaces the adapter's whole data set.
        viewModel.getBrowseLatticeBeans().observe(getViewLifecycleOwner(), browseLatticeBeans -> {
            Logger.t(TAG).d("observer update lattice beans: %s", browseLatticeBeans);
            adapter.setDataList(browseLatticeBeans);
        });
    }

    /**
     * Every screen width change rebuilds the layout manager and decoration; setupGridLayoutManager
     * uses the width only in its log line, since the grid shape comes from the config.
     */
    private void setupScreenSizeObserver() {
        screenSizeSharedViewModel.getScreenWidth().observe(getViewLifecycleOwner(), screenSize -> {
            // update layout manager
            this.setupGridLayoutManager(screenSize);
        });
    }

    /**
     * Replaced on every setupGridLayoutManager call rather than reconfigured.
     */
    private GridLayoutManager manager;

    /**
     * If the shared view model has no query, this asserts in debug and returns, leaving recLattice
     * with no adapter and no config observer.
     */
    private void setupDefaultDataAndObserverUpdate() {
        LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
        if (null == query) {
            DebugAssertUtil.debugAssert();
            return;
        }
        // Used only by the non-LINE branch; the LINE branch creates the defaults again inside its
        // layout listener, once the size is known.
        List<BrowseLatticeConfigUpdateOperation> allUpdates = query.getConfig().createDefaultUpdateOperations();
        // 直接应用到界面
        LanguageLatticeType latticeType = query.getConfig().getExpertBean().getType().getLatticeType();
        // The adapter needs the lattice type before recLattice binds any items.
        adapter.setLanguageLatticeType(latticeType);
        // 默认值已加载
        getViewBinding().recLattice.setAdapter(adapter);

        // LINE lattices need the measured RecyclerView size to size their text, so both the
        // defaults and the update observer wait for layout; other types can apply at once with no
        // context.
        switch (latticeType) {
            case LINE:
                // 添加布局监听
                getViewBinding().clLatticeRvContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Removing the listener first makes it one-shot; otherwise every later
                        // layout pass would apply the defaults again and register another LiveData
                        // observer.
                        getViewBinding().clLatticeRvContainer.removeOnLayoutChangeListener(this);

                        // 在这里获取容器的高度
                        Logger.t(TAG).d(" clLatticeRvContainer addOnLayoutChangeListener recycle view height: %s", getViewBinding().recLattice.getHeight());

                        // 得到计算上下文
                        int width = getViewBinding().recLattice.getWidth();
                        int height = getViewBinding().recLattice.getHeight();
                        // For example, a recLattice measured at 1080 by 1920 px gives
                        // LatticeSize(1080.0, 1920.0).
                        LatticeSize size = new LatticeSize(Double.valueOf(width), Double.valueOf(height));
                        LatticeCalculateContext context = new LatticeCalculateContext(size);

                        applyUpdates(query.getConfig().createDefaultUpdateOperations(), query, context);

                        Logger.t(TAG).d("observer config on: %s", getViewLifecycleOwner());
                        // Width and height are read again on each emission, so updates after a
                        // rotation use the RecyclerView's current size, not the first one.
                        query.getConfig().getUpdatesLiveData().observe(getViewLifecycleOwner(), updates -> {
                            // 得到计算上下文
                            int w = getViewBinding().recLattice.getWidth();
                            int h = getViewBinding().recLattice.getHeight();
                            LatticeSize latticeSize = new LatticeSize(Double.valueOf(w), Double.valueOf(h));
                            LatticeCalculateContext calculateContext = new LatticeCalculateContext(latticeSize);

                            Logger.t(TAG).d("observer update: %s, width: %s, height: %s", updates, w, h);
                            applyUpdates(updates, query, calculateContext);
                        });
                    }
                });

                // 屏幕旋转
                screenSizeSharedViewModel.getScreenWidth().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        Logger.t(TAG).d("screen size change update date");

                        getViewBinding().clLatticeRvContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                getViewBinding().clLatticeRvContainer.removeOnLayoutChangeListener(this);

                                ArrayList<BrowseLatticeConfigUpdateOperation> updateList = new ArrayList<>();
                                UpdateEmptyData data = new UpdateEmptyData();
                                updateList.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.SCREEN_ORIENT, data));
                                query.getConfig().reload(updateList);
                            }
                        });
                    }
                });
                break;
            // Non-LINE types need no measured size, so the defaults are applied at once with a
            // null context and the observer is registered right away.
            default:
                this.applyUpdates(allUpdates, query, null);

                query.getConfig().getUpdatesLiveData().observe(getViewLifecycleOwner(), updates -> {
                    Logger.t(TAG).d("observer update: %s", updates);
                    // 在这里处理观察到的 updates
                    applyUpdates(updates, query, null);
                });
                break;
        }
    }

    /**
     * Pushes scroll state to the shared view model on every scroll callback.
     */
    private void setupScrollObserver() {
        getViewBinding().recLattice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offsetHorizontalRange = recyclerView.computeHorizontalScrollRange();
                int horizontalExtent = recyclerView.computeHorizontalScrollExtent();
                // Remaining horizontal scroll room: for example, a range of 3000 px with an extent
                // of 1080 px gives 1920 px.
                int diff = offsetHorizontalRange - horizontalExtent;

                int scrollX = recyclerView.computeHorizontalScrollOffset();
                int rangeY = recyclerView.computeVerticalScrollRange();
                int scrollY = recyclerView.computeVerticalScrollOffset();

                Logger.t(TAG).d("scroll x: %s y: %s, offset x: %s, offset y: %s", dx, dy, scrollX, scrollY);

                // The horizontal value is the range minus the extent, while the vertical value is
                // the full content range.
                sharedViewModel.setHorizontalSize(diff);
                sharedViewModel.setVerticalSize(rangeY);

                sharedViewModel.getOffset().setValue(new Point(scrollX, scrollY));
            }
        });
    }

    private void setupScaleGesture() {
        // 创建ScaleGestureDetector实例
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                isScaling = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false when the count did not change tells the detector to keep
                // accumulating the factor, so a slow pinch can still cross 1.2 or 0.8.
                return onScaleDisplayPaperView(detector.getScaleFactor());
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaling = false;
            }
        });

        // 在你的RecyclerView上设置触摸事件监听器
        getViewBinding().recLattice.setOnTouchListener((v, event) -> {
            // Every event reaches the detector first; the return value decides whether the
            // RecyclerView also gets the event.
            scaleGestureDetector.onTouchEvent(event);
            Logger.t(TAG).d("touch lattice: %s", isScaling);
            return isScaling;
        });
    }

    // 处理手势缩放
    private boolean onScaleDisplayPaperView(float scale) {
        LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
        if (null == query) {
            return false;
        }
        BrowseLatticeConfig config = query.getConfig();
        int number = config.getNumber();

        if (scale > 1.2 && number > BrowseLatticeConfigDefaultValue.getMinGridCount()) {
            // If the scale is greater than 1.2, reduce the number of grids per row
            number--;
        } else if (scale < 0.8 && number < BrowseLatticeConfigDefaultValue.getMaxGridCount()) {
            // If the scale is less than 0.8, increase the number of grids per row
            number++;
        }
        // The config is reloaded only when the count moved; returning true lets the detector start
        // a fresh factor from this point.
        if (number != config.getNumber()) {
            BrowseLatticeConfigUpdateOperation update = new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.NUMBER, new UpdateNumberData(number));
            List<BrowseLatticeConfigUpdateOperation> updates = new ArrayList<>();
            updates.add(update);
            config.reload(updates);
            return true;
        }
        return false;
    }

    /**
     * Operations are handled in list order, and calculateContext may be null for non-LINE types. A
     * list holding several layout or content operations rebuilds the beans once per operation, and
     * operation kinds not named in the switch are skipped.
     */
    private void applyUpdates(List<BrowseLatticeConfigUpdateOperation> updates, LatticeConfigQuery query, LatticeCalculateContext calculateContext) {
        for (BrowseLatticeConfigUpdateOperation update : updates) {
            switch (update.getUpdate()) {
                case SCREEN_ORIENT:
                case NUMBER:
                    // 需要更新格局管理器
                    setupGridLayoutManager(Dimension.getScreenWidthPX());
                    viewModel.updateLatticeBeans(query.getConfig(), calculateContext);
                    break;
                case BACKGROUND_COLOR:
                    // 设置背景颜色数据
                    UpdateBackgroundColorData colorData = (UpdateBackgroundColorData) update.getData();
                    // The value must be a string that Color.parseColor accepts, such as "#RRGGBB",
                    // or it throws IllegalArgumentException.
                    getViewBinding().recLattice.setBackgroundColor(Color.parseColor(colorData.getValue()));
                    break;
                case DIRECTION:
                    UpdateDirectionData directionData = (UpdateDirectionData) update.getData();
                    // HORIZONTAL reserves 80 dp on the left and every other direction reserves 80
                    // dp at the bottom; on a density-3 screen that is 240 px.
                    switch (directionData.getValue()) {
                        case HORIZONTAL:
                            getViewBinding().recLattice.setPadding(ConvertUtils.dp2px(80), 0, 0, 0);
                            break;
                        default:
                            getViewBinding().recLattice.setPadding(0, 0, 0, ConvertUtils.dp2px(80));
                            break;
                    }
                    // 方向已设置
                    setupGridLayoutManager(Dimension.getScreenWidthPX());
                    viewModel.updateLatticeBeans(query.getConfig(), calculateContext);

                    break;
                case BORDER_COLOR:
                case LATTICE_TYPE:
                case WIDTH:
                case ANCHOR_X:
                case ANCHOR_Y:
                case BOLD:
                case CONTENT_INFO:
                case REVERSE:
                case REMOVE:
                case FOREGROUND_COLOR:
                case LATTICE_BACKGROUND_COLOR:
                case FOREGROUND_ALPHA:
                case LAYOUT:
                    // These operations change only how cells look or what they contain, so the
                    // grid shape stays and only the beans are rebuilt.
                    viewModel.updateLatticeBeans(query.getConfig(), calculateContext);
                    break;
            }
        }
    }

    private void setupGridLayoutManager(Integer screenSize) {
        Logger.t(TAG).e("screen width: %s px  dp width: %d dp", screenSize, ConvertUtils.px2dp(screenSize));

        // With no query, the fallbacks are a CUBE lattice, horizontal orientation and 4 cells per
        // row.
        Context context = getContext();
        LanguageLatticeType type = LanguageLatticeType.CUBE;
        int needLayoutManagerDirection = RecyclerView.HORIZONTAL;
        int number = 4;
        int lineSpacePX = BrowseLatticeConfigDefaultValue.getGridLineSpacePX();
        LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
        if (query != null) {
            number = query.getConfig().getNumber();
            needLayoutManagerDirection = query.getConfig().getDirection().getLayoutManagerDirection();
            type = query.getConfig().getExpertBean().getType().getLatticeType();
        }

        switch (type) {
            case LINE:
                // A LINE lattice uses a span count of 1 and passes the config number as the line
                // count instead.
                LineGridLayoutManager lineGridLayoutManager = new LineGridLayoutManager(context, 1);
                lineGridLayoutManager.setLineCount(number);
                lineGridLayoutManager.setLineSpacePX(lineSpacePX);
                manager = lineGridLayoutManager;
                lineGridLayoutManager.setOrientation(needLayoutManagerDirection);
                break;
            default:
                manager = new GridLayoutManager(context, number);
                manager.setOrientation(needLayoutManagerDirection);
                // 逆转层级排序, 又右至左
                manager.setReverseLayout(needLayoutManagerDirection == RecyclerView.HORIZONTAL);
                break;
        }

        RecyclerView recLattice = getViewBinding().recLattice;
        recLattice.setLayoutManager(manager);

        // Only one existing decoration is removed; because each call adds exactly one, repeated
        // calls do not stack spacing.
        if (recLattice.getItemDecorationCount() == 1) {
            recLattice.removeItemDecorationAt(0);
        }

        switch (type) {
            case LINE:
                GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(1, lineSpacePX, true);
                recLattice.addItemDecoration(decoration);
                break;
            default:
                // The decoration is given the span count and orientation so the spacing matches
                // the grid it decorates.
                GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(number, lineSpacePX, true, needLayoutManagerDirection);
                recLattice.addItemDecoration(spacingItemDecoration);
                break;
        }
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
