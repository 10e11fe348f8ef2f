/*
 * Carries one page of the benefit-activity list: BaseResultEntity holds the status, total counts
 * every matching record, and data holds only the items of the page asked for.
 */
package com.pritator.lib_other.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.List;

/**
 * 惠民活动列表（/sisp/iface/proxyForward/v1）：statusCode "200" 为成功，total 为总条数。
 */
public class BenefitListBean extends BaseResultEntity {

    /**
     * Decides whether more pages exist: with total 23 and a page size of 10, pages 1 to 3 hold
     * records and page 3 holds 3 of them.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int promoteId;
        private String promoteTitle;
        /**
         * Kept as the raw text the server sends; no date parsing happens here.
         */
        private String promoteTime;

        public int getPromoteId() {
            return promoteId;
        }

        public void setPromoteId(int promoteId) {
            this.promoteId = promoteId;
        }

        public String getPromoteTitle() {
            return promoteTitle;
        }

        public void setPromoteTitle(String promoteTitle) {
            this.promoteTitle = promoteTitle;
        }

        public String getPromoteTime() {
            return promoteTime;
        }

        public void setPromoteTime(String promoteTime) {
            this.promoteTime = promoteTime;
        }
    }
}
