/*
 * Holds the request fields for a sign call as plain strings with getters and setters. The channel
 * code, channel number and key fields start with fixed values, while the device and token ids are
 * read from BaseOtherConstant each time an instance is constructed. The other fields stay null
 * until set. Nothing is validated, so whatever is set is what the getters and toString return.
 */
package com.pritator.jc.electronic.card.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

public class SignParam {
    private String channelcode = "App";
    /**
     * These initializers run once per construction, so an instance keeps the device id and token
     * it saw then. A token changed later in BaseOtherConstant reaches only instances created
     * afterwards, unless setTokenid is called.
     */
    private String deviceid= BaseOtherConstant.getMDeviceId();
    private String tokenid= BaseOtherConstant.getTokenId();
    private String channelNo = "3606000001";
    private String xzqh;
    private String sbhm;
    private String signNo;
    private String mobile;
    private String openId;
    private String qrCode;
    /**
     * isIndep and isAuthFace are strings, not booleans, so any text set here comes back unchanged
     * from the getters, with no check on its value.
     */
    private String isIndep;
    private String isAuthFace;
    private String xm;
    /**
     * Starts with fixed text that setAccessKey can replace. sk and dk below have no getter or
     * setter, so no method of this class changes them.
     */
    private String accessKey = "YOUR_ACCESS_KEY";
    private String sk = "YOUR_SECRET_KEY";
    private String dk = "YOUR_DK";

    public String getChannelcode() {
        return channelcode;
    }

    public void setChannelcode(String channelcode) {
        this.channelcode = channelcode;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getXzqh() {
        return xzqh;
    }

    public void setXzqh(String xzqh) {
        this.xzqh = xzqh;
    }

    public String getSbhm() {
        return sbhm;
    }

    public void setSbhm(String sbhm) {
        this.sbhm = sbhm;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getIsIndep() {
        return isIndep;
    }

    public void setIsIndep(String isIndep) {
        this.isIndep = isIndep;
    }

    public String getIsAuthFace() {
        return isAuthFace;
    }

    public void setIsAuthFace(String isAuthFace) {
        this.isAuthFace = isAuthFace;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order, each in single quotes. A field never set
        // prints as null inside the quotes, for example xzqh='null'.
        return "SignParam{" +
                "channelcode='" + channelcode + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", tokenid='" + tokenid + '\'' +
                ", channelNo='" + channelNo + '\'' +
                ", xzqh='" + xzqh + '\'' +
                ", sbhm='" + sbhm + '\'' +
                ", signNo='" + signNo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", openId='" + openId + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", isIndep='" + isIndep + '\'' +
                ", isAuthFace='" + isAuthFace + '\'' +
                ", xm='" + xm + '\'' +
                ", accessKey='" + accessKey + '\'' +
                ", sk='" + sk + '\'' +
                ", dk='" + dk + '\'' +
                '}';
    }
}
