package com.zensavel.lianzidashi.ui.expert.importFont;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picked font document into the app's own storage, so it can be read by path later.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Imported fonts live in this folder under filesDir.
     */
    private static final String IMPORT_DIR = "import_fonts";

    /**
     * Copies the document behind uri to filesDir/import_fonts/<display name>, replacing an earlier
     * copy with the same name, and returns the copy's absolute path. The display name keeps its
     * extension, e.g. "kai.ttf". Returns null when the name or the content cannot be read, or the
     * copy cannot be written.
     */
    public static String getUriFromRemote(Context context, Uri uri) {
        String fileName = getDisplayName(context, uri);
        if (fileName == null || fileName.isEmpty()) {
            Logger.t(TAG).e("no display name for %s", uri);
            return null;
        }
        File dir = new File(context.getFilesDir(), IMPORT_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger.t(TAG).e("cannot create %s", dir);
            return null;
        }
        File target = new File(dir, fileName);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(target)) {
            if (inputStream == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int byteRead;
            while ((byteRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, byteRead);
            }
        } catch (IOException | SecurityException e) {
            Logger.t(TAG).e("copy %s failed: %s", uri, e);
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    /**
     * Content uris are asked for their display name; other uris use the last path segment. Any
     * folder part is cut off, so the copy stays inside the import folder.
     */
    private static String getDisplayName(Context context, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        name = cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                Logger.t(TAG).e("query %s failed: %s", uri, e);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }
}
