/*
 * Paging query params. The two yyyyMM bounds have no getters or setters, so they can only be given
 * through the four-argument constructor.
 */
package com.pritator.lib_insurance.bean.param;

/**
 * 缴费明细（2010405）、养老发放明细（2010406）与养老账户（2010403）查询的请求参数。
 */
public class InsurancePayParam {
    private String aac001;//个人编号
    private String aae140;//险种类型
    private String startDate;//起始年月 yyyyMM
    private String endDate;//截止年月 yyyyMM
    /**
     * Starts at 1, so a new param asks for the first page. Callers raise it with setPageNum to
     * fetch later pages.
     */
    private int pageNum = 1;//页码

    public InsurancePayParam() {
    }

    /**
     * Sets the insurance type and the date range in one step. pageNum keeps its default of 1.
     */
    public InsurancePayParam(String aac001, String aae140, String startDate, String endDate) {
        this.aac001 = aac001;
        this.aae140 = aae140;
        this.startDate = startDate;
        this.endDate = endDate;
    }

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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
