package com.pritator.lib_insurance.bean.param.pension_query;

/**
 * 养老金发放明细查询的请求参数（2010405）。
 */
public class ProvideDetailsParam {
    private String aac001;//个人编号
    private String startDate;//起始年月
    private String endDate;//截止年月
    private String pageno;//页码

    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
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
