/*
 * Holds the fields of an order: an id type, an sfzh and an xm, an amount and an order description
 * that the caller sets, plus default values for the callback URL, the merchant id, the channel
 * code and epId. Every field has a getter and setter. sfzh and xm are filled from
 * BaseOtherConstant when the object is constructed.
 */
package com.pritator.lib_other.bean.param.canteen_offices_admin;

import com.pritator.jc.base.common.BaseOtherConstant;

public class RechargeParam {
    private String idType = "01";    //证件（单位）编码类型
    /**
     * sfzh and xm are read once when the object is built, so later changes in BaseOtherConstant do
     * not reach an existing instance.
     */
    private String sfzh = BaseOtherConstant.getSFZH();    //证件号（单位票据号）
    /**
     * The amount is kept as a string, so no rounding, parsing or range check happens here; the
     * caller decides its format.
     */
    private String amt;    //金額
    private String orderDescribe;    //订单描述
    /**
     * The default callback is a javascript: URL that assigns location.href, not a plain web
     * address; setFrontCallbackUrl replaces it.
     */
    private String frontCallbackUrl = "javascript:location.href='example://www.example.com'";
    private String merchantId = "360600001";    //商户ID
    private String xm = BaseOtherConstant.getAccountName(); //姓名
    /**
     * channelcode is public, unlike the other fields, so it can be changed directly as well as
     * through setChannelcode.
     */
    public String channelcode = "App";//来源渠道
    private String epId="";

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getChannelcode() {
        return channelcode;
    }

    public void setChannelcode(String channelcode) {
        this.channelcode = channelcode;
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

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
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

    /**
     * Prints all nine fields in declaration order, each in single quotes, with 'null' for any that
     * were never set.
     */
    @Override
    public String toString() {
        return "RechargeParam{" +
                "idType='" + idType + '\'' +
                ", sfzh='" + sfzh + '\'' +
                ", amt='" + amt + '\'' +
                ", orderDescribe='" + orderDescribe + '\'' +
                ", frontCallbackUrl='" + frontCallbackUrl + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", xm='" + xm + '\'' +
                ", channelcode='" + channelcode + '\'' +
                ", epId='" + epId + '\'' +
                '}';
    }
}
