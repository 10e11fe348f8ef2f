/*
 * A request whose zjhm, name and zjbId are filled in when it is constructed.
 */
package com.pritator.lib_accumulation_fund.bean;

import com.pritator.base.BaseApplication;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.lib_business.R;

public class QueryFundAccountParam {

    private String zjhm;
    private String name;
    private String zjbId;

    /**
     * Copies the current BaseOtherConstant values at construction time, so changes made there
     * later do not reach an existing instance. The resource lookup needs
     * BaseApplication.baseApplication to be set first.
     */
    public QueryFundAccountParam() {
        zjhm = BaseOtherConstant.getSFZH();
        name = BaseOtherConstant.getAccountName();
        zjbId = BaseApplication.baseApplication.getResources().getString(R.string.base_accumulation_center_number);
    }

    public String getZjhm() {
        return zjhm;
    }

    public String getName() {
        return name;
    }

    public String getZjbId() {
        return zjbId;
    }

    /**
     * Overrides the copied value. zjbId has no setter, so it stays as the resource text.
     */
    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "QueryFundAccountParam{" +
                "zjhm='" + zjhm + '\'' +
                ", name='" + name + '\'' +
                ", zjbId='" + zjbId + '\'' +
                '}';
    }
}
