/*
 * Shows a bottom sheet whose body is a caller-supplied RecyclerView adapter in a non-scrolling
 * grid, below an optional title and subtitle and above a cancel button. Callers configure it
 * through Builder, whose show() copies the settings onto a new fragment and schedules a
 * transaction that adds it to the back stack. When its view is created, the fragment inflates the
 * sheet, attaches it directly to the activity's decor view, then slides the panel up while fading
 * in a dim backdrop. dismiss() pops and removes the fragment, and onDestroyView plays the reverse
 * animation and detaches the sheet half a second later.
 */
package com.zensavel.lianzidashi.common.v1.actionModal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;

import java.util.Objects;

/**
 * 底部弹窗
 */
public class ActionModalFragment extends Fragment {

    private static final String TAG = "ActionSheetFragment";

    private String title;
    private String subtitle;
    private String cancelText;
    private int columns;
    /**
     * The sliding panel; it stays invisible until the open animation starts, so it never flashes
     * at its resting position before being moved down.
     */
    View containerView;
    /**
     * Full-window sheet layout that is added to decorView instead of being returned from
     * onCreateView; its background carries the dim.
     */
    private View rootView;
    private View decorView;
    private View virtualNavigation;
    /**
     * Guards show() and dismiss() against repeated calls; it is set synchronously before the
     * posted transaction runs, so a second call in the same frame is ignored.
     */
    private boolean isShown = false;
    private OnCancelClickListener onCancelClickListener;
    /**
     * ARGB strings for the backdrop, fully transparent and translucent black; the two animations
     * interpolate between them in opposite directions.
     */
    private final String fromColor;
    private final String toColor;

    /**
     * Set by Builder before the fragment is added; setupSubviews reads it together with columns,
     * so both must be in place before onCreateView.
     */
    private RecyclerView.Adapter adapter;

    public ActionModalFragment() {
        fromColor = "#00000000";
        toColor = "#70000000";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        // Without an activity nothing is inflated or attached, and the fragment stays viewless.
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hides the soft keyboard first so it does not cover the sheet; this needs both an
                // active input method and a focused view to supply the window token.
                if (imm.isActive() && getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
            }
            decorView = activity.getWindow().getDecorView();
            rootView = inflater.inflate(R.layout.fragment_action_modal, container, false);
            setupSubviews(rootView);
            ((ViewGroup) decorView).addView(rootView);
            // startPlay posts its work to containerView, so it runs after layout has measured the
            // panel.
            startPlay();
        }
        // No layout id was given to the constructor, so the base Fragment returns no view; the
        // visible sheet lives only in decorView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setupSubviews(View rootView) {

        containerView = rootView.findViewById(R.id.action_container);
        containerView.setVisibility(View.INVISIBLE);

        // 设置标题
        boolean hasTitle = title != null && !title.isEmpty();
        TextView titleView = rootView.findViewById(R.id.action_title);
        // Title and subtitle keep their layout visibility unless they are non-empty, and the
        // shared title container is shown if either one is.
        if (hasTitle) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        boolean hasSubTitle = subtitle != null && !subtitle.isEmpty();
        TextView subTitleView = rootView.findViewById(R.id.action_subtitle);
        if (hasSubTitle) {
            subTitleView.setText(subtitle);
            subTitleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle || hasSubTitle) {
            LinearLayout titleContainer = rootView.findViewById(R.id.action_title_container);
            titleContainer.setVisibility(View.VISIBLE);
        }

        // 加载自定义视图
        RecyclerView customView = rootView.findViewById(R.id.action_custom_view);
        // columns becomes the span count, and GridLayoutManager rejects values below one; Builder
        // defaults it to 1.
        customView.setLayoutManager(new GridLayoutManager(getContext(), columns, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        customView.setAdapter(adapter);

        // 设置取消按钮
        TextView cancelButton = rootView.findViewById(R.id.action_cancel);
        cancelButton.setText(cancelText);
        // The listener runs before dismiss, while the fragment is still marked as shown.
        cancelButton.setOnClickListener((view) -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
            dismiss();
        });
        // Clicks that reach rootView close the sheet without calling the cancel listener.
        rootView.setOnClickListener(view -> dismiss());

        // 虚拟底部样式
        virtualNavigation = rootView.findViewById(R.id.virtual_navigation);
        // 调整高度
        View navView = decorView.findViewById(android.R.id.navigationBarBackground);
        // Sizes the spacer to the system navigation bar background's height at this moment; when
        // that view is absent, the spacer keeps its layout size.
        if (navView != null) {
            ViewGroup.LayoutParams layoutParams = virtualNavigation.getLayoutParams();
            layoutParams.height = navView.getHeight();
        }

    }

