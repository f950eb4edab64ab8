/*
 * Breaks a block of line-mode text into the strings that fit each line, either for the on-screen
 * lattice (from a BrowseLatticeConfig) or for PDF output (from an ArrangementLatticeBean). Both
 * entry points read a pixel text size, content width and height, and a typeface. They then share
 * one routine that builds a detached TextView with those settings, sizes it to the content box and
 * passes it to TextMeasurementUtils.getTextLines. Each call overwrites the static textViewSize.
 */
package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;
import com.zensavel.lianzidashi.biz.bean.browse.LatticeCalculateContext;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.manager.FontCacheManager;
import com.orhanobut.logger.Logger;

import java.util.List;

public class TextMeasurementUtilsWrapper {

    public static final String TAG = TextMeasurementUtilsWrapper.class.getSimpleName();
    /**
     * Holds only the pixel text size from the most recent getTexts or getPdfTexts call.
     */
    public static float textViewSize;

    public static List<String> getTexts(@NonNull LatticeCalculateContext calculateContext, @NonNull BrowseLatticeConfig browseLatticeConfig, @NonNull String lineTexts) {
        int lineTextSizePX = calculateContext.getLineTextSizePx(browseLatticeConfig);
        int lineContentWidthPx = calculateContext.getLineContentWidthPx();
        int lineContentHeightPx = calculateContext.getLineContentHeightPx(browseLatticeConfig);
        // Converted to whole sp the same way LatticeStyleApplyUtil converts it for rendering, so
        // measurement and drawing use the same rounded size.
        int lineTextSizeSp = ConvertUtils.px2sp(lineTextSizePX);
        Typeface typeface = FontCacheManager.getInstance().getTypeface(browseLatticeConfig.getExpertBean());
        String logInfo = String.format("[LineLatticeTraceTag] layout lineContentHeightPx: %s lineContentWidthPx: %s, lineTextSizeSp: %s, calculate context: %s", lineContentHeightPx, lineContentWidthPx, lineTextSizeSp, calculateContext);
        Logger.t(TAG).d(logInfo);
        return getTextStrings(lineTextSizeSp, typeface, lineContentWidthPx, lineContentHeightPx, lineTexts);
    }

    /**
     * Same steps as getTexts, but with the PDF content dimensions and the arrangement bean's text
     * size and font.
     */
    public static List<String> getPdfTexts(@NonNull LatticeCalculateContext calculateContext, @NonNull ArrangementLatticeBean arrangementLatticeBean, @NonNull String lineTexts) {
        int lineTextSizePX = calculateContext.getPdfLineTextSizePx(arrangementLatticeBean);
        int lineContentWidthPx = calculateContext.getPdfLineContentWidthPx();
        int lineContentHeightPx = calculateContext.getPdfLineContentHeightPx();
        int lineTextSizeSp = ConvertUtils.px2sp(lineTextSizePX);
        Typeface typeface = FontCacheManager.getInstance().getTypeface(arrangementLatticeBean.getExpertBean());
        String logInfo = String.format("[LineLatticeTraceTag] layout lineContentHeightPx: %s lineContentWidthPx: %s, lineTextSizeSp: %s, calculate context: %s", lineContentHeightPx, lineContentWidthPx, lineTextSizeSp, calculateContext);
        Logger.t(TAG).d(logInfo);
        return getTextStrings(lineTextSizeSp, typeface, lineContentWidthPx, lineContentHeightPx, lineTexts);
    }

    private static List<String> getTextStrings(int lineTextSizeSp, Typeface typeface, int lineContentWidthPx, int lineContentHeightPx, String lineTexts) {
        // Built from the application context and never added to a window, so measure and layout
        // alone give it its size.
        TextView lineTextView = new TextView(MainApplication.getContext());
        lineTextView.setTextSize(lineTextSizeSp);
        lineTextView.setTypeface(typeface);
        // EXACTLY specs force the view to the content box whatever its text. layout then fixes its
        // bounds to that size before the view is handed to the params builder.
        lineTextView.measure(View.MeasureSpec.makeMeasureSpec(lineContentWidthPx, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(lineContentHeightPx, View.MeasureSpec.EXACTLY));
        lineTextView.layout(0, 0, lineContentWidthPx, lineContentHeightPx);
        // getTextSize is in pixels and reflects the sp rounding: 50 px at font scale 3 becomes 17
        // sp and then 51 px. The log prints both values for comparison.
        textViewSize = lineTextView.getTextSize();
        String logInfo = String.format("[LineLatticeTraceTag] result text size: %s, lineTextSizeSP: %s", lineTextView.getTextSize(), lineTextSizeSp);
        Logger.t(TAG).d(logInfo);
        return TextMeasurementUtils.getTextLines(lineTexts, TextMeasurementUtils.TextMeasurementParams.Builder.from(lineTextView).build());
    }
}
