/*
 * Reads a whole asset file into a String.
 */
package com.zensavel.lianzidashi.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;

public class ReadFileUtil {
    private static final String TAG = ReadFileUtil.class.getSimpleName();

    public static String getJson(Context context, String fileName) {
        String json;
        try {
            AssetManager manager = context.getAssets();
            InputStream is = manager.open(fileName);
            // The buffer is sized by available() and filled by one read, then decoded with the
            // platform default charset; any IOException is logged and yields an empty string.
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();
            json = new String(data);
        } catch (IOException e) {
            Logger.t(TAG).e("parse json error: %s", e);
            json = "";
        }

        return json;
    }
}
