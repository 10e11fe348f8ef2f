/*
 * Holds request fields where the channel code is fixed and the device and token ids are read from
 * BaseOtherConstant at construction; only esscNo and signNo can be set.
 */
package com.pritator.jc.electronic.card.bean.param.electronic_card;

import com.pritator.jc.base.common.BaseOtherConstant;

//解绑用户信息接口请求参数

public class RelieveUserInfoParam {
    private String channelcode = "App";
    private String deviceid= BaseOtherConstant.getMDeviceId();
    private String tokenid= BaseOtherConstant.getTokenId();
    private String esscNo = "";
    private String regionCode = "360600";
    private String signNo = "";
    /**
     * regionCode and bindStatus have no setter, so every instance carries "360600" and "2". esscNo
     * and signNo start as empty strings, so toString shows '' rather than null until they are set.
     */
    private String bindStatus = "2";

    public String getEsscNo() {
        return esscNo;
    }

    public void setEsscNo(String esscNo) {
        this.esscNo = esscNo;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    @Override
    public String toString() {
        return "RelieveUserInfoParam{" +
                "channelcode='" + channelcode + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", tokenid='" + tokenid + '\'' +
                ", esscNo='" + esscNo + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", signNo='" + signNo + '\'' +
                ", bindStatus='" + bindStatus + '\'' +
                '}';
    }
}
