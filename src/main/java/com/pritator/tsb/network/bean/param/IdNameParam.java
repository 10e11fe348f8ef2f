package com.pritator.tsb.network.bean.param;

/**
 * A request that names a person by name (xm) and ID number (sfzh).
 */
public class IdNameParam {

    public String xm;

    public String sfzh;

    public IdNameParam() {
    }

    public IdNameParam(String xm, String sfzh) {
        this.xm = xm;
        this.sfzh = sfzh;
    }
}
