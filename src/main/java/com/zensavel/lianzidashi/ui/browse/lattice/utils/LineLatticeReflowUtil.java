/*
 * Greedy word wrap. The text is split on whitespace, any word too wide for one line is broken into
 * character chunks, and words or chunks are packed into space-joined lines while their measured
 * width stays under the limit. Widths come from the given Paint, so it must carry the drawing size
 * and typeface.
 */
package com.zensavel.lianzidashi.ui.browse.lattice.utils;

import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineLatticeReflowUtil {

    public static List<String> splitWordsIntoStringsThatFit(String text, float maxLineWidth, Paint paint) {
        List<String> result = new ArrayList<>();
        ArrayList<String> buf = new ArrayList<>();
        // Each single whitespace character is a separator. Runs of spaces therefore give empty
        // words, and empty text gives one empty word and so one empty line.
        final String[] words = text.split("\\s");
        for (final String word : words) {
            // A word exactly as wide as the line goes to the splitter, which returns it whole
            // because its own check uses <=.
            if (paint.measureText(word) < maxLineWidth) {
                processFitChunk(maxLineWidth, paint, result, buf, word);
            } else {
                List<String> chunks = splitIntoStringsThatFit(word, maxLineWidth, paint);
                for (String chunk : chunks) {
                    processFitChunk(maxLineWidth, paint, result, buf, chunk);
                }
            }
        }
        // Get leftover chunks.
        if (!buf.isEmpty()) {
            result.add(TextUtils.join(" ", buf));
        }
        return result;
    }

    /**
     * 私有,因为只用于把超长的一个单词分割为可以在lattice上直接显示的几段
     */
    private static List<String> splitIntoStringsThatFit(String text, float maxLineWidth, Paint paint) {
        if (TextUtils.isEmpty(text) || paint.measureText(text) <= maxLineWidth) {
            return Arrays.asList(text);
        }
        int i = 0;
        String split;
        List<String> output = new ArrayList<>();
        // Grows a substring one character at a time. When it reaches the limit, the piece minus
        // its last character is emitted and the next piece starts at that character. Example: 10
        // px per character, a 25 px limit and abcdef. abc reaches 30, so ab is emitted; cde
        // reaches 30, so cd is emitted; ef is added at the end.
        for (int ii = 1; ii <= text.length(); ii++) {
            split = text.substring(i, ii);
            float splitLength = paint.measureText(split);
            if (splitLength >= maxLineWidth) {
                split = text.substring(i, ii - 1);
                output.add(split);
                i = ii - 1;
            }
            if (ii == text.length()) {
                split = text.substring(i, ii);
                output.add(split);
                break;
            }
        }
        return output;
    }

    private static void processFitChunk(float maxLineWidth, Paint paint, List<String> result, ArrayList<String> buf, String chunk) {
        buf.add(chunk);
        // Split lines by some strings. A chunk alone in the buffer stays there, even one as wide as
        // the line, so no empty line is emitted before it.
        if (buf.size() > 1 && paint.measureText(TextUtils.join(" ", buf)) >= maxLineWidth) {
            buf.remove(buf.size() - 1);
            result.add(TextUtils.join(" ", buf));
            buf.clear();
            buf.add(chunk);
        }
    }
}
