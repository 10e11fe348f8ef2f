/*
 * E-wallet authorization request.
 */
package com.pritator.lib_other.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

/**
 * 电子钱包授权参数：登录人的身份证号。
 */
public class E_WalletParam {

    /**
     * Read once when the object is built, so a login change afterwards is not seen unless setSfzh
     * is called.
     */
    private String sfzh = BaseOtherConstant.getSFZH();

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }
}
