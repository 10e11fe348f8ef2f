/*
 * Tagless logging front end: every call goes through LogUtil under one fixed tag, and the on/off
 * switch is LogUtil's static flag, so turning logs off here turns them off for both classes.
 */
package com.pritator.base.util;

import com.pritator.base.util.log.LogUtil;

/**
 * 日志工具 (不带 tag 的写法), 输出经 {@link LogUtil}。
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    /**
     * 是否输出日志, 与 LogUtil 共用
     */
    public static void setShowLog(boolean showLog) {
        // Global and shared: also silences direct LogUtil callers.
        LogUtil.isShowLog = showLog;
    }

    public static void d(Object msg) {
        LogUtil.d(TAG, msg);
    }

    public static void i(Object msg) {
        LogUtil.i(TAG, msg);
    }

    public static void v(Object msg) {
        LogUtil.v(TAG, msg);
    }

    public static void e(Object msg) {
        LogUtil.e(TAG, msg);
    }

    /**
     * Passes two arguments, so LogUtil takes the first as the tag instead of the default.
     */
    public static void e(String tag, Object msg) {
        LogUtil.e(tag, msg);
    }
}
