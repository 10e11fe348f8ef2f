package com.pritator.lib_accumulation_fund.bean;

import com.pritator.jc.base.bean.BaseResultEntity;
import com.pritator.lib_accumulation_fund.bean.accumulation.Data;

import java.util.List;

/**
 * Response for the fund account query (/sisp/iface/fund/queryFundAccount): one Data record holding
 * the person's fund accounts (gjjxx) and loans (dkxx).
 */
public class QueryFundAccountEntity extends BaseResultEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QueryFundAccountEntity{" +
                "data=" + data +
                '}';
    }
}
