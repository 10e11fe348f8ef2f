/*
 * A mutable request holder for the payment detail query, with a getter and setter for each field.
 * It has no toString of its own, so logging it prints Object's class-and-hash form.
 */
package com.pritator.lib_insurance.bean.param;

/**
 * 缴费明细查询的请求参数（/sisp/iface/thirdParty/si/queryChargeDetail）。
 */
public class CaptureExpendsQueryParam {
    private String aac001;//个人编号
    /**
     * This is the same aae140 code that InsuranceTypeBean keeps as typeCode.
     */
    private String aae140;//险种类型
    private String startDate;//起始年月 yyyyMM
    private String endDate;//截止年月 yyyyMM
    /**
     * The page is a String, so it is sent as text such as "1".
     */
    private String pageno;//页码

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

}
