/*
 * Holds six String fields for one detail entry, each with a getter and setter and no other logic;
 * every field starts null.
 */
package com.pritator.lib_accumulation_fund.bean;

public class PayDetailEntity {
    private String ywlsh;      //业务流水号
    private String ywzy;      //业务摘要
    private String ywfsrq;    //业务发生日期
    /**
     * yue and fse are independent texts: updating fse does not change yue, and neither value is
     * parsed.
     */
    private String yue;       //余额
    private String ywlx;      //业务类型
    private String fse;       //发生额

    public String getYwlx() {
        return ywlx;
    }

    public void setYwlx(String ywlx) {
        this.ywlx = ywlx;
    }

    public String getYwlsh() {
        return ywlsh;
    }

    public void setYwlsh(String ywlsh) {
        this.ywlsh = ywlsh;
    }

    public String getYwzy() {
        return ywzy;
    }

    public void setYwzy(String ywzy) {
        this.ywzy = ywzy;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getFse() {
        return fse;
    }

    public void setFse(String fse) {
        this.fse = fse;
    }

    public String getYwfsrq() {
        return ywfsrq;
    }

    public void setYwfsrq(String ywfsrq) {
        this.ywfsrq = ywfsrq;
    }
}
