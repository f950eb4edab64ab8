/*
 * Holds a debugAssert hook whose body is empty, so calls have no effect.
 */
package com.zensavel.lianzidashi.utils;

public class DebugAssertUtil {
    public static final String TAG = DebugAssertUtil.class.getSimpleName();

    public static void debugAssert() {
    }
}
