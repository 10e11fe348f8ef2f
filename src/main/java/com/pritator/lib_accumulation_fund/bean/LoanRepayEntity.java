/*
 * Holds fifteen String fields with getters and setters only. Values are stored as given and are
 * null until set, with no parsing and no toString.
 */
package com.pritator.lib_accumulation_fund.bean;

public class LoanRepayEntity {
    private String bj;        //本金
    private String yjqrq;
    private String hkzt;      //还款状态
    private String hkrq;      //还款日期
    private String jkrzjhm;   //借款人证件号码
    private String jkrxm;     //借款人姓名
    private String dkje;      //贷款金额
    private String dkll;      //贷款利率
    /**
     * dkqx and dkqs are separate fields with separate accessors, and no conversion runs between
     * them.
     */
    private String dkqx;//贷款期限
    private String dkqs;      //贷款期数
    private String dkffrq;    //贷款发放日期
    /**
     * bxhj is stored on its own: setting bj to "100" and lx to "5" leaves bxhj as it was, so
     * nothing here guarantees that it equals their sum.
     */
    private String bxhj;      //本息合计
    private String fx;        //罚息
    private String lx;        //利息
    /**
     * count has no comment and, like the rest, is a String, so a numeric count must be parsed by
     * whoever reads it.
     */
    private String count;

    public String getDkqx() {
        return dkqx;
    }

    public void setDkqx(String dkqx) {
        this.dkqx = dkqx;
    }

    public String getYjqrq() {
        return yjqrq;
    }

    public void setYjqrq(String yjqrq) {
        this.yjqrq = yjqrq;
    }

    public String getDkqs() {
        return dkqs;
    }

    public void setDkqs(String dkqs) {
        this.dkqs = dkqs;
    }

    public String getDkll() {
        return dkll;
    }

    public void setDkll(String dkll) {
        this.dkll = dkll;
    }

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getBxhj() {
        return bxhj;
    }

    public void setBxhj(String bxhj) {
        this.bxhj = bxhj;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getHkzt() {
        return hkzt;
    }

    public void setHkzt(String hkzt) {
        this.hkzt = hkzt;
    }

    public String getHkrq() {
        return hkrq;
    }

    public void setHkrq(String hkrq) {
        this.hkrq = hkrq;
    }

    public String getJkrzjhm() {
        return jkrzjhm;
    }

    public void setJkrzjhm(String jkrzjhm) {
        this.jkrzjhm = jkrzjhm;
    }

    public String getJkrxm() {
        return jkrxm;
    }

    public void setJkrxm(String jkrxm) {
        this.jkrxm = jkrxm;
    }

    public String getDkffrq() {
        return dkffrq;
    }

    public void setDkffrq(String dkffrq) {
        this.dkffrq = dkffrq;
    }

    public String getDkje() {
        return dkje;
    }

    public void setDkje(String dkje) {
        this.dkje = dkje;
    }

    public String getFx() {
        return fx;
    }

    /**
     * Setters do no checks; null or empty text is kept as is.
     */
    public void setFx(String fx) {
        this.fx = fx;
    }
}
