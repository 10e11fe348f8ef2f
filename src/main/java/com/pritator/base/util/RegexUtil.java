/*
 * Validates password, email and postal-code formats with precompiled anchored patterns; each check
 * returns false for null before matching.
 */
package com.pritator.base.util;

import java.util.regex.Pattern;

/**
 * 格式校验: 手机号 (见 BaseRegexUtil)、密码、邮箱、邮编
 */
public class RegexUtil extends BaseRegexUtil {

    /**
     * 密码: 6-15 位, 同时含字母和数字, 不含空白
     */
    private static final Pattern SECRET = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{6,15}$");

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 邮政编码: 6 位数字
     */
    private static final Pattern POSTAL_CODE = Pattern.compile("^\\d{6}$");

    public static boolean isSecret(String pwd) {
        // The lookaheads require one letter and one digit anywhere: "abc123" passes, "abcdef" and
        // "abc 123" fail.
        return pwd != null && SECRET.matcher(pwd).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isPostalCode(String code) {
        return code != null && POSTAL_CODE.matcher(code).matches();
    }
}
