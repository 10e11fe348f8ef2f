/*
 * Carries only the personal number. It starts null, and nothing here checks or defaults it.
 */
package com.pritator.lib_insurance.bean.param.pension_query;

/**
 * 养老待遇基本信息、待遇明细查询的请求参数（/sisp/iface/thirdParty/si/queryInsuredDetail）。
 */
public class PensionBasicInfoParam {
    private String aac001;//个人编号

    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

}
