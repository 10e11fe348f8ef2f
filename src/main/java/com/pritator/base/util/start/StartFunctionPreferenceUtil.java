/*
 * Stores string settings in a dedicated private SharedPreferences file, separate from other app
 * preferences.
 */
package com.pritator.base.util.start;

import android.content.Context;

/**
 * 启动相关的设置 (如是否已同意隐私协议), 存在单独的 SharedPreferences 文件中, 退出登录不清除。
 */
public class StartFunctionPreferenceUtil {

    private static final String NAME = "start_function";

    public static String get(Context context, String key, String defValue) {
        // Returns defValue when the key was never set.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void set(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // set sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
