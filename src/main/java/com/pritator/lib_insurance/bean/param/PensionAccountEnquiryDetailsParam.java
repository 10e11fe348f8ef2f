/*
 * Asks for one page of a person's pension account details. The page number has no default.
 */
package com.pritator.lib_insurance.bean.param;

/**
 * 养老金账户明细查询的请求参数（/sisp/iface/thirdParty/si/querySIAccountDetail）。
 */
public class PensionAccountEnquiryDetailsParam {
    private String aac001;//个人编号
    /**
     * This is a String, unlike the int pageNum in InsurancePayParam, so callers pass the page as
     * text.
     */
    private String pageno;//页码

    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

}
