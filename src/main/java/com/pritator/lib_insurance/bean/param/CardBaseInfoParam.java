/*
 * Request body holding an ID number, a name and a photo flag as plain strings. Nothing here fills,
 * checks or defaults them, so any field never set stays null.
 */
package com.pritator.lib_insurance.bean.param;

/**
 * 社保卡基本信息 / 参保人员查询的请求参数（2010101、2010109、2010401）；未填证号时按登录人查询。
 */
public class CardBaseInfoParam {
    private String aac002;//证件号码
    private String aac003;//姓名
    /**
     * This is a String rather than a boolean, so the request carries the flag as text.
     */
    private String photoFlag;//是否返回照片 1-返回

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

    public String getPhotoFlag() {
        return photoFlag;
    }

    public void setPhotoFlag(String photoFlag) {
        this.photoFlag = photoFlag;
    }

}
