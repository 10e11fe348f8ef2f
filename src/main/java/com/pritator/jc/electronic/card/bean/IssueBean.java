/*
 * A plain holder for one result handed back by the electronic social security card SDK. actionType
 * tells which step produced the result, and the other seven fields carry the card and signing
 * data, all as strings. Only the seven private fields have getters and setters, while toString
 * prints all eight.
 */
package com.pritator.jc.electronic.card.bean;

/**
 * 电子社保卡 SDK 回传的结果 (onESSCResult 的 JSON)
 * actionType: 001 签发 / 003 解绑 / 006 重新签发 / 011 人脸认证成功 / 111 关闭 SDK
 */
public class IssueBean {

    /**
     * This field is public with no accessors, so code reads and writes it directly. Because it is
     * a String, codes such as 001 keep their leading zeros.
     */
    public String actionType;

    /**
     * 区域编码
     */
    private String aab301;

    /**
     * 电子社保卡序列号
     */
    private String signNo;

    /**
     * 电子签批序列号
     */
    private String signSeq;

    /**
     * 业务流水号
     */
    private String busiSeq;

    /**
     * 签批等级
     */
    private String signLevel;

    /**
     * 签批日期
     */
    private String signDate;

    /**
     * 有效日期
     */
    private String validDate;

    public String getAab301() {
        return aab301;
    }

    public void setAab301(String aab301) {
        this.aab301 = aab301;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public String getSignSeq() {
        return signSeq;
    }

    public void setSignSeq(String signSeq) {
        this.signSeq = signSeq;
    }

    public String getBusiSeq() {
        return busiSeq;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public String toString() {
        // An unset field prints as the text null inside quotes, for example signNo='null', which
        // looks the same as a field that holds that word.
        return "IssueBean{" +
                "actionType='" + actionType + '\'' +
                ", aab301='" + aab301 + '\'' +
                ", signNo='" + signNo + '\'' +
                ", signSeq='" + signSeq + '\'' +
                ", busiSeq='" + busiSeq + '\'' +
                ", signLevel='" + signLevel + '\'' +
                ", signDate='" + signDate + '\'' +
                ", validDate='" + validDate + '\'' +
                '}';
    }
}
