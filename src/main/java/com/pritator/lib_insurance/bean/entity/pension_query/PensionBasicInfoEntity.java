/*
 * A response holder whose single Data record carries the pension details. Each field is exposed
 * through a getter only.
 */
package com.pritator.lib_insurance.bean.entity.pension_query;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 养老待遇基本信息（2010404）：应答的 data 是一条 {@link Data}。
 */
public class PensionBasicInfoEntity extends BaseResultEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a nested static class, so it can be created without an outer instance. Its eight
     * fields are all strings, with getters and no setters.
     */
    public static class Data {
        private String aic161;//待遇类型
        private String aic162;//待遇享受开始日期
        /**
         * The monthly amount arrives as a String, not a number, so it must be parsed before any
         * sum or comparison.
         */
        private String eic035;//月待遇金额
        private String aae010;//银行账号
        private String aaz065;//发放机构
        private String aae140;//险种类型
        private String aae140MC;//险种名称
        private String aae116MC;//待遇状态

        public String getAic161() {
            return aic161;
        }

        public String getAic162() {
            return aic162;
        }

        public String getEic035() {
            return eic035;
        }

        public String getAae010() {
            return aae010;
        }

        public String getAaz065() {
            return aaz065;
        }

        public String getAae140() {
            return aae140;
        }

        public String getAae140MC() {
            return aae140MC;
        }

        public String getAae116MC() {
            return aae116MC;
        }
    }
}
