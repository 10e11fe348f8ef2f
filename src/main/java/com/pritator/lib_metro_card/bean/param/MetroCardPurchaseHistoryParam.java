/*
 * Request parameters for purchase history: whatever MetroCardParam carries, plus the handling
 * agent's name and ID number read from BaseOtherConstant when the object is built.
 */
package com.pritator.lib_metro_card.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

public class MetroCardPurchaseHistoryParam extends MetroCardParam {

    private String agencyName;  //经办人
    private String agencySfzh;//经办人身份证号

    /**
     * The agent values are read once here. Later changes in BaseOtherConstant do not reach an
     * existing object unless the setters are called.
     */
    public MetroCardPurchaseHistoryParam() {
        super();
        agencyName = BaseOtherConstant.getAccountName();
        agencySfzh = BaseOtherConstant.getSFZH();
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencySfzh() {
        return agencySfzh;
    }

    public void setAgencySfzh(String agencySfzh) {
        this.agencySfzh = agencySfzh;
    }

    /**
     * Shows only the two agent fields, not those inherited from MetroCardParam.
     */
    @Override
    public String toString() {
        return "MetroCardPurchaseHistoryParam{" +
                "agencyName='" + agencyName + '\'' +
                ", agencySfzh='" + agencySfzh + '\'' +
                '}';
    }
}
