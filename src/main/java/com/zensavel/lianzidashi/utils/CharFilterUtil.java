package com.zensavel.lianzidashi.utils;

/**
 * Cleans practice text before it is split into cells or lines.
 */
public class CharFilterUtil {

    private static final CharFilter charFilter = new CharFilter();

    public static CharFilter getCharFilter() {
        return charFilter;
    }

    /**
     * Drops the characters that cannot fill a cell: control characters such as line breaks and
     * tabs, and invisible format characters such as zero-width spaces or a byte order mark.
     * Ordinary spaces stay, because English lines need them between words.
     */
    public static class CharFilter {

        /**
         * Returns a new builder; the one passed in is left unchanged.
         */
        public StringBuilder filter(StringBuilder text) {
            StringBuilder result = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isISOControl(c) || Character.getType(c) == Character.FORMAT) {
                    continue;
                }
                result.append(c);
            }
            return result;
        }
    }
}
