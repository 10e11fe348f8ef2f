/*
 * validateCard chains the format, province and birth-date tests, plus the check-digit test for 18
 * characters. getAgeByIdCard takes the same birth-date slices through birthday, and
 * getGenderByIdCard reads the sequence digit directly. The four star methods pass their input
 * straight to JavaStringTool.
 */
package com.pritator.base.util;

import java.util.Calendar;

/**
 * 居民身份证号: 校验、从号码取性别和年龄、打码显示。
 * 18 位: 6 位地区码 + 8 位出生日期 + 3 位顺序码 (第 17 位奇数为男) + 1 位校验码 (GB 11643 模 11);
 * 15 位 (旧证): 6 位地区码 + 6 位出生日期 (19yyMMdd) + 3 位顺序码。
 */
public class IdcardUtils {

    /**
     * The weight for each of the first 17 digits, with index 0 first.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 号码是否有效: 长度 15 或 18, 地区码的省份存在, 出生日期是真实且不晚于今天的日期,
     * 18 位的校验码正确 (末位 x 不分大小写)。
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and uppercasing first let a lowercase x and surrounding spaces pass.
        String card = idCard.trim().toUpperCase();
        if (card.length() == 18) {
            // The digit checks run before isProvince and isBirthday, which call Integer.parseInt
            // and would throw on non-digits.
            if (!card.substring(0, 17).matches("\\d{17}") || !card.substring(17).matches("[0-9X]")) {
                return false;
            }
            // Worked check: a weighted sum of 189 gives 189 % 11 = 2, and CHECK_CODES[2] is X, so
            // the last character must be X.
            return isProvince(card) && isBirthday(card.substring(6, 14)) && checkCode(card) == card.charAt(17);
        } else if (card.length() == 15) {
            // Old 15-digit numbers are taken as 20th-century births, so 900101 becomes 19900101.
            return card.matches("\\d{15}") && isProvince(card) && isBirthday("19" + card.substring(6, 12));
        }
        return false;
    }

    /**
     * 性别: "男" 或 "女"; 号码长度不对时返回 ""
     */
    public static String getGenderByIdCard(String idCard) {
        // Picks index 16 for 18 characters and index 14 for 15; the number is neither trimmed nor
        // validated here.
        int index = idCard == null ? -1 : idCard.length() == 18 ? 16 : idCard.length() == 15 ? 14 : -1;
        if (index < 0 || !Character.isDigit(idCard.charAt(index))) {
            return "";
        }
        // An odd digit means male: 3 gives 男 and 4 gives 女.
        return (idCard.charAt(index) - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * 周岁年龄 (今年的生日没到时减一); 号码长度不对时返回 0
     */
    public static int getAgeByIdCard(String idCard) {
        // birthday checks only that the date part is digits, so a number with an impossible date
        // still yields an age.
        String birthday = birthday(idCard);
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(birthday.substring(0, 4));
        int monthDay = Integer.parseInt(birthday.substring(4));
        int age = now.get(Calendar.YEAR) - year;
        // Compares month and day as one number: today in month 5, day 3 gives 503, and a birthday
        // month-day of 0615 is 615, so a year difference of 34 drops to 33.
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
            age--;
        }
        // A future birth year gives a negative difference, which is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * These four methods only delegate; the masking format comes from JavaStringTool.
     */
    public static String idCardReplaceWithStar(String idCard) {
        return JavaStringTool.replaceIdNum(idCard);
    }

    public static String idCardReplaceWithStar2(String idCard) {
        return JavaStringTool.replaceIdNum2(idCard);
    }

    public static String userNameReplaceWithStar(String name) {
        return JavaStringTool.replaceName(name);
    }

    public static String phoneReplaceWithStar(String phone) {
        return JavaStringTool.replacePhone(phone);
    }

    private static String birthday(String idCard) {
        if (idCard == null) {
            return null;
        }
        String card = idCard.trim();
        if (card.length() == 18 && card.substring(6, 14).matches("\\d{8}")) {
            return card.substring(6, 14);
        } else if (card.length() == 15 && card.substring(6, 12).matches("\\d{6}")) {
            return "19" + card.substring(6, 12);
        }
        return null;
    }

    /**
     * Assumes the first 17 characters are digits, which validateCard checks before calling.
     */
    private static char checkCode(String card) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    /**
     * 省级地区码 11-15, 21-23, 31-37, 41-46, 50-54, 61-65, 71, 81-82
     */
    private static boolean isProvince(String card) {
        // Only the first two digits are checked, not the full six-digit area code.
        int p = Integer.parseInt(card.substring(0, 2));
        return (p >= 11 && p <= 15) || (p >= 21 && p <= 23) || (p >= 31 && p <= 37) || (p >= 41 && p <= 46)
                || (p >= 50 && p <= 54) || (p >= 61 && p <= 65) || p == 71 || p == 81 || p == 82;
    }

    /**
     * yyyyMMdd 是真实日期, 在 1900 年之后且不晚于今天
     */
    private static boolean isBirthday(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        // The year 1900 itself passes; the month and the lower day bound are checked here, and the
        // upper day bound below.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        // clear resets every field, so the calendar holds the plain date with no time of day.
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum accounts for leap years: day 29 passes in February 2000 but fails in
        // February 1900.
        if (day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        c.set(Calendar.DAY_OF_MONTH, day);
        // A birth date of today is accepted, because c is at midnight and the current time is
        // later on the same day.
        return !c.after(Calendar.getInstance());
    }
}
