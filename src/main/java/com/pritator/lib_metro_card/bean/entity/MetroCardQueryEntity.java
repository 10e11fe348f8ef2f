/*
 * Reply listing physical card numbers as plain strings. data is null when the reply carries none,
 * so check it before use.
 */
package com.pritator.lib_metro_card.bean.entity;

import com.pritator.jc.base.bean.BaseResultEntity;
import java.util.List;

/**
 * 身份证号名下的实体卡卡号（/sisp/iface/bus/queryCardNo）；未开通时 statusCode 为 "0002"。
 */
public class MetroCardQueryEntity extends BaseResultEntity {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
