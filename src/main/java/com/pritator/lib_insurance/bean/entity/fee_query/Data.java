/*
 * A standalone fee-query record of eighteen String fields with bean accessors and a toString that
 * lists them all. No field is parsed, checked or derived from another, so every number or time
 * must be converted by the caller.
 */
package com.pritator.lib_insurance.bean.entity.fee_query;

/**
 * A top-level class in fee_query, separate from the nested Data classes of the other entities even
 * though the simple name is the same, so imports must pick the right one.
 */
public class Data {
    /**
     * aab069 : 测试单位
     * aaa042 : 220.0
     * aab999 : null
     * aaa041 : 220.0
     * aaa115 : 基数发生变更
     * aaa115m : 基数发生变更
     * aaa129 : 20180531
     * aae019 : null
     * aae003 : 201805310000
     * aae080 : 12
     * bec013 : null
     * aae022 : 0.00
     * aae082 : 4400.00
     * aae020 : 0.00
     * aae078 : 44.00
     * aaa027 : 420102
     * aae180 : 4356.00
     * aae140 : 机关事业养老保险
     */
    private String aab069;//单位名称
    /**
     * Bases and amounts are held as text like the 220.0 sample; parse them before comparing or
     * summing, and expect null where the sample shows null.
     */
    private String aaa042;//缴费基数
    private String aab999;//单位离休代码
    private String aaa041;//单位缴费基数
    private String aaa115;//缴费原因
    /**
     * Has no description; in the sample it repeats the text of aaa115.
     */
    private String aaa115m;
    /**
     * The two time fields have different shapes in the sample: aaa129 has eight digits and aae003
     * has twelve, so one pattern cannot parse both.
     */
    private String aaa129;//缴费时间
    private String aae019;//个人社保号
    private String aae003;//业务时间
    /**
     * The month count is a string, so parse it to an int before using it in calculations.
     */
    private String aae080;//缴费月数
    /**
     * bec013, aae022, aae020 and aaa027 have no description here and are passed through unchanged.
     */
    private String bec013;
    private String aae022;
    private String aae082;//个人缴费基数
    private String aae020;
    /**
     * In the sample, the unit amount aae078 and the personal amount aae180 add up to aae082 (44.00
     * + 4356.00 = 4400.00), but nothing in this class enforces that relation.
     */
    private String aae078;//单位应缴费额
    private String aaa027;
    private String aae180;//个人应缴费额
    private String aae140;//社保类别

    public void setAab069(String aab069) {
        this.aab069 = aab069;
    }

    public String getAab069() {
        return aab069;
    }

    public void setAaa042(String aaa042) {
        this.aaa042 = aaa042;
    }

    public String getAaa042() {
        return aaa042;
    }

    public void setAab999(String aab999) {
        this.aab999 = aab999;
    }

    public String getAab999() {
        return aab999;
    }

    public void setAaa041(String aaa041) {
        this.aaa041 = aaa041;
    }

    public String getAaa041() {
        return aaa041;
    }

    public void setAaa115(String aaa115) {
        this.aaa115 = aaa115;
    }

    public String getAaa115() {
        return aaa115;
    }

    public void setAaa115m(String aaa115m) {
        this.aaa115m = aaa115m;
    }

    public String getAaa115m() {
        return aaa115m;
    }

    public void setAaa129(String aaa129) {
        this.aaa129 = aaa129;
    }

    public String getAaa129() {
        return aaa129;
    }

    public void setAae019(String aae019) {
        this.aae019 = aae019;
    }

    public String getAae019() {
        return aae019;
    }

    public void setAae003(String aae003) {
        this.aae003 = aae003;
    }

    public String getAae003() {
        return aae003;
    }

    public void setAae080(String aae080) {
        this.aae080 = aae080;
    }

    public String getAae080() {
        return aae080;
    }

    public void setBec013(String bec013) {
        this.bec013 = bec013;
    }

    public String getBec013() {
        return bec013;
    }

    public void setAae022(String aae022) {
        this.aae022 = aae022;
    }

    public String getAae022() {
        return aae022;
    }

    public void setAae082(String aae082) {
        this.aae082 = aae082;
    }

    public String getAae082() {
        return aae082;
    }

    public void setAae020(String aae020) {
        this.aae020 = aae020;
    }

    public String getAae020() {
        return aae020;
    }

    public void setAae078(String aae078) {
        this.aae078 = aae078;
    }

    public String getAae078() {
        return aae078;
    }

    public void setAaa027(String aaa027) {
        this.aaa027 = aaa027;
    }

    public String getAaa027() {
        return aaa027;
    }

    public void setAae180(String aae180) {
        this.aae180 = aae180;
    }

    public String getAae180() {
        return aae180;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

    public String getAae140() {
        return aae140;
    }

    /**
     * Lists every field in declaration order; fields that are unset, such as the null entries in
     * the sample, print as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "Data{" +
                "aab069='" + aab069 + '\'' +
                ", aaa042='" + aaa042 + '\'' +
                ", aab999='" + aab999 + '\'' +
                ", aaa041='" + aaa041 + '\'' +
                ", aaa115='" + aaa115 + '\'' +
                ", aaa115m='" + aaa115m + '\'' +
                ", aaa129='" + aaa129 + '\'' +
                ", aae019='" + aae019 + '\'' +
                ", aae003='" + aae003 + '\'' +
                ", aae080='" + aae080 + '\'' +
                ", bec013='" + bec013 + '\'' +
                ", aae022='" + aae022 + '\'' +
                ", aae082='" + aae082 + '\'' +
                ", aae020='" + aae020 + '\'' +
                ", aae078='" + aae078 + '\'' +
                ", aaa027='" + aaa027 + '\'' +
                ", aae180='" + aae180 + '\'' +
                ", aae140='" + aae140 + '\'' +
                '}';
    }
}
