package com.zensavel.lianzidashi;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * On a device ARouter.init finds the route tables that arouter-compiler generates by reading the APK's dex.
 * Robolectric has no dex: this shadow answers that scan with the compiled classes of the routes package.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        return null;
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        File dir = new File(ShadowDexFile.class.getClassLoader().getResource(ROUTES).getFile());
        for (String file : dir.list()) {
            if (file.endsWith(".class")) {
                names.add((ROUTES + "/" + file.substring(0, file.length() - 6)).replace('/', '.'));
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
