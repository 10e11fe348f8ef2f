/*
 * A response holder with getters only, so nothing here sets data or total. data holds one page of
 * records, while total counts every match.
 */
package com.pritator.lib_insurance.bean.entity.fee_query;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.List;

/**
 * 缴费明细（/sisp/iface/thirdParty/si/queryChargeDetail）的应答：一页记录与总条数。
 */
public class CaptureExpendsQueryEntity extends BaseResultEntity {

    private List<Data> data;
    private int total;

    public List<Data> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
