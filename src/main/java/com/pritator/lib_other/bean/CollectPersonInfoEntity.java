/*
 * Reply of the canteen person-collection request.
 */
package com.pritator.lib_other.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 食堂人员信息采集（/sisp/iface/thirdParty/canteen/collectPersonInfo）的返回。
 */
public class CollectPersonInfoEntity extends BaseResultEntity {

    /**
     * Typed Object, so any payload shape is accepted; check its runtime type before use.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
