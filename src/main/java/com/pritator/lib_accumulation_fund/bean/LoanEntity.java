/*
 * Holds twenty-nine String fields with a getter and setter apiece and no other behaviour. Even the
 * fields whose inline comments describe counts, amounts, areas or a rate are kept as text, so
 * parsing, formatting and arithmetic fall to the code that reads them. Unlike FundAccountEntity it
 * declares no toString, so printing an instance shows only the default class name and hash code.
 * It shares field names such as sjhm, jzny and grckzhhm with FundAccountEntity, but the two types
 * are unrelated and values pass between them only through explicit getter and setter calls.
 */
package com.pritator.lib_accumulation_fund.bean;

public class LoanEntity {
    /**
     * Fields start null, as there is no initializer or constructor; the trailing comments are the
     * only description of each value.
     */
    private String dqyqcs;    //当前逾期次数
    private String fwjzmj;    //房屋建筑面积
    /**
     * sfdc, lxdh, shqs, userid, swtyhmc, yhbj and yhje carry no comment and are stored exactly
     * like the other fields.
     */
    private String sfdc;
    /**
     * Double.parseDouble on an unset value here throws, with NullPointerException for null and
     * NumberFormatException for "", so readers must allow for amounts that were never filled.
     */
    private String htdkje;    //合同贷款金额
    private String jkrzjhm;   //借款人证件号码
    private String sjhm;      //手机号码
    private String dkzt;      //贷款状态
    private String jkrxm;     //借款人姓名
    private String lxdh;
    private String yhkzhssyhmc;    //银行卡账户所属银行名称
    private String fwxz;      //房屋性质
    private String dksqnx;    //贷款申请年限
    private String bmmc;      //部门名称
    private String dkhkfs;    //贷款还款方式
    private String jzny;      //建账年月
    private String grckzhhm;   //公积金账号
    private String dkcs;       //贷款次数
    private String shqs;
    private String xmmc;       //项目名称
    private String userid;
    private String dkye;       //贷款余额
    private String jkrdwmc;    //借款人单位名称
    private String fwzj;       //房屋造价
    private String jkhtll;     //借款合同利率
    private String hkzh;       //还款账号
    private String swtyhmc;
    private String fwzl;       //房屋坐落
    private String yhbj;
    private String yhje;

    /**
     * Getters return the stored value unchanged, or null if it was never set.
     */
    public String getDqyqcs() {
        return dqyqcs;
    }

    /**
     * Setters store the argument without validation or trimming, null included.
     */
    public void setDqyqcs(String dqyqcs) {
        this.dqyqcs = dqyqcs;
    }

    public String getShqs() {
        return shqs;
    }

    public void setShqs(String shqs) {
        this.shqs = shqs;
    }

    public String getYhkzhssyhmc() {
        return yhkzhssyhmc;
    }

    public void setYhkzhssyhmc(String yhkzhssyhmc) {
        this.yhkzhssyhmc = yhkzhssyhmc;
    }

    public String getHtdkje() {
        return htdkje;
    }

    public void setHtdkje(String htdkje) {
        this.htdkje = htdkje;
    }

    public String getDkye() {
        return dkye;
    }

    public void setDkye(String dkye) {
        this.dkye = dkye;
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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getJkrxm() {
        return jkrxm;
    }

    public void setJkrxm(String jkrxm) {
        this.jkrxm = jkrxm;
    }

    public String getBmmc() {
        return bmmc;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }

    public String getDksqnx() {
        return dksqnx;
    }

    public void setDksqnx(String dksqnx) {
        this.dksqnx = dksqnx;
    }

    public String getDkcs() {
        return dkcs;
    }

    public void setDkcs(String dkcs) {
        this.dkcs = dkcs;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getFwxz() {
        return fwxz;
    }

    public void setFwxz(String fwxz) {
        this.fwxz = fwxz;
    }

    public String getFwzj() {
        return fwzj;
    }

    public void setFwzj(String fwzj) {
        this.fwzj = fwzj;
    }

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public String getFwzl() {
        return fwzl;
    }

    public void setFwzl(String fwzl) {
        this.fwzl = fwzl;
    }

    public String getFwjzmj() {
        return fwjzmj;
    }

    public void setFwjzmj(String fwjzmj) {
        this.fwjzmj = fwjzmj;
    }

    public String getSfdc() {
        return sfdc;
    }

    public void setSfdc(String sfdc) {
        this.sfdc = sfdc;
    }

    public String getDkhkfs() {
        return dkhkfs;
    }

    public void setDkhkfs(String dkhkfs) {
        this.dkhkfs = dkhkfs;
    }

    public String getDkzt() {
        return dkzt;
    }

    public void setDkzt(String dkzt) {
        this.dkzt = dkzt;
    }

    public String getYhbj() {
        return yhbj;
    }

    public void setYhbj(String yhbj) {
        this.yhbj = yhbj;
    }

    public String getYhje() {
        return yhje;
    }

    public void setYhje(String yhje) {
        this.yhje = yhje;
    }

    public String getJkhtll() {
        return jkhtll;
    }

    public void setJkhtll(String jkhtll) {
        this.jkhtll = jkhtll;
    }

    public String getJkrzjhm() {
        return jkrzjhm;
    }

    public void setJkrzjhm(String jkrzjhm) {
        this.jkrzjhm = jkrzjhm;
    }

    public String getJkrdwmc() {
        return jkrdwmc;
    }

    public void setJkrdwmc(String jkrdwmc) {
        this.jkrdwmc = jkrdwmc;
    }

    public String getHkzh() {
        return hkzh;
    }

    public void setHkzh(String hkzh) {
        this.hkzh = hkzh;
    }

    public String getSwtyhmc() {
        return swtyhmc;
    }

    /**
     * As with every setter, only its own field changes; nothing here keeps related values such as
     * dkye and htdkje consistent with each other.
     */
    public void setSwtyhmc(String swtyhmc) {
        this.swtyhmc = swtyhmc;
    }
}
