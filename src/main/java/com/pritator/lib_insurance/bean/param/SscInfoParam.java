/*
 * Request carrying a name and an ID number as plain strings. Neither has a default, so an unset
 * field stays null.
 */
package com.pritator.lib_insurance.bean.param;

/**
 * 社保卡个人信息查询的请求参数（/sisp/iface/card/getPersonalInfoFromNeu）。
 */
public class SscInfoParam {
    private String xm;//姓名
    private String sfzh;//身份证号

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

}
