package com.pritator.jc.base.bean.param.electronic_card;

/**
 * Body of /sisp/iface/essc/getEleCardUserInfo: the ID number the card was issued to.
 */
public class GetEleCardUserInfoParam {

    private String esscNo;

    public String getEsscNo() {
        return esscNo;
    }

    public void setEsscNo(String esscNo) {
        this.esscNo = esscNo;
    }
}
