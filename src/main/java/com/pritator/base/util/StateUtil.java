/*
 * Decides whether this app is in the background by finding its own entry among running processes
 * and checking its importance.
 */
package com.pritator.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * 应用状态
 */
public class StateUtil {

    /**
     * 本应用的进程是否不在前台
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or process list is treated as background.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The first entry matching this pid or the package-named process decides.
            if (info.pid == Process.myPid() || context.getPackageName().equals(info.processName)) {
                // Only IMPORTANCE_FOREGROUND counts as foreground; visible or service states
                // report background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
