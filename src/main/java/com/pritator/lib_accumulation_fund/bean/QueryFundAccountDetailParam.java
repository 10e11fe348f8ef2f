/*
 * A mutable request holder with a getter and setter for each field and a toString for logging.
 * Every field is a String, so the page is sent as text such as "1" and each date as an eight-digit
 * yyyyMMdd string.
 */
package com.pritator.lib_accumulation_fund.bean;

/**
 * Request for the account detail query (/sisp/iface/fund/queryFundAccountDetail): one account
 * (grzh), a date range as yyyyMMdd and the page asked for.
 */
public class QueryFundAccountDetailParam {

    private String grzh;
    private String startDate;
    private String endDate;
    private String page;

    public String getGrzh() {
        return grzh;
    }

    public void setGrzh(String grzh) {
        this.grzh = grzh;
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

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Fields that were never set print as 'null', so a log shows which ones were missing.
        return "QueryFundAccountDetailParam{" +
                "grzh='" + grzh + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", page='" + page + '\'' +
                '}';
    }
}
