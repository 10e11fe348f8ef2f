/*
 * Holds a work number, a card number, a password and an epId as strings, each with a getter and
 * setter. epId starts as an empty string, while the other three start null until set.
 */
package com.pritator.lib_other.bean.param.canteen_offices_admin;

public class CanteenCardParam {
    private String work_no;
    private String dev_trade_no;//卡号
    private String passworld;    //密码
    /**
     * Unlike the other fields epId is never null by default, so code reading it before any set
     * gets an empty string, not null.
     */
    private String epId = "";

    public String getWork_no() {
        return work_no;
    }

    public void setWork_no(String work_no) {
        this.work_no = work_no;
    }

    public String getDev_trade_no() {
        return dev_trade_no;
    }

    public void setDev_trade_no(String dev_trade_no) {
        this.dev_trade_no = dev_trade_no;
    }

    public String getPassworld() {
        return passworld;
    }

    public void setPassworld(String passworld) {
        this.passworld = passworld;
    }

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    /**
     * Prints every field in single quotes; a field that was never set appears as 'null'.
     */
    @Override
    public String toString() {
        return "CanteenCardParam{" +
                "work_no='" + work_no + '\'' +
                ", dev_trade_no='" + dev_trade_no + '\'' +
                ", passworld='" + passworld + '\'' +
                ", epId='" + epId + '\'' +
                '}';
    }
}
