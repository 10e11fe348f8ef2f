/*
 * Holds a channel code fixed at "App", which has a getter but no setter, and an sfzh value that
 * BaseOtherConstant.getSFZH() supplies once at construction and setSfzh can later replace.
 */
package com.pritator.lib_other.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

public class QueryPersonInfoParam {
    private String channelcode = "App";
    /**
     * The field initializer runs once for each new object, so later changes to what getSFZH
     * returns do not reach an existing instance.
     */
    private String sfzh        = BaseOtherConstant.getSFZH();

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getChannelcode() {
        return channelcode;
    }


    @Override
    public String toString() {
        return "QueryPersonInfoParam{" +
                "channelcode='" + channelcode + '\'' +
                ", sfzh='" + sfzh + '\'' +
                '}';
    }
}
