/*
 * Null-tolerant emptiness and blankness checks for any CharSequence.
 */
package com.pritator.base.util;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、长度为 0 或只有空白字符
     */
    public static boolean isBlank(CharSequence str) {
        if (isEmpty(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isWhitespace does not treat the non-breaking space (U+00A0) as whitespace,
            // so a string of them is not blank.
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
