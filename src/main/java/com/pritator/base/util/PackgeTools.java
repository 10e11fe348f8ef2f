/*
 * Checks whether a package is installed by asking PackageManager for its ApplicationInfo and
 * treating "not found" as false.
 */
package com.pritator.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 已安装应用的判断
 */
public class PackgeTools {

    /**
     * 包名为 packageName 的应用是否已安装
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // Null or empty names return false without querying the system.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Flags 0 request no extra data; only whether the call throws matters.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
