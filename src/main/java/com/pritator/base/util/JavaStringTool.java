package com.pritator.base.util;

/**
 * 界面上显示的个人信息打码。null 或空串返回 null (调用方再给默认值);
 * 比要保留的部分还短的值原样返回。
 */
public class JavaStringTool {

    /**
     * 姓名: 只留最后一个字, 如 "张三丰" → "**丰"; 单字不打码
     */
    public static String replaceName(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return keep(name, 0, 1);
    }

    /**
     * 身份证号: 留前 6 位和后 4 位, 如 "360602199001011234" → "360602********1234"
     */
    public static String replaceIdNum(String idNum) {
        return mask(idNum, 6, 4);
    }

    /**
     * 身份证号: 留第一位和最后一位
     */
    public static String replaceIdNum2(String idNum) {
        return mask(idNum, 1, 1);
    }

    /**
     * 身份证号: 留前 4 位和后 4 位
     */
    public static String replaceIdNum3(String idNum) {
        return mask(idNum, 4, 4);
    }

    /**
     * 社保卡号: 留前 2 位和后 2 位
     */
    public static String replaceSscNo(String sscNo) {
        return mask(sscNo, 2, 2);
    }

    /**
     * 手机号: 留前 3 位和后 4 位, 如 "13812345678" → "138****5678"
     */
    public static String replacePhone(String phone) {
        return mask(phone, 3, 4);
    }

    /**
     * 银行卡号: 留前 4 位和后 4 位
     */
    public static String replaceBankCardNo(String cardNo) {
        return mask(cardNo, 4, 4);
    }

    private static String mask(String s, int head, int tail) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        return keep(s, head, tail);
    }

    /**
     * head 个字符和 tail 个字符之间的每个字符换成 *
     */
    private static String keep(String s, int head, int tail) {
        if (s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
