/*
 * Holds the lattice and hub child fragments and drives the hand-write button from the
 * activity-scoped shared view model. Scroll offsets published by that view model shrink or extend
 * the button. A click copies the current configuration, switches the copy to the hand-write scene
 * and routes to a pad or phone board. A tap holder layered over the content toggles full-screen
 * mode by rewriting layout constraints, and passes every touch on to the lattice RecyclerView so
 * it can still scroll.
 */
package com.zensavel.lianzidashi.ui.browse;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigDefaultValue;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.databinding.FragmentBrowseBinding;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeFragment;
import com.zensavel.lianzidashi.utils.JudgePadManager;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Modifier;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 容纳 {@link BrowseLatticeFragment} 页面、{@link BrowseHubFragment} 页面的地方。
 * <p> 支持“全屏状态”下的独特操作。
 */
@AndroidEntryPoint(BaseFragment.class)
public class BrowseFragment extends Hilt_BrowseFragment<FragmentBrowseBinding> {
    private static final String TAG = "BrowseFragment";

    /**
     * Starts in normal layout; each confirmed single tap flips it in onClickDisplayPaperView.
     */
    private boolean fullScreen = false;

    /**
     * Both child fragments are supplied by injection before onCreateView runs and are put into
     * their containers there.
     */
    @Inject
    public BrowseLatticeFragment latticeFragment;
    @Inject
    public BrowseHubFragment hubFragment;

