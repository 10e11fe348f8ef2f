/*
 * Holds a paged, date-bounded query: a work number, a page number and a page size, start and end
 * dates, an int trade type and an epId. Each field has a getter and setter, and a fresh object
 * asks for the first page of ten entries.
 */
package com.pritator.lib_other.bean.param.canteen_offices_admin;

public class DetailsParam {
    private String work_no;
    /**
     * Page number and size are strings, not ints, so callers pass digits as text; the defaults ask
     * for page 1 with 10 entries per page.
     */
    private String page_num = "1";    //当前页数
    private String page_size = "10";    //每页最大数
    /**
     * Start and end dates have no default and no format check here; they stay null until set.
     */
    private String start_time;    //开始日期
    private String end_time;    //结束日期
    /**
     * trade_type is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int trade_type;// 交易类型
    private String epId = "";

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getWork_no() {
        return work_no;
    }

    public void setWork_no(String work_no) {
        this.work_no = work_no;
    }

    public String getPage_num() {
        return page_num;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    /**
     * Unlike the string fields, trade_type is printed without quotes.
     */
    @Override
    public String toString() {
        return "DetailsParam{" +
                "work_no='" + work_no + '\'' +
                ", page_num='" + page_num + '\'' +
                ", page_size='" + page_size + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", trade_type=" + trade_type +
                ", epId='" + epId + '\'' +
                '}';
    }
}
