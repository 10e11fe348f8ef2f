/*
 * Stand-in for the ID-card data class of the ivsign reader library (com.ivsign.android.IDCReader),
 * which no registry serves: the fields of a second-generation resident ID card as the card's text
 * block holds them (name, sex code, nation code, birth date, address, number, issuing authority,
 * validity) and its photo. com.solsatec.util.DataUtil fills it from the reader's result.
 */
package com.ivsign.android.IDCReader;

import android.graphics.Bitmap;

public class IdentityCard {

    /** Nation names by code (GB 3304), "01" first. */
    private static final String[] NATIONS = {"汉", "蒙古", "回", "藏", "维吾尔", "苗", "彝", "壮", "布依",
            "朝鲜", "满", "侗", "瑶", "白", "土家", "哈尼", "哈萨克", "傣", "黎", "傈僳", "佤", "畲", "高山",
            "拉祜", "水", "东乡", "纳西", "景颇", "柯尔克孜", "土", "达斡尔", "仫佬", "羌", "布朗", "撒拉",
            "毛南", "仡佬", "锡伯", "阿昌", "普米", "塔吉克", "怒", "乌孜别克", "俄罗斯", "鄂温克", "德昂",
            "保安", "裕固", "京", "塔塔尔", "独龙", "鄂伦春", "赫哲", "门巴", "珞巴", "基诺"};

    private String name = "";
    private String sexCode = "";
    private String nationCode = "";
    private String birthday = "";
    private String address = "";
    private String number = "";
    private String qianfa = "";
    private String validFrom = "";
    private String validTo = "";
    private Bitmap image;

    public void setText(String name, String sexCode, String nationCode, String birthday, String address,
                        String number, String qianfa, String validFrom, String validTo) {
        this.name = name;
        this.sexCode = sexCode;
        this.nationCode = nationCode;
        this.birthday = birthday;
        this.address = address;
        this.number = number;
        this.qianfa = qianfa;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getNameText() {
        return name;
    }

    /** "男" for code 1, "女" for 2, else "未知". */
    public String getSexText() {
        return "1".equals(sexCode) ? "男" : "2".equals(sexCode) ? "女" : "未知";
    }

    /** yyyyMMdd as written on the card. */
    public String getBirthdayText() {
        return birthday;
    }

    public String getMingZuText() {
        try {
            int code = Integer.parseInt(nationCode);
            if (code >= 1 && code <= NATIONS.length) return NATIONS[code - 1];
        } catch (NumberFormatException ignored) {
        }
        return "其他";
    }

    public String getAddressText() {
        return address;
    }

    public String getNumberText() {
        return number;
    }

    public String getQianfaText() {
        return qianfa;
    }

    /** yyyyMMdd-yyyyMMdd, the end being "长期" for a card without expiry. */
    public String getEffectiveDate() {
        return validFrom + "-" + validTo;
    }

    /** The holder's photo, or null when the reader gave none that decodes. */
    public Bitmap getImage() {
        return image;
    }
}
