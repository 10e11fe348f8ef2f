/*
 * A request holding a grzh value and a zjbId that the constructor reads from a string resource.
 */
package com.pritator.lib_accumulation_fund.bean;

import com.pritator.base.BaseApplication;
import com.pritator.lib_business.R;

public class QueryFundAccountInfoParam {

    private String grzh;
    private String zjbId;

    public QueryFundAccountInfoParam() {
        // Reads the static BaseApplication.baseApplication, so that field must be set before any
        // instance is built.
        zjbId = BaseApplication.baseApplication.getResources().getString(R.string.base_accumulation_center_number);
    }

    public String getGrzh() {
        return grzh;
    }

    /**
     * Returns this so calls can be chained, as in new QueryFundAccountInfoParam().setGrzh(value).
     */
    public QueryFundAccountInfoParam setGrzh(String grzh) {
        this.grzh = grzh;
        return this;
    }

    public String getZjbId() {
        return zjbId;
    }

    @Override
    public String toString() {
        return "QueryFundAccountParam{" +
                "grzh='" + grzh + '\'' +
                ", zjbId='" + zjbId + '\'' +
                '}';
    }
}
