package com.pritator.lib_business.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.List;

/**
 * Response of the service-outlet search: one page of outlets and the number of matches on the
 * server.
 */
public class SscServiceEntity extends BaseResultEntity {

    private List<SscServiceBean> data;
    private int total;

    public List<SscServiceBean> getData() {
        return data;
    }

    public void setData(List<SscServiceBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "SscServiceEntity{" +
                "data=" + data +
                ", total=" + total +
                '}';
    }
}
