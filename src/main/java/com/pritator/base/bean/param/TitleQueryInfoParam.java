/*
 * A request body with two setter-only fields; toString prints the name but not sfzh.
 */
package com.pritator.base.bean.param;

/**
 * 职称查询: 身份证号和姓名。
 */
public class TitleQueryInfoParam {

    private String sfzh;
    private String xm;

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    @Override
    public String toString() {
        return "TitleQueryInfoParam{xm='" + xm + "'}";
    }
}
