/*
 * Reads the app's version name from PackageManager and the OS release string from Build.
 */
package com.pritator.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 系统与应用的版本
 */
public class SystemUtils {

    /**
     * 应用的版本名, 取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package, with flags 0.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be unset in the manifest, so null is normalised to "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 系统版本号, 如 "14"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
