/*
 * A canteen account as the server sends it: holder name, balance and status, all kept as text.
 */
package com.pritator.lib_other.bean;

/**
 * 食堂账户（2010302）：余额 wallet 以分为单位
 */
public class CanteenAccountEntity {

    private String name;
    /**
     * Text in cents, so showing yuan means parsing it and dividing by 100, e.g. "1250" shows as
     * 12.50.
     */
    private String wallet;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
