package com.zensavel.lianzidashi;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;

/**
 * Robolectric keeps one class loader for many tests, so the app's once-per-process state would leak from one
 * test into the next. Before each test's application is made, this clears that state the way a new process
 * starts without it: ARouter's init flag and tables, utilcode's application, and every singleton the app
 * caches in a static field of its own type.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            setStatic("com.blankj.utilcode.util.Utils", "sApp", null);
            URL app = FreshProcess.class.getClassLoader().getResource("com/zensavel/lianzidashi/MainApplication.class");
            File root = new File(app.toURI()).getParentFile().getParentFile().getParentFile().getParentFile();
            clearSingletons(new File(root, "com/zensavel/lianzidashi"), "com.zensavel.lianzidashi");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearSingletons(File dir, String pkg) throws Exception {
        for (File file : dir.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) {
                clearSingletons(file, pkg + "." + name);
            } else if (name.endsWith(".class") && !name.contains("$")) {
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false,
                        FreshProcess.class.getClassLoader());
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
    }

    private static void setStatic(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }
}
