/*
 * Static checks of SDK_INT against platform version constants; each returns true on the named
 * version and on every later one.
 */
package com.pritator.base.util;

import android.os.Build;

/**
 * 系统版本判断
 */
public class BuildUtils {

    /**
     * Android 4.4 及以上 (有透明状态栏)
     */
    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Android 5.0 及以上 (可设置状态栏颜色)
     */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
