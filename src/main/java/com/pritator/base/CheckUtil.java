/*
 * Two static helpers for server messages: isNeedSign scans a message for any of a fixed set of
 * phrases, and strReplace strips a leading code prefix.
 */
package com.pritator.base;

/**
 * 判断服务端返回的提示是否要求重新登录 (重签), 以及把这类提示整理成给用户看的文字。
 */
public class CheckUtil {

    /**
     * 提示中出现其中之一即需要重新登录
     */
    private static final String[] NEED_SIGN_WORDS = {"重新登录", "登录超时", "登录已过期", "登录失效", "未登录",
            "token失效", "token过期", "token已过期", "token无效"};

    public static boolean isNeedSign(String msg) {
        if (msg == null) {
            return false;
        }
        // Lowercasing lets mixed-case input such as Token失效 match the lowercase token entries; the
        // Chinese phrases are unaffected.
        String lower = msg.toLowerCase();
        for (String word : NEED_SIGN_WORDS) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去掉提示前面的错误码 (如 "IFAC-EERR-301:登录超时, 请重新登录" → "登录超时, 请重新登录"); null 给 ""
     */
    public static String strReplace(String msg) {
        if (msg == null) {
            return "";
        }
        // Removes only a first prefix of letters, digits, underscores or hyphens that is followed
        // by an ASCII or full-width colon; a message without such a prefix is only trimmed.
        return msg.replaceFirst("^\\s*[A-Za-z0-9_-]+\\s*[:：]\\s*", "").trim();
    }
}
