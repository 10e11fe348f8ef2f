/*
 * Reply of the inspection-record query. Here data only wraps inspList, which holds the records as
 * QueryResultBean entries.
 */
package com.pritator.lib_metro_card.bean.entity;

import com.pritator.jc.base.bean.BaseResultEntity;
import com.pritator.lib_metro_card.bean.QueryResultBean;
import java.util.List;

/**
 * 公交年审查询（/sisp/iface/bus/registered，ptype "9"）的返回。
 */
public class MetroCardQueryBean extends BaseResultEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Null when the reply has no inspList. Check for null as well as for an empty list before
         * reading records.
         */
        private List<QueryResultBean> inspList;

        public List<QueryResultBean> getInspList() {
            return inspList;
        }

        public void setInspList(List<QueryResultBean> inspList) {
            this.inspList = inspList;
        }
    }
}
