/*
 * Request parameters for a card recharge order, held as plain fields with getters and setters. The
 * identity fields are filled from the current account when the object is created: sfzh through
 * OtherMethod and agencySfzh directly from BaseOtherConstant. Both calls return the same value, so
 * the two ID fields start out equal until a setter changes one of them. The other fields start
 * with fixed defaults, or stay null or zero until they are set.
 */
package com.pritator.lib_metro_card.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

public class MetroCardRechargeParam {

    private String idType = "01"; //证件类型
    private String sfzh = OtherMethod.getSFZH();//身份证号
    /**
     * The amount is in whole fen, so 12.50 yuan is set as 1250. It stays zero until setAmt is
     * called.
     */
    private int amt; //金额（单位:分）
    private String orderDescribe; //订单描述
    private String merchantId = "YOUR_MERCHANT_ID"; //商户号
    private String xm; //姓名
    /**
     * This starts as the empty string rather than null, unlike orderDescribe and xm.
     */
    private String params = "";//扩展信息，商户隔离数据
    private String frontCallbackUrl = "javascript:location.href='example://www.example.com'";//前端通知回调地址
    /**
     * Field initializers run on every construction, so each new object reads the account name and
     * ID number as they are at that moment.
     */
    private String agencyName = BaseOtherConstant.getAccountName();  //经办人
    private String agencySfzh = BaseOtherConstant.getSFZH();//经办人身份证号

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public String getOrderDescribe() {
        return orderDescribe;
    }

    public void setOrderDescribe(String orderDescribe) {
        this.orderDescribe = orderDescribe;
    }

    public String getFrontCallbackUrl() {
        return frontCallbackUrl;
    }

    public void setFrontCallbackUrl(String frontCallbackUrl) {
        this.frontCallbackUrl = frontCallbackUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }


    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencySfzh() {
        return agencySfzh;
    }

    public void setAgencySfzh(String agencySfzh) {
        this.agencySfzh = agencySfzh;
    }

    @Override
    public String toString() {
        return "MetroCardRechargeParam{" +
                "idType='" + idType + '\'' +
                ", sfzh='" + sfzh + '\'' +
                ", amt=" + amt +
                ", orderDescribe='" + orderDescribe + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", xm='" + xm + '\'' +
                ", params='" + params + '\'' +
                ", frontCallbackUrl='" + frontCallbackUrl + '\'' +
                ", agencyName='" + agencyName + '\'' +
                ", agencySfzh='" + agencySfzh + '\'' +
                '}';
    }
}
