/*
 * Resolves the user's chosen font into an Android Typeface and remembers the choice across
 * launches. The selected FontItem is saved as JSON in the "Font" preferences and loaded lazily by
 * getCurrentFont. getCurrentTypeface builds on it and keeps the result until setCurrentFont
 * replaces the choice. getTypeface first tries a bundled asset under fonts/. If there is none, it
 * copies the downloaded file from internal storage into the cache as a zip, extracts it with a
 * password and loads the first extracted file as a .ttf. Loaded typefaces are kept in a map keyed
 * by font name, on one lazily created shared instance.
 */
package com.zensavel.lianzidashi.biz.v1;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.alibaba.fastjson.JSONObject;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class FontManager {
    /**
     * Declared volatile so the double-checked locking in getSingleton publishes a fully
     * constructed instance to other threads.
     */
    private static volatile FontManager singleton;

    private FontItem currentFont;

    /**
     * Null means not resolved yet; getCurrentTypeface fills it, and both getCurrentFont (on first
     * load) and setCurrentFont clear it.
     */
    private Typeface currentTypeface;

    /**
     * Typefaces keyed by font name, filled by getTypeface for both asset and extracted fonts;
     * entries are never removed.
     */
    private Map<String, Typeface> typefaceMap = new HashMap<>();

    private FontManager() {

    }

    public static FontManager getSingleton() {
        if (singleton == null) {
            synchronized (FontManager.class) {
                if (singleton == null) {
                    singleton = new FontManager();
                }
            }
        }

        return singleton;
    }

    public FontItem getCurrentFont(Context context) {
        if (currentFont == null) {
            SharedPreferences preferences = context.getSharedPreferences("Font", Context.MODE_PRIVATE);
            // When parsing yields null, the placeholder font is used below; that fallback is kept
            // in memory but not written back to preferences.
            FontItem font = JSONObject.parseObject(preferences.getString("current_font", ""), FontItem.class);

            if (font == null) {
                font = FontItem.getPlaceholder();
            }

            currentFont = font;
            // Drops any typeface built for an earlier font so getCurrentTypeface rebuilds from the
            // font just loaded.
            currentTypeface = null;
        }

        return currentFont;
    }

    public void setCurrentFont(FontItem font, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Font", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("current_font", JSONObject.toJSONString(font));
        // apply writes to disk in the background; the fields updated below serve later reads
        // immediately.
        edit.apply();

        currentFont = font;
        currentTypeface = null;
    }

    public Typeface getCurrentTypeface(Context context) {
        if (currentTypeface == null) {
            currentTypeface = getTypeface(getCurrentFont(context), context);
        }
        return currentTypeface;
    }

    private Typeface getLocalFontTypeface(FontItem font, Context context) {
        Typeface typeface = null;

        try {
            // Looks for a bundled asset named after the font, e.g. tyz_ks gives fonts/tyz_ks.ttf;
            // a missing asset throws here and the method returns null.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font.getFontName() + ".ttf");
        } catch (Exception e) {
        }

        return typeface;
    }

    public Typeface getTypeface(FontItem font, Context context) {
        String fontName = font.getFontName();
        Typeface typeface = typefaceMap.get(fontName);
        if (typeface == null) {
            typeface = getLocalFontTypeface(font, context);
            if (typeface != null) {
                typefaceMap.put(fontName, typeface);
            }
        }

        if (typeface != null) {
            return typeface;
        }

        // Downloaded fonts are stored as password-protected zip archives
        String sourcePath = context.getFilesDir().getAbsolutePath() + "/" + fontName + ".ttf";
        String zipPath = context.getCacheDir().getAbsolutePath() + "/" + fontName + ".zip";
        String targetPath = context.getCacheDir().getAbsolutePath() + "/" + fontName + ".ttf";

        // An existing cached zip or extracted ttf is reused, so each step only runs while its
        // output file is missing.
        if (!new File(zipPath).exists()) {
            if (!copyFile(sourcePath, zipPath)) {
                return null;
            }
        }

        if (!new File(targetPath).exists()) {
            ZipFile zipFile = new ZipFile(zipPath);
            zipFile.setPassword("ZIP_PASSWORD_PLACEHOLDER".toCharArray());
            try {
                String unzipFolderPath = context.getCacheDir().getAbsolutePath() + "/" + font.getFontName();
                zipFile.extractAll(unzipFolderPath);
                // Only the first listed entry is used, so the archive is expected to hold a single
                // font file.
                File[] files = new File(unzipFolderPath).listFiles();
                if (files == null || files.length == 0) {
                    return null;
                }

                String sourceTtfPath = files[0].getAbsolutePath();
                if (!copyFile(sourceTtfPath, targetPath)) {
                    return null;
                }
            } catch (ZipException e) {
                e.printStackTrace();
                return null;
            }
        }

        try {
            // If loading the extracted file throws, typeface stays null, nothing is put in the map
            // and null is returned.
            typeface = Typeface.createFromFile(targetPath);
            typefaceMap.put(fontName, typeface);
        } catch (Exception e) {

        }

        return typeface;
    }

    /**
     * Copies in 1 KB chunks. Returns false without creating the target when the source is missing,
     * not a regular file or unreadable. Also returns false when any I/O step throws.
     */
    private boolean copyFile(String sourcePath, String targetPath) {
        try {
            File file = new File(sourcePath);
            if (file.exists() && file.isFile() && file.canRead()) {
                // Both streams are closed on leaving the block, also when a read or write throws.
                try (FileInputStream inputStream = new FileInputStream(sourcePath);
                     FileOutputStream outputStream = new FileOutputStream(targetPath)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
