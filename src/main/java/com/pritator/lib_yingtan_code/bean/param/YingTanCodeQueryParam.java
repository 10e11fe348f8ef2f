/*
 * Holds two strings, sfzh and agencySfzh, both starting empty rather than null, with getters,
 * setters and a toString that quotes each value.
 */
package com.pritator.lib_yingtan_code.bean.param;

public class YingTanCodeQueryParam {
    private String sfzh       = "";//身份证号
    private String agencySfzh = "";

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getAgencySfzh() {
        return agencySfzh;
    }

    public void setAgencySfzh(String agencySfzh) {
        this.agencySfzh = agencySfzh;
    }

    @Override
    public String toString() {
        return "YingTanCodeQueryParam{" +
                "sfzh='" + sfzh + '\'' +
                ", agencySfzh='" + agencySfzh + '\'' +
                '}';
    }
}
