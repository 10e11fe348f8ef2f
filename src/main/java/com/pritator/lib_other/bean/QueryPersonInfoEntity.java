package com.pritator.lib_other.bean;

import com.pritator.jc.base.bean.BaseResultEntity;
import com.pritator.lib_other.bean.param.CollectPersonInfoParam;

/**
 * 食堂人员已采集的信息（/sisp/iface/thirdParty/canteen/queryPersonInfo），未采集时 data 为空。
 */
public class QueryPersonInfoEntity extends BaseResultEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The collected record: the same fields the collection request sends.
     */
    public static class Data extends CollectPersonInfoParam {
    }
}
