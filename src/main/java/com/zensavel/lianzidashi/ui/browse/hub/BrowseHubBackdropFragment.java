/*
 * Shows a backdrop whose front layer slides up from below when the view is created, and slides
 * back down before the fragment removes itself from its parent manager. The caller sets the title
 * bean and the child factory before the view is built. onCreateView then fills in the title, adds
 * the child fragment to the content container, and starts the entry animation once the layer has
 * been measured. The isShown flag pairs each show with at most one dismiss, so repeated close
 * clicks or a configuration change during a collapse start only one animation and one removal.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseHubBean;
import com.orhanobut.logger.Logger;
import com.zensavel.lianzidashi.databinding.FragmentBrowseHubBackdropBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 类似弹窗的背景层Fragment,内容由子Fragment填入容器
 * - 显示时前景层动画向上滑入
 * - 前景层拦截所有触摸事件
 * - 点击关闭区域时收起,收起后从布局中移除
 */
@AndroidEntryPoint(BaseFragment.class)
public class BrowseHubBackdropFragment extends Hilt_BrowseHubBackdropFragment<FragmentBrowseHubBackdropBinding> {


    /**
     * Supplies the fragment placed in the content container. When a factory is set, it is called
     * once in each onCreateView.
     */
    interface ChildFragmentFactory {

        Fragment createInstance();
    }

    public static final String TAG = "BrowseHubBackdropFragment";
    /**
     * Both fields take effect only if set before onCreateView. A null item leaves the title as
     * laid out, and a null factory leaves the container empty.
     */
    private BrowseHubBean item;
    /**
     * Set true at the end of onCreateView and false when dismiss begins, so a second dismiss
     * returns without doing anything.
     */
    private boolean isShown = false;
    private ChildFragmentFactory childFragmentFactory;

    public BrowseHubBackdropFragment() {
    }


    public void setItem(BrowseHubBean item) {
        this.item = item;
    }

    public void setChildFragmentFactory(ChildFragmentFactory childFragmentFactory) {
        this.childFragmentFactory = childFragmentFactory;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        if (null != item) {
            getViewBinding().tvTitle.setText(item.getTitle());
        }
        // The layer stays hidden until the entry animation's start listener makes it visible, so
        // it does not flash at its resting place before sliding in.
        getViewBinding().mcvFrontLayer.setVisibility(View.INVISIBLE);
        if (null != childFragmentFactory) {
            Fragment fragment = childFragmentFactory.createInstance();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container_hub_content, fragment);
            // The add is allowed even after the host state is saved; it is then not kept if that
            // state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
        Logger.t(TAG).d("onCreate");

        // Posted so the layer has been laid out and getMeasuredHeight returns its real height;
        // read earlier, the height could be zero and the layer would not slide.
        getViewBinding().mcvFrontLayer.post(() -> {
            Logger.t(TAG).d("on post animation");
            int measuredHeight = getViewBinding().mcvFrontLayer.getMeasuredHeight();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    getViewBinding().mcvFrontLayer.setVisibility(View.VISIBLE);
                }
            });
            // Fraction 0 puts the layer one full height below its place and fraction 1 puts it at
            // its place. For a 600 px layer, half way gives translationY 600 × (1 − 0.5) = 300.
            valueAnimator.addUpdateListener(animation -> getViewBinding().mcvFrontLayer.setTranslationY(measuredHeight * (1 - valueAnimator.getAnimatedFraction())));
            valueAnimator.start();
        });
        getViewBinding().viewClose.setOnClickListener(view -> dismiss());
        // Returning true consumes every touch on the front layer, so the touch is not passed on to
        // views beneath it.
        getViewBinding().mcvFrontLayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        isShown = true;
    }

    public void dismiss() {
        if (!isShown) {
            return;
        }
        isShown = false;

        // The height is read at dismiss time. If the layer was never measured it is zero, so the
        // layer does not move before it is hidden.
        int measuredHeight = getViewBinding().mcvFrontLayer.getMeasuredHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The layer is set to GONE once the slide ends, so it stops showing and taking
                // touches before the delayed removal runs.
                getViewBinding().mcvFrontLayer.setVisibility(View.GONE);
            }
        });
        // The value runs from 1 to 0, so the layer slides from its place down by its height.
        valueAnimator.addUpdateListener(animation -> getViewBinding().mcvFrontLayer.setTranslationY(measuredHeight * (1 - (float) valueAnimator.getAnimatedValue())));
        valueAnimator.start();
        Logger.t(TAG).d("dismiss");

        // Removal runs on this thread once the collapse has had its time. isAdded() is checked
        // because the fragment may already have been removed by then.
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commitAllowingStateLoss();
            } else {
                Logger.t(TAG).d("is not added");
            }
        }, valueAnimator.getDuration());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.t(TAG).d("onAttach");
    }

    /**
     * On a configuration change the backdrop collapses and removes itself instead of re-laying
     * out.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.t(TAG).d("onHiddenChanged");
        super.onHiddenChanged(hidden);
    }
}
