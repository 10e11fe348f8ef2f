/*
 * Carries five string values for one Dkxx entry, each with a setter and getter, and renders them
 * all in toString for logging or debugging.
 */
package com.pritator.lib_accumulation_fund.bean.accumulation;

public class Dkxx {

    /**
     * Every value is kept as a String exactly as set; nothing here parses, trims or checks it, so
     * empty or null values pass through unchanged.
     */
    private String dkffe;
    private String dkzt;
    private String jkhtbh;
    private String dkye;
    private String jkrgjjzh;

    public void setDkffe(String dkffe) {
        this.dkffe = dkffe;
    }

    public String getDkffe() {
        return dkffe;
    }

    public void setDkzt(String dkzt) {
        this.dkzt = dkzt;
    }

    public String getDkzt() {
        return dkzt;
    }

    public void setJkhtbh(String jkhtbh) {
        this.jkhtbh = jkhtbh;
    }

    public String getJkhtbh() {
        return jkhtbh;
    }

    public void setDkye(String dkye) {
        this.dkye = dkye;
    }

    public String getDkye() {
        return dkye;
    }

    public void setJkrgjjzh(String jkrgjjzh) {
        this.jkrgjjzh = jkrgjjzh;
    }

    public String getJkrgjjzh() {
        return jkrgjjzh;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and an unset field prints as the text null, for
        // example dkzt='null'.
        return "Dkxx{" +
                "dkffe='" + dkffe + '\'' +
                ", dkzt='" + dkzt + '\'' +
                ", jkhtbh='" + jkhtbh + '\'' +
                ", dkye='" + dkye + '\'' +
                ", jkrgjjzh='" + jkrgjjzh + '\'' +
                '}';
    }
}
