/*
 * Card query params whose defaults are set when the object is built: the logged-in ID number from
 * BaseOtherConstant, virtual card type, and no card number.
 */
package com.pritator.lib_metro_card.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

/**
 * 公交卡查询参数：身份证号 idno（默认登录人）、卡类型 ctype（"1" 虚拟卡，"0" 实体卡，默认虚拟卡）、实体卡卡号 cardno。
 */
public class MetroCardParam {

    /**
     * Read once at construction, so an existing param does not follow a later change of login.
     */
    private String idno = BaseOtherConstant.getSFZH();
    private String ctype = "1";
    /**
     * Empty rather than null when no physical card is chosen.
     */
    private String cardno = "";

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    /**
     * Any ctype other than "1", null included, counts as a physical card.
     */
    public boolean isVirtualCard() {
        return "1".equals(ctype);
    }

    /** 卡类型的名称，随 ctype。 */
    public String getCardName() {
        return isVirtualCard() ? "虚拟卡" : "实体卡";
    }
}
