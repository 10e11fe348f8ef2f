/*
 * Formats the current time as strings and converts picker dates to compact interface dates.
 */
package com.pritator.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 当前时间, yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        // Locale.CHINA keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间, yyyyMMddHHmmss
     */
    public static String getCurrentTime4() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 日期选择器给出的 yyyy-MM-dd 转成接口用的 yyyyMMdd; 不是这个格式时原样返回
     */
    public static String formatConversion(String date) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Strict parsing rejects impossible dates such as "2020-02-30" instead of rolling them
            // into March, so they are returned unchanged.
            in.setLenient(false);
            // parse(String) may stop before the end of the text, so trailing characters after a
            // valid date are ignored. "2020-03-05" becomes "20200305".
            return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
