/*
 * Query params naming the person and an insurance type. Both fields start null, and leaving aae140
 * null is how the all-types case is asked for.
 */
package com.pritator.lib_insurance.bean.param.insurance_info;

/**
 * 参保信息（2010402）与养老待遇（2010404）查询的请求参数。
 */
public class SocialQueryParam {
    private String aac001;//个人编号
    private String aae140;//险种类型，空为全部

    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    public String getAae140() {
        return aae140;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

}
