/*
 * Looks up a string resource by id through the application context, with no activity needed.
 */
package com.zensavel.lianzidashi.utils;

import com.zensavel.lianzidashi.MainApplication;

public class StringUtil {
    public static String getString(int id) {
        return MainApplication.getContext().getResources().getString(id);
    }
}
