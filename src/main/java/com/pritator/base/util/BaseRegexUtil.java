/*
 * One precompiled pattern, shared by all calls.
 */
package com.pritator.base.util;

import java.util.regex.Pattern;

/**
 * 基础的格式校验
 */
public class BaseRegexUtil {

    /**
     * 手机号: 11 位, 1 开头, 第二位 3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        // null gives false; spaces or a country-code prefix fail the full match.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
