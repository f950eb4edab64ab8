package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text into the lines a TextView would show, by laying it out with a StaticLayout that uses
 * the TextView's paint, text width and line spacing.
 */
public class TextMeasurementUtils {

    /**
     * One entry per laid-out line, in order. Trailing spaces stay with the line they end, as in
     * the TextView. Empty text gives a single empty line.
     */
    public static List<String> getTextLines(String text, TextMeasurementParams params) {
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), params.textPaint, params.width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
                    .setIncludePad(params.includeFontPadding)
                    .setBreakStrategy(params.breakStrategy)
                    .setHyphenationFrequency(params.hyphenationFrequency)
                    .build();
        } else {
            layout = new StaticLayout(text, params.textPaint, params.width, Layout.Alignment.ALIGN_NORMAL,
                    params.lineSpacingMultiplier, params.lineSpacingExtra, params.includeFontPadding);
        }

        List<String> lines = new ArrayList<>();
        for (int i = 0; i < layout.getLineCount(); i++) {
            lines.add(text.substring(layout.getLineStart(i), layout.getLineEnd(i)));
        }
        return lines;
    }

    /**
     * The layout settings taken from a TextView. The paint is a copy, so later changes to the
     * TextView do not affect a built instance.
     */
    public static class TextMeasurementParams {
        private final TextPaint textPaint;
        private final int width;
        private final float lineSpacingExtra;
        private final float lineSpacingMultiplier;
        private final boolean includeFontPadding;
        private final int breakStrategy;
        private final int hyphenationFrequency;

        private TextMeasurementParams(Builder builder) {
            this.textPaint = builder.textPaint;
            this.width = builder.width;
            this.lineSpacingExtra = builder.lineSpacingExtra;
            this.lineSpacingMultiplier = builder.lineSpacingMultiplier;
            this.includeFontPadding = builder.includeFontPadding;
            this.breakStrategy = builder.breakStrategy;
            this.hyphenationFrequency = builder.hyphenationFrequency;
        }

        public static class Builder {
            private TextPaint textPaint;
            private int width;
            private float lineSpacingExtra;
            private float lineSpacingMultiplier;
            private boolean includeFontPadding;
            private int breakStrategy;
            private int hyphenationFrequency;

            /**
             * The width is the view width less the left and right compound padding, so the
             * TextView must have been laid out already.
             */
            public static Builder from(TextView textView) {
                Builder builder = new Builder();
                builder.textPaint = new TextPaint(textView.getPaint());
                builder.width = Math.max(0, textView.getWidth()
                        - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight());
                builder.lineSpacingExtra = textView.getLineSpacingExtra();
                builder.lineSpacingMultiplier = textView.getLineSpacingMultiplier();
                builder.includeFontPadding = textView.getIncludeFontPadding();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    builder.breakStrategy = textView.getBreakStrategy();
                    builder.hyphenationFrequency = textView.getHyphenationFrequency();
                }
                return builder;
            }

            public TextMeasurementParams build() {
                return new TextMeasurementParams(this);
            }
        }
    }
}
