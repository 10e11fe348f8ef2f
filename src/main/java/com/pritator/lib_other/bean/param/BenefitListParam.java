/*
 * Paging request for the benefit list.
 */
package com.pritator.lib_other.bean.param;

/**
 * 惠民活动分页参数。
 */
public class BenefitListParam {

    /**
     * Pages count from 1: at the default size, page 2 covers records 11 to 20.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
