/*
 * Checks that external storage is mounted before file work, and tells the user with a short toast
 * when it is not.
 */
package com.pritator.lib_insurance.ui.test;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

/**
 * 文件相关的检查。
 */
public class FileUtils {

    /**
     * 外部存储可读写时返回 true；否则提示并返回 false。
     */
    public static boolean checkSDcard(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        // Shown on every failed check, so callers need not show their own message.
        Toast.makeText(context, "存储卡不可用", Toast.LENGTH_SHORT).show();
        return false;
    }
}
