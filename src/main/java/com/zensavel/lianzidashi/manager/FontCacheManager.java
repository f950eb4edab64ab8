/*
 * Turns an ExpertBean into a Typeface and keeps results in a map keyed by expert id. getTypeface
 * tries sources in this order: the map, the import file path for imported fonts, a bundled asset
 * under fonts/, and finally a password-protected zip in the files directory. That zip is copied to
 * the cache directory, extracted, and its first file is copied to a per-id .ttf. fontExist is only
 * a non-null check on that lookup, so calling it also fills the map.
 */
package com.zensavel.lianzidashi.manager;

import android.content.Context;
import android.graphics.Typeface;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class FontCacheManager {
    public static final String TAG = "FontCacheManager";

    private static FontCacheManager instance;
    private final Map<String, Typeface> typefaceMap = new HashMap<>();

    private FontCacheManager() { }

    public static FontCacheManager getInstance() {
        if (instance == null) {
            instance = new FontCacheManager();
        }
        return instance;
    }

    /**
     * Returns null instead of throwing when the asset is missing or cannot be loaded, because the
     * exception is swallowed; getTypeface treats null as a signal to try the next source.
     */
    private Typeface getLocalFontTypeface(ExpertBean expertBean) {
        Typeface typeface = null;

        var assetsPath = "fonts/" + expertBean.getResourceName();
        try {
            typeface = Typeface.createFromAsset(MainApplication.getContext().getAssets(), assetsPath);
        } catch (Exception e) { }
        return typeface;
    }

    public boolean fontExist(ExpertBean expertBean) {
        return getTypeface(expertBean) != null;
    }

    public Typeface getTypeface(ExpertBean expertBean) {
        var expertId = expertBean.getId();
        Typeface typeface = typefaceMap.get(expertId);
        if (typeface != null) {
            return typeface;
        }

        // A typeface from an imported file is returned without being put into the map, so each
        // call for an imported expert reads the file again. If creating it fails, the lookup falls
        // through to the asset and zip steps below.
        var isImport = expertBean.getImport();
        if (isImport) {
            try {
                typeface = Typeface.createFromFile(expertBean.getResourceUrl());
            } catch (RuntimeException e) {
                Logger.t(TAG).e("font url not found %s", expertBean.getResourceUrl());
            }
            if (typeface != null) {
                 return typeface;
            }
        }

        if (typeface == null) {
            var localFontTypeface = getLocalFontTypeface(expertBean);
            if (localFontTypeface != null) {
                typefaceMap.put(expertId, localFontTypeface);
                return localFontTypeface;
            }
        }

        var context = MainApplication.getContext();
        // Example: for id "42" and resource name "a.zip", the source is files/a.zip. It is copied
        // to cache/42.zip, extracted into cache/42/, and the first extracted file is copied to
        // cache/42.ttf.
        var cacheFilePath = context.getFilesDir().getAbsolutePath() + "/" + expertBean.getResourceName();

        var zipFilePath = context.getCacheDir().getAbsolutePath() + "/" + expertId + ".zip";
        var ttfFilePath = context.getCacheDir().getAbsolutePath() + "/" + expertId + ".ttf";
        // Existing zip and ttf files in the cache are reused, so the copy and extraction steps run
        // only when those files are absent.
        if (!new File(zipFilePath).exists()) {
            if (!copyFile(cacheFilePath, zipFilePath)) {
                return null;
            }
        }

        if (!new File(ttfFilePath).exists()) {
            var zipFile = new ZipFile(zipFilePath);
            zipFile.setPassword("ZIP_PASSWORD_PLACEHOLDER".toCharArray());
            try {
                var unZipDir = context.getCacheDir().getAbsolutePath() + "/" + expertId;
                zipFile.extractAll(unZipDir);
                var unZipDirFile = new File(unZipDir);
                var files = unZipDirFile.listFiles();
                if (files == null || files.length == 0) {
                    return null;
                }

                // Only files[0] is taken, and listFiles returns entries in no defined order.
                if (!copyFile(files[0].getAbsolutePath(), ttfFilePath)) {
                    return null;
                }
            } catch (ZipException e) {
                e.printStackTrace();
                return null;
            }
        }

        try {
            typeface = Typeface.createFromFile(ttfFilePath);
        } catch (Exception e) {
            return null;
        }
        // Only fonts that came through the zip or asset paths are stored, so later calls for this
        // id return at the first map lookup.
        typefaceMap.put(expertId, typeface);
        return typeface;
    }

    /**
     * Copies a file in 1024-byte chunks. Returns false instead of throwing when the source is
     * missing, is not a regular file, cannot be read, or when any read or write fails.
     */
    private boolean copyFile(String sourcePath, String targetPath){
        try {
            var resourceFile = new File(sourcePath);
            if (!resourceFile.exists() || !resourceFile.isFile() || !resourceFile.canRead()){
                return false;
            }
            // Both streams are closed on leaving the block, also when a read or write throws.
            try (var inStream = new FileInputStream(sourcePath);
                 var fileOutputStream = new FileOutputStream(targetPath)) {
                byte[] buffer = new byte[1024];
                int byteRead;
                while (-1 != (byteRead = inStream.read(buffer))){
                    fileOutputStream.write(buffer, 0, byteRead);
                }
                fileOutputStream.flush();
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
