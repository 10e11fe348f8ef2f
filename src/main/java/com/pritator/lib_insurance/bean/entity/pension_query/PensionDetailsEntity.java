/*
 * A response holder for one page of pension detail rows plus the total count, read through getters
 * only.
 */
package com.pritator.lib_insurance.bean.entity.pension_query;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.List;

/**
 * 养老待遇明细（/sisp/iface/thirdParty/si/queryInsuredDetail）的应答：一页记录与总条数。
 */
public class PensionDetailsEntity extends BaseResultEntity {

    private List<Data> data;
    /**
     * total is a primitive int, so it reads 0 when the reply leaves it out.
     */
    private int total;

    public List<Data> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class Data {
        private String aaa036;//待遇项目
        private String aaa037;//待遇项目名称
        private String aaa085;//待遇类别
        private String aae041;//开始年月
        /**
         * This is a boxed Double, so it is null when the reply has no amount. Unboxing that null
         * into a double throws NullPointerException.
         */
        private Double aae129;//金额

        public String getAaa036() {
            return aaa036;
        }

        public String getAaa037() {
            return aaa037;
        }

        public String getAaa085() {
            return aaa085;
        }

        public String getAae041() {
            return aae041;
        }

        public Double getAae129() {
            return aae129;
        }
    }
}
