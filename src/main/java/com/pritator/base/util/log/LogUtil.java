/*
 * Varargs logging: log picks the tag, joins the remaining arguments into one message, appends the
 * stack trace when the last argument is a Throwable, and writes at the given priority. The static
 * isShowLog flag, shared with LogUtils, can turn all output off.
 */
package com.pritator.base.util.log;

import android.util.Log;

/**
 * 日志工具: 第一个参数是 tag, 其余参数连成一条消息; 最后一个参数是 Throwable 时带上它的堆栈。
 * 只有一个参数时用默认 tag。
 */
public class LogUtil {

    public static final String DEFAULT_TAG = "LogUtil";

    /**
     * 是否输出日志
     */
    public static boolean isShowLog = true;

    public static void e(Object... objs) {
        log(Log.ERROR, objs);
    }

    public static void i(Object... objs) {
        log(Log.INFO, objs);
    }

    public static void d(Object... objs) {
        log(Log.DEBUG, objs);
    }

    public static void v(Object... objs) {
        log(Log.VERBOSE, objs);
    }

    private static void log(int priority, Object... objs) {
        if (!isShowLog) {
            return;
        }
        String tag = DEFAULT_TAG;
        int start = 0;
        // With two or more arguments the first is the tag. One argument goes out under
        // DEFAULT_TAG, and no arguments give an empty message.
        if (objs != null && objs.length > 1) {
            tag = String.valueOf(objs[0]);
            start = 1;
        }
        Throwable throwable = null;
        StringBuilder msg = new StringBuilder();
        // Reached when a null array is passed explicitly; logs the literal "null".
        if (objs == null) {
            msg.append("null");
        } else {
            for (int i = start; i < objs.length; i++) {
                // Only the last argument is checked. Its toString is still appended, then the full
                // trace follows. Example: e("Net", "fail ", ex) logs "fail " + ex + newline +
                // stack under tag "Net".
                if (i == objs.length - 1 && objs[i] instanceof Throwable) {
                    throwable = (Throwable) objs[i];
                }
                msg.append(objs[i]);
            }
        }
        if (throwable != null) {
            msg.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(priority, tag, msg.toString());
    }
}
