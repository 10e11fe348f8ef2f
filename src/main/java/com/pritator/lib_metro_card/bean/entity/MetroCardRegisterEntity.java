/*
 * data is typed Object because the same endpoint replies with different shapes. Callers convert it
 * according to the ptype they sent.
 */
package com.pritator.lib_metro_card.bean.entity;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 公交卡注册/注销/年审（/sisp/iface/bus/registered）的返回；年审查询时 data 为记录列表。
 */
public class MetroCardRegisterEntity extends BaseResultEntity {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
