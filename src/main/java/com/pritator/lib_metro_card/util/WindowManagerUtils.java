/*
 * Reads the default display's metrics through the activity's window manager and returns the width
 * in pixels.
 */
package com.pritator.lib_metro_card.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸。
 */
public class WindowManagerUtils {

    /** 屏幕宽度（像素）。 */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object in place.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
