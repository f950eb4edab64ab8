/*
 * Builds the File for a fixed-name PDF inside the app cache directory; nothing is created or
 * checked on disk.
 */
package com.zensavel.lianzidashi.utils;

import com.zensavel.lianzidashi.MainApplication;

import java.io.File;

public class PdfFileUtil {
    private static final String fileName = "《练字大师》字帖";

    public PdfFileUtil() {
    }


    public static File getPdfFile() {
        return new File(MainApplication.getContext().getCacheDir().getAbsolutePath(), fileName+".pdf");
    }
}
