/*
 * Copies one BrowseLatticeBean's display settings onto an inflated lattice item, either a cube
 * cell or a line cell. Each public apply runs a fixed sequence of small setters, and each setter
 * reads one bean property and writes it to one view. Text size and anchor go through ConstraintSet
 * edits on the text container; stroke weight, alpha, typeface, text, colours, mirroring and the
 * grid cell's border and type follow. No state is kept between calls, so each call rewrites every
 * property it touches from the bean.
 */
package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.BrowseLatticeBean;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseDirection;
import com.zensavel.lianzidashi.databinding.ItemBrowseLatticeCubeBinding;
import com.zensavel.lianzidashi.databinding.ItemBrowseLatticeLineBinding;
import com.zensavel.lianzidashi.manager.FontCacheManager;
import com.zensavel.lianzidashi.ui.browse.lattice.view.BrowseLatticeGridCell;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.orhanobut.logger.Logger;

public class LatticeStyleApplyUtil {

    private static final String TAG = LatticeStyleApplyUtil.class.getSimpleName();

    /**
     * Cube cells size the text as a percentage of the binding's root layout and size the container
     * from the bean's direction. They are also the only variant that mirrors text horizontally.
     */
    public static void apply(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull ItemBrowseLatticeCubeBinding viewBinding) {
        applyCubeTextSizeAnchor(browseLatticeBean, viewBinding.getRoot(), viewBinding.tvLattice);
        applyWidthHeightConstraint(browseLatticeBean, viewBinding.clContainer);
        applyTextBold(browseLatticeBean, viewBinding.tvLattice);
        applyForegroundAlpha(browseLatticeBean, viewBinding.tvLattice);
        applyFont(browseLatticeBean, viewBinding.tvLattice);
        applyTextContent(browseLatticeBean, viewBinding.tvLattice);
        applyTextColor(browseLatticeBean, viewBinding.tvLattice);
        applyReverse(browseLatticeBean, viewBinding.tvLattice);
        applyBackgroundColor(browseLatticeBean, viewBinding.clContainer);
        applyBorderColor(browseLatticeBean, viewBinding.lgcLattice);
        applyLatticeType(browseLatticeBean, viewBinding.lgcLattice);
    }

    /**
     * Line cells take an absolute pixel text size instead of a percentage. They leave the
     * container size alone and skip mirroring.
     */
    public static void apply(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull ItemBrowseLatticeLineBinding viewBinding) {
        // Posted so it runs from the message queue after the current pass, when the text view
        // normally has a measured size; it only logs.
        viewBinding.tvLattice.post(new Runnable() {
            @Override
            public void run() {
                Logger.t(TAG).d("height: %s width: %s", viewBinding.tvLattice.getHeight(), viewBinding.tvLattice.getWidth());
            }
        });
        applyLineTextSize(browseLatticeBean, viewBinding.tvLattice);
        applyLineAnchor(browseLatticeBean, viewBinding.clTextContainer, viewBinding.tvLattice);
        applyTextBold(browseLatticeBean, viewBinding.tvLattice);
        applyForegroundAlpha(browseLatticeBean, viewBinding.tvLattice);
        applyFont(browseLatticeBean, viewBinding.tvLattice);
        applyTextContent(browseLatticeBean, viewBinding.tvLattice);
        applyTextColor(browseLatticeBean, viewBinding.tvLattice);
        applyBackgroundColor(browseLatticeBean, viewBinding.clContainer);
        applyBorderColor(browseLatticeBean, viewBinding.lgcLattice);
        applyLatticeType(browseLatticeBean, viewBinding.lgcLattice);
    }

    /**
     * TextMeasurementUtilsWrapper also converts its line text size with ConvertUtils.px2sp before
     * measuring, so measured and drawn text use the same rounded sp value.
     */
    private static void applyLineTextSize(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull TextView textView) {
        // 应用字号，行模式下字号以像素为基准 不需要使用相对于字号的比例
        // setTextSize 需要sp单位的　px单位需要做一次转换
        Integer lineTextSize = browseLatticeBean.getLineTextSizePX();
        if (lineTextSize != null) {
            // px2sp yields a whole number of sp. For example, 48 px at font scale 3 gives 16 sp,
            // which setTextSize turns back into 48 px. Values that don't divide evenly are
            // rounded, so the drawn size can differ slightly from the bean's pixels.
            int lineTextSizeSP = ConvertUtils.px2sp(lineTextSize.floatValue());
            textView.setTextSize(lineTextSizeSP);
            Logger.t(TAG).d("[LineLatticeTraceTag] line render textView textSizeSP: %d", lineTextSizeSP);
        } else {
            // A missing size only raises the debug assertion, and the text view keeps whatever
            // size it already had.
            DebugAssertUtil.debugAssert();
        }
    }

