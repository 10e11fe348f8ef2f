/*
 * One canteen trade record in a list reply, with every field, the amount included, kept as text.
 */
package com.pritator.lib_other.bean;

/**
 * 食堂交易明细（2010303 的列表项），金额以分为单位
 */
public class CanteenTradeEntity {

    private String tradeNo;
    private String accName;
    /**
     * Cents as text, so a display in yuan parses it and divides by 100: "350" becomes 3.50.
     */
    private String tradeAmount;
    private String deptName;
    /**
     * No format is enforced here; the value is whatever text the server sends.
     */
    private String tradeTime;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