    /**
     * Entry point for callers; the manager is kept by the builder and used when show() runs.
     */
    public static Builder builder(FragmentManager manager) {
        return new Builder(manager);
    }

    private void show(FragmentManager manager) {
        // A destroyed manager cannot commit, and isShown stops the same fragment from being added
        // twice.
        if (manager.isDestroyed() || isShown) {
            return;
        }
        isShown = true;
        // Posted to the current thread's looper, so the commit happens after the caller returns;
        // commitAllowingStateLoss avoids an exception if the state was already saved.
        new Handler().post(() -> {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, TAG);
            // The back-stack entry lets the Back key close the sheet.
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        });
    }

    private void dismiss() {
        // Ignores a second call, for example a cancel tap followed by a backdrop tap, so the back
        // stack is popped only once.
        if (!isShown) {
            return;
        }
        isShown = false;
        new Handler().post(() -> {
            // Pops the entry that show() added to the back stack, so Back is not spent on it later.
            getParentFragmentManager().popBackStack();
            // The explicit remove follows the pop; taking the fragment out triggers onDestroyView,
            // which runs the closing animation.
            FragmentTransaction transaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlay();
        // The 500 ms delay outlasts the 200 ms closing animation, so the panel finishes sliding
        // out before the sheet is detached from decorView.
        new Handler().postDelayed(() -> ((ViewGroup) decorView).removeView(rootView), 500);
    }

    private void startPlay() {
        // Posting waits for layout, so getMeasuredHeight returns the panel's real height.
        containerView.post(() -> {
            int height = containerView.getMeasuredHeight();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(200);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    containerView.setVisibility(View.VISIBLE);
                }
            });
            valueAnimator.addUpdateListener(animation -> {
                // ArgbEvaluator blends all four channels, so the backdrop's alpha rises in step
                // with the slide.
                Integer color = (Integer) new ArgbEvaluator().evaluate(valueAnimator.getAnimatedFraction(), Color.parseColor(fromColor), Color.parseColor(toColor));
                rootView.setBackgroundColor(color);
                // For example, with height 600 px and fraction 0.25, translationY is 450: the
                // panel starts one full height below its rest position and reaches 0 at the end.
                containerView.setTranslationY(height * (1 - valueAnimator.getAnimatedFraction()));
            });
            valueAnimator.start();
        });
    }

    private void stopPlay() {
        // Reverses startPlay: the backdrop fades from toColor to fromColor and the panel moves
        // from 0 down to its full height; with no end listener, the panel stays visible until
        // rootView is removed.
        containerView.post(() -> {
            int height = containerView.getMeasuredHeight();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(200);
            valueAnimator.addUpdateListener(animation -> {
                Integer color = (Integer) new ArgbEvaluator().evaluate(valueAnimator.getAnimatedFraction(), Color.parseColor(toColor), Color.parseColor(fromColor));
                rootView.setBackgroundColor(color);
                containerView.setTranslationY(height * valueAnimator.getAnimatedFraction());
            });
            valueAnimator.start();
        });
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    /**
     * Collects settings but creates nothing until show(); each show() builds a new fragment, so
     * one builder can open the sheet more than once.
     */
    public static class Builder {

        private String title;
        private String subtitle;
        /**
         * Default button label and a single column apply when the caller sets neither.
         */
        private String cancelText = "取消";
        private int columns = 1;
        private FragmentManager manager;
        private RecyclerView.Adapter adapter;
        private OnCancelClickListener onCancelClickListener;

        private Builder(FragmentManager manager) {
            this.manager = manager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained and must be called as
         * its own statement before show().
         */
        public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
        }

        /**
         * Copies every setting onto a fresh fragment before show(manager) schedules it, so later
         * builder changes do not reach a sheet that is already shown.
         */
        public void show() {
            ActionModalFragment fragment = new ActionModalFragment();
            fragment.title = title;
            fragment.subtitle = subtitle;
            fragment.cancelText = cancelText;
            fragment.columns = columns;
            fragment.adapter = adapter;
            fragment.onCancelClickListener = onCancelClickListener;
            fragment.show(manager);
        }

    }
}