    /**
     * Positions the text view inside its container by turning the bean's anchor offsets into
     * constraint biases, where 0 is start or top and 1 is end or bottom.
     */
    private static void applyLineAnchor(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull ConstraintLayout clTextContainer, @NonNull TextView textView) {
        // 锚点位置
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clTextContainer);
        // Adding 0.5 turns an offset centred on zero into a bias: anchor 0 gives 0.5 (centred),
        // -0.5 gives 0 (flush to start), and 0.25 gives 0.75.
        float xPosition = browseLatticeBean.getAnchor().getX().floatValue() + 0.5f;
        constraintSet.setHorizontalBias(textView.getId(), xPosition);
        float yPosition = browseLatticeBean.getAnchor().getY().floatValue() + 0.5f;
        constraintSet.setVerticalBias(textView.getId(), yPosition);
        Logger.t(TAG).d("[LineLatticeTraceTag] line lattice xPosition: %s, yPosition: %s", xPosition, yPosition);
        textView.post(new Runnable() {
            @Override
            public void run() {
                Logger.t(TAG).d("[LineLatticeTraceTag] line render textView lineContentHeightPx: %d, lineContentWidthPx: %d", textView.getHeight(), textView.getWidth());
            }
        });
        // applyTo writes the whole set back, and clone copied the existing constraints first, so
        // only the two biases change.
        constraintSet.applyTo(clTextContainer);
    }

    /**
     * Sizes the cube's text view as a fraction of its container in both directions, then places it
     * with the same anchor-to-bias rule that line cells use.
     */
    private static void applyCubeTextSizeAnchor(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull ConstraintLayout clTextContainer, @NonNull TextView textView) {
        // 应用字号
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clTextContainer);
        float percent = browseLatticeBean.getPercent().floatValue();
        // The same percent is used for width and height, so 0.8 gives a text box 80% as wide and
        // 80% as tall as the container.
        constraintSet.constrainPercentWidth(textView.getId(), percent);
        constraintSet.constrainPercentHeight(textView.getId(), percent);
        // 锚点位置
        double xPosition = browseLatticeBean.getAnchor().getX();
        constraintSet.setHorizontalBias(textView.getId(), (float) xPosition + 0.5f);
        double yPosition = browseLatticeBean.getAnchor().getY();
        constraintSet.setVerticalBias(textView.getId(), (float) yPosition + 0.5f);
        constraintSet.applyTo(clTextContainer);
    }

    /**
     * Takes pixel width and height from the bean's direction and writes them into the container's
     * existing layout params. getLayoutParams must not return null here, or the assignments fail.
     */
    private static void applyWidthHeightConstraint(BrowseLatticeBean browseLatticeBean, ConstraintLayout view) {
        BrowseDirection browseDirection = browseLatticeBean.getDirection();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = browseDirection.getWidth();
        layoutParams.height = browseDirection.getHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * Scale is set in both branches, so a view that was mirrored before is restored when reverse
     * is false.
     */
    private static void applyReverse(@NonNull BrowseLatticeBean browseLatticeBean, View view) {
        // 字正反放：反放时水平镜像
        if (browseLatticeBean.getReverse()) {
            view.setScaleX(-1.0f);
        } else {
            view.setScaleX(1.0f);
        }
        view.invalidate();
    }

    /**
     * Thickens the glyphs by stroking their outline at the given width on top of the fill. The
     * paint belongs to the text view, so the change stays on that view until this runs again.
     */
    private static void applyTextBold(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull TextView textView) {
        // 字体加粗
        float bold = browseLatticeBean.getBold().floatValue();
        TextPaint paint = textView.getPaint();
        paint.setStrokeWidth(bold);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * View alpha runs from 0 (invisible) to 1 (opaque) and affects everything this text view
     * draws.
     */
    private static void applyForegroundAlpha(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull TextView textView) {
        // 字虚
        textView.setAlpha(browseLatticeBean.getForegroundAlpha().floatValue());
    }

    /**
     * The typeface comes from FontCacheManager, keyed by the bean's expert value, which is the
     * same cache TextMeasurementUtilsWrapper uses when it measures line text.
     */
    private static void applyFont(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull TextView textView) {
        // 应用字体
        textView.setTypeface(FontCacheManager.getInstance().getTypeface(browseLatticeBean.getExpert()));
    }

    private static void applyTextContent(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull TextView textView) {
        // 设置文字
        textView.setText(browseLatticeBean.getContent());
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on anything else. A malformed colour therefore stops the rest of
     * apply, and earlier steps stay applied.
     */
    private static void applyTextColor(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull TextView textView) {
        // 设置字色
        textView.setTextColor(Color.parseColor(browseLatticeBean.getForegroundColor()));
    }

    private static void applyBackgroundColor(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull View view) {
        //设置背景色
        view.setBackgroundColor(Color.parseColor(browseLatticeBean.getBackgroundColor()));
    }

    /**
     * The border colour goes to the custom grid cell view and uses the same parsing rule as the
     * text colour.
     */
    private static void applyBorderColor(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull BrowseLatticeGridCell browseLatticeGridCell) {
        browseLatticeGridCell.setGridColor(Color.parseColor(browseLatticeBean.getBorderColor()));
    }

    private static void applyLatticeType(@NonNull BrowseLatticeBean browseLatticeBean, @NonNull BrowseLatticeGridCell browseLatticeGridCell) {
        browseLatticeGridCell.setLatticeType(browseLatticeBean.getLatticeType());
    }
}
