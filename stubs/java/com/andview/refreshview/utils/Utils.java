/*
 * Stand-in for XRefreshView (com.andview.refreshview), which no registry serves: its Utils, with
 * the one member the app calls.
 */
package com.andview.refreshview.utils;

import java.io.File;

public class Utils {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su"
    };

    /** Whether the device is rooted: an su binary lies in one of the usual places. */
    public static boolean isRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
