/*
 * One check built on static Build fields, where a null field counts as an empty string.
 */
package com.pritator.base.util;

import android.os.Build;

/**
 * 厂商系统的判断
 */
public class AndroidSystemUtils {

    /**
     * 是否魅族的 Flyme 系统
     */
    public static boolean isMeizuFlymeOS() {
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        // True when either the display string contains flyme or the manufacturer contains meizu,
        // ignoring case.
        return display.contains("flyme") || manufacturer.contains("meizu");
    }
}
