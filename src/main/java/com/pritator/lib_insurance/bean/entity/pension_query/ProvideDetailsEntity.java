/*
 * The class holds only the nested Data row type. Unlike the other response classes, it does not
 * extend BaseResultEntity and has no fields of its own.
 */
package com.pritator.lib_insurance.bean.entity.pension_query;

/**
 * 养老金发放明细（2010405、2010406）：应答的 data 是 {@link Data} 的列表。
 */
public class ProvideDetailsEntity {

    public static class Data {
        private String aae002;//发放年月
        private String aae208;//到账日期
        /**
         * The amount is boxed, so a missing value is null rather than 0.
         */
        private Double aae019;//发放金额
        private String aae117;//发放标志
        private String aae117mc;//发放标志名称

        public String getAae002() {
            return aae002;
        }

        public String getAae208() {
            return aae208;
        }

        public Double getAae019() {
            return aae019;
        }

        public String getAae117() {
            return aae117;
        }

        public String getAae117mc() {
            return aae117mc;
        }
    }
}