    public LatticeConfigSharedViewModel sharedViewModel;

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Taken from the activity, so it is the same instance BrowseActivity reads.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LatticeConfigSharedViewModel.class);
        sharedViewModel.setupEventBus(this);
        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace, not add: after a recreation the child manager has restored the previous
        // children into these containers, and these injected ones take their place.
        transaction.replace(R.id.fragment_container_lattice, latticeFragment);
        transaction.replace(R.id.fragment_container_hub, hubFragment);
        transaction.commit();

        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        sharedViewModel.getOffset().observe(getViewLifecycleOwner(), offset -> {
            boolean shouldShrink;

            LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
            // Without a query this falls back to RecyclerView.HORIZONTAL, so the horizontal rule
            // applies.
            int direction = query != null ? query.getConfig().getDirection().getLayoutManagerDirection() : RecyclerView.HORIZONTAL;

            switch (direction) {

                case RecyclerView.HORIZONTAL:
                    // Horizontal rule: shrink while offset.x is below getHorizontalSize(); for
                    // example, with a size of 1000 an x of 400 shrinks the button, and an x of
                    // 1000 extends it.
                    shouldShrink = offset.x < sharedViewModel.getHorizontalSize();
                    break;
                default:
                    // Any other direction: shrink once scrolled past the top (y above 0), and
                    // extend at y 0 or less.
                    shouldShrink = offset.y > 0;
            }

            if (shouldShrink) {
                getViewBinding().fabHandWrite.shrink();
            } else {
                getViewBinding().fabHandWrite.extend();
            }
        });
        getViewBinding().fabHandWrite.setOnClickListener(v -> {
            LatticeConfigQuery query = sharedViewModel.getQuery(LatticeConfigQuery.class);
            if (query == null) {
                return;
            }

            BrowseLatticeConfig config = query.getConfig();

            //复制内容开始
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.PROTECTED, Modifier.FINAL)
                    .create();
            BrowseLatticeConfig copyConfig = gson.fromJson(gson.toJson(config), BrowseLatticeConfig.class);
            //复制内容结束

            //拷贝完成后应该修改场景
            copyConfig.setScene(LatticeScene.HAND_WRITE);
            //使用手写场景默认的《手写笔迹粗细》
            copyConfig.setHandWriteStrokeWidth(BrowseLatticeConfigDefaultValue.getDefaultHandWriteStrokeWidth(copyConfig.getExpertBean()));


            //判断 pad 应该放在最外面的判断
            if (JudgePadManager.isPad()) {
                LatticeConfigQuery hwQuery = new LatticeConfigQuery(copyConfig);
                ARouter.getInstance()
                        .build("/lz/hand/write/board")
                        .withObject("lattice_config_query", hwQuery)
                        .navigation();
            } else {
                // On a phone, LINE lattices open the same board used on pads, and every other type
                // opens the mobile board.
                switch (config.getExpertBean().getType().getLatticeType()) {
                    case LINE: {
                        LatticeConfigQuery hwQuery = new LatticeConfigQuery(copyConfig);
                        ARouter.getInstance()
                                .build("/lz/hand/write/board")
                                .withObject("lattice_config_query", hwQuery)
                                .navigation();
                        break;
                    }
                    default: {
                        LatticeConfigQuery hwQuery = new LatticeConfigQuery(copyConfig);
                        ARouter.getInstance()
                                .build("/lz/hand/write/mobile/board")
                                .withObject("lattice_config_query", hwQuery)
                                .navigation();
                        break;
                    }
                }
            }
        });

        // onDown returns true, so the detector takes the whole gesture; without it no single tap
        // would be confirmed.
        GestureDetector tapGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes with no second tap, so the
                // full-screen toggle comes slightly after the touch.
                onClickDisplayPaperView();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });

        getViewBinding().viewTapGestureHolder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // True whenever the detector handles the event, which includes every ACTION_DOWN
                // because onDown returns true; returning it keeps this holder receiving the rest
                // of the gesture.
                boolean isRecognized = tapGestureDetector.onTouchEvent(event);
                if (isRecognized) {
                    getViewBinding().viewTapGestureHolder.performClick();
                }

                Logger.t(TAG).d("touch backdrop recognize: %s", isRecognized);

                //继续将事件下传到后面的view
                latticeFragment.getViewBinding().recLattice.dispatchTouchEvent(event);
                return isRecognized;
            }
        });
    }

    /**
     * 切换全屏模式
     */
    private void onClickDisplayPaperView() {
        // Returns before flipping fullScreen when the fragment is detached, so the flag still
        // matches the layout shown.
        if (getActivity() == null) {
            return;
        }

        fullScreen = !fullScreen;

        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned from the current root, so every constraint not cleared below is kept.
        constraintSet.clone(getViewBinding().getRoot());

        //先清空两个子元素的顶部和底部的约束，再重新赋值
        constraintSet.clear(getViewBinding().fragmentContainerHub.getId(), ConstraintSet.TOP);
        constraintSet.clear(getViewBinding().fragmentContainerHub.getId(), ConstraintSet.BOTTOM);
        constraintSet.clear(getViewBinding().fabHandWrite.getId(), ConstraintSet.TOP);
        constraintSet.clear(getViewBinding().fabHandWrite.getId(), ConstraintSet.BOTTOM);

        if (fullScreen) {
            //全屏状态下，hub Fragment 与按钮都移到父布局底部以外
            constraintSet.connect(getViewBinding().fragmentContainerHub.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(getViewBinding().fabHandWrite.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            supportActionBar.hide();
        } else {
            //表示 hub Fragment 结底，在正常状态下，hub Fragment 与按钮一起组合出底部 widget
            constraintSet.connect(getViewBinding().fragmentContainerHub.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            // Normal layout: the hub sits at the parent's bottom, and the button sits dp_12 above
            // the hub.
            constraintSet.connect(getViewBinding().fabHandWrite.getId(), ConstraintSet.BOTTOM, getViewBinding().fragmentContainerHub.getId(), ConstraintSet.TOP, getResources().getDimensionPixelSize(R.dimen.dp_12));

            supportActionBar.show();
        }

        // Must come before applyTo so the constraint change is animated instead of jumping.
        TransitionManager.beginDelayedTransition(getViewBinding().getRoot());
        constraintSet.applyTo(getViewBinding().getRoot());
    }
}
