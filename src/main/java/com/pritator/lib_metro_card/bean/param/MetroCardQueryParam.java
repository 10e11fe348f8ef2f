/*
 * Carries the ID number to look up. Unlike MetroCardParam it has no default, so it must be set
 * before use.
 */
package com.pritator.lib_metro_card.bean.param;

/**
 * 卡号查询参数：身份证号。
 */
public class MetroCardQueryParam {

    private String idno;

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }
}
