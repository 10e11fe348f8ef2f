/*
 * Switches the status bar to dark icons on API 23 and above and returns a code telling the caller
 * whether it applied.
 */
package com.pritator.base.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /**
     * 状态栏改为浅色模式 (深色图标和文字)。成功时返回 3 (Android 6.0 的系统接口), 系统不支持时返回 0。
     */
    public static int StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The flag is ORed into the current visibility so other system UI flags already set
            // are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
        return 0;
    }
}
