/*
 * Plain data holder for one person's card record, with coded field names carrying values such as
 * name, ID number, card number and a Base64 photo. Each field has a getter and setter with no
 * validation.
 */
package com.pritator.lib_insurance.bean;

public class CardBaseInfoBean {
    private String aac003;//姓名
    private String aac002;//证号
    private String aaz500;//个人编号
    private String aae053;//行政区划代码
    private String aac080;//人员类型代码
    private String aaz502;
    /**
     * Dates are kept as plain strings; no format is checked or parsed here.
     */
    private String aae006;//生效日期
    private String aab301;//所属级别
    /**
     * Display-name companion of aab301; the two are set independently, so they can disagree.
     */
    private String aab301MC;//所属级别名称
    private String aae005;//联系电话
    private String lksj;//领卡时间
    private String aaz508;//卡号
    /**
     * Holds the photo as a Base64 string; nothing here decodes or checks it.
     */
    private String base64;//base64 照片
    /**
     * Display-name companion of aac080, kept separately like aab301MC.
     */
    private String aac080MC;
    private String arf004;//金融账号(社会保障卡号)

    public String getAac080MC() {
        return aac080MC;
    }

    public void setAac080MC(String aac080MC) {
        this.aac080MC = aac080MC;
    }

    public String getAab301MC() {
        return aab301MC;
    }

    public void setAab301MC(String aab301MC) {
        this.aab301MC = aab301MC;
    }

    /**
     * CommonVal.getInfo(name, idCard) compares against aac002 and aac003, so both must be set for
     * a cached record to match.
     */
    public String getAac002() {
        return aac002;
    }

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public String getAaz500() {
        return aaz500;
    }

    public void setAaz500(String aaz500) {
        this.aaz500 = aaz500;
    }

    public String getAae053() {
        return aae053;
    }

    public void setAae053(String aae053) {
        this.aae053 = aae053;
    }

    public String getAac080() {
        return aac080;
    }

    public void setAac080(String aac080) {
        this.aac080 = aac080;
    }

    public String getAaz502() {
        return aaz502;
    }

    public void setAaz502(String aaz502) {
        this.aaz502 = aaz502;
    }

    public String getAae006() {
        return aae006;
    }

    public void setAae006(String aae006) {
        this.aae006 = aae006;
    }

    public String getAae005() {
        return aae005;
    }

    public void setAae005(String aae005) {
        this.aae005 = aae005;
    }

    public String getLksj() {
        return lksj;
    }

    public void setLksj(String lksj) {
        this.lksj = lksj;
    }

    public String getAaz508() {
        return aaz508;
    }

    public void setAaz508(String aaz508) {
        this.aaz508 = aaz508;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getAab301() {
        return aab301;
    }

    public void setAab301(String aab301) {
        this.aab301 = aab301;
    }

    public String getArf004() {
        return arf004;
    }

    public void setArf004(String arf004) {
        this.arf004 = arf004;
    }
}
