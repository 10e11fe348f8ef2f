/*
 * Holds nineteen String fields, each with a plain getter and setter, and all of them are printed
 * by toString. Nothing is parsed, converted or checked: whatever text a caller supplies is stored
 * and returned unchanged. Any numeric or date-like value must therefore be converted by the code
 * that reads it. There is no behaviour beyond storage and the text form.
 */
package com.pritator.lib_accumulation_fund.bean;

public class FundAccountEntity {
    /**
     * No field has an initializer and no constructor is declared, so every value is null until its
     * setter is called.
     */
    private String dwzh;
    private String grjcbl;
    private String zjlx;
    private String dwmc;
    private String grjcjs;
    private String grzhye;
    private String grzh;
    private String sjhm;
    private String jzny;
    private String grckzhhm;
    private String dwyjce;
    private String dwjcbl;
    private String khrq;
    private String qjny;
    private String csny;
    private String xingming;
    private String grzhzt;
    private String grckzhkhyhmc;
    private String gryjce;

    /**
     * Getters hand back the stored reference as is; an unset field comes back as null, never as an
     * empty string.
     */
    public String getZjlx() {
        return zjlx;
    }

    /**
     * Setters accept any String, null and empty included, with no validation; a later call simply
     * replaces the earlier value.
     */
    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getGrzhye() {
        return grzhye;
    }

    public void setGrzhye(String grzhye) {
        this.grzhye = grzhye;
    }

    public String getGrzh() {
        return grzh;
    }

    public void setGrzh(String grzh) {
        this.grzh = grzh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getJzny() {
        return jzny;
    }

    public void setJzny(String jzny) {
        this.jzny = jzny;
    }

    public String getGrckzhhm() {
        return grckzhhm;
    }

    public void setGrckzhhm(String grckzhhm) {
        this.grckzhhm = grckzhhm;
    }

    public String getDwyjce() {
        return dwyjce;
    }

    public void setDwyjce(String dwyjce) {
        this.dwyjce = dwyjce;
    }

    public String getDwzh() {
        return dwzh;
    }

    public void setDwzh(String dwzh) {
        this.dwzh = dwzh;
    }

    public String getKhrq() {
        return khrq;
    }

    public void setKhrq(String khrq) {
        this.khrq = khrq;
    }

    public String getQjny() {
        return qjny;
    }

    public void setQjny(String qjny) {
        this.qjny = qjny;
    }

    public String getXingming() {
        return xingming;
    }

    public void setXingming(String xingming) {
        this.xingming = xingming;
    }

    public String getGrzhzt() {
        return grzhzt;
    }

    public void setGrzhzt(String grzhzt) {
        this.grzhzt = grzhzt;
    }

    public String getGrckzhkhyhmc() {
        return grckzhkhyhmc;
    }

    public void setGrckzhkhyhmc(String grckzhkhyhmc) {
        this.grckzhkhyhmc = grckzhkhyhmc;
    }

    public String getCsny() {
        return csny;
    }

    public void setCsny(String csny) {
        this.csny = csny;
    }

    public String getDwjcbl() {
        return dwjcbl;
    }

    public void setDwjcbl(String dwjcbl) {
        this.dwjcbl = dwjcbl;
    }

    public String getGrjcbl() {
        return grjcbl;
    }

    public void setGrjcbl(String grjcbl) {
        this.grjcbl = grjcbl;
    }

    public String getGrjcjs() {
        return grjcjs;
    }

    public void setGrjcjs(String grjcjs) {
        this.grjcjs = grjcjs;
    }

    public String getGryjce() {
        return gryjce;
    }

    /**
     * No setter touches any field but its own, so the fields can be filled in any order and
     * independently of one another.
     */
    public void setGryjce(String gryjce) {
        this.gryjce = gryjce;
    }

    /**
     * Builds the text by concatenation, so a null field prints as zjlx='null' and cannot be told
     * apart from the literal text null, while an empty value prints as zjlx=''. Fields appear in
     * the same order as the getters, not the declarations.
     */
    @Override
    public String toString() {
        return "FundAccountEntity{" +
                "zjlx='" + zjlx + '\'' +
                ", dwmc='" + dwmc + '\'' +
                ", grzhye='" + grzhye + '\'' +
                ", grzh='" + grzh + '\'' +
                ", sjhm='" + sjhm + '\'' +
                ", jzny='" + jzny + '\'' +
                ", grckzhhm='" + grckzhhm + '\'' +
                ", dwyjce='" + dwyjce + '\'' +
                ", dwzh='" + dwzh + '\'' +
                ", khrq='" + khrq + '\'' +
                ", qjny='" + qjny + '\'' +
                ", xingming='" + xingming + '\'' +
                ", grzhzt='" + grzhzt + '\'' +
                ", grckzhkhyhmc='" + grckzhkhyhmc + '\'' +
                ", csny='" + csny + '\'' +
                ", dwjcbl='" + dwjcbl + '\'' +
                ", grjcbl='" + grjcbl + '\'' +
                ", grjcjs='" + grjcjs + '\'' +
                ", gryjce='" + gryjce + '\'' +
                '}';
    }
}
