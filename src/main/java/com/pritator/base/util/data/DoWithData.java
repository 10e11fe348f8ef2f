/*
 * Converts raw interface values for display. Compact digit dates gain dashes, and ethnic-group
 * codes map to names through a table indexed by code minus one, with two extra special codes.
 */
package com.pritator.base.util.data;

/**
 * 接口数据的显示转换: 日期、民族代码。
 */
public class DoWithData {

    /**
     * 民族代码 (GB/T 3304) 01-56 对应的名称
     */
    private static final String[] NATIONS = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族",
            "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族",
            "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族", "达斡尔族",
            "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族",
            "乌孜别克族", "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族", "京族", "塔塔尔族", "独龙族", "鄂伦春族",
            "赫哲族", "门巴族", "珞巴族", "基诺族"};

    /**
     * yyyyMMdd → yyyy-MM-dd, yyyyMM → yyyy-MM, yyyyMMddHHmmss → yyyy-MM-dd; 其他值原样返回
     */
    public static String dateFormat(String date) {
        // Anything that is not all digits, such as "2020-03-05", is returned as it is.
        if (date == null || !date.matches("\\d+")) {
            return date;
        }
        // Fourteen-digit timestamps keep only the date part. Example: "20200305123000" becomes
        // "2020-03-05".
        if (date.length() == 8 || date.length() == 14) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        }
        if (date.length() == 6) {
            return date.substring(0, 4) + "-" + date.substring(4, 6);
        }
        return date;
    }

    /**
     * 民族代码 ("01" 或 "1") 的名称; 97 其他, 98 外国血统中国籍人士; 不认识的代码原样返回
     */
    public static String getNationName(String code) {
        // Only one or two digits after trimming are looked up, so " 1 " and "01" both become index
        // 0.
        if (code == null || !code.trim().matches("\\d{1,2}")) {
            return code;
        }
        int n = Integer.parseInt(code.trim());
        if (n >= 1 && n <= NATIONS.length) {
            return NATIONS[n - 1];
        }
        if (n == 97) {
            return "其他";
        }
        if (n == 98) {
            return "外国血统中国籍人士";
        }
        // Code 0, 57-96 and 99 return the original, untrimmed argument.
        return code;
    }
}
