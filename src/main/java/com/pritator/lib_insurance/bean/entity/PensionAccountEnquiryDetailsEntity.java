/*
 * Holds one query result as a list of Data entries plus an int total, on top of BaseResultEntity.
 * Every entry field is a String, and the classes have only accessors and toString, with no parsing
 * or validation.
 */
package com.pritator.lib_insurance.bean.entity;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.List;

/**
 *
 * <b>描述:</b> 个人账户养老保险个人账户查询明细
 */
public class PensionAccountEnquiryDetailsEntity extends BaseResultEntity{
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<Data> data;
    /**
     * Defaults to 0 when never set; nothing ties it to data.size().
     */
    private int total;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "PensionAccountEnquiryDetailsEntity{" +
                "data=" + data +
                ", total=" + total +
                '}';
    }

    /**
     * One entry. Amounts and times are kept as unparsed strings, as the sample values above show,
     * so any arithmetic or formatting must parse them first and cope with blank values like the
     * empty aae239 sample.
     */
    public static class Data {
        /**
         * aae003 : 2016-12-20 00:00:00
         * aae023 : 0.55
         * aae021 : 1376.24
         * aae022 : 1375.69
         * aae020 : 0.00
         * aaa115 : 算利息
         * aae180 : 378.11
         * aae239 :
         */

        private String aae003;//时间
        /**
         * aae023, aae020, aae180 and aae239 have no description here and are passed through
         * unchanged.
         */
        private String aae023;
        private String aae021;//本期账户储存额(本金)
        private String aae022;//累计债务
        private String aae020;
        private String aaa115;//摘要
        private String aae180;
        private String aae239;

        public String getAae003() {
            return aae003;
        }

        public void setAae003(String aae003) {
            this.aae003 = aae003;
        }

        public String getAae023() {
            return aae023;
        }

        public void setAae023(String aae023) {
            this.aae023 = aae023;
        }

        public String getAae021() {
            return aae021;
        }

        public void setAae021(String aae021) {
            this.aae021 = aae021;
        }

        public String getAae022() {
            return aae022;
        }

        public void setAae022(String aae022) {
            this.aae022 = aae022;
        }

        public String getAae020() {
            return aae020;
        }

        public void setAae020(String aae020) {
            this.aae020 = aae020;
        }

        public String getAaa115() {
            return aaa115;
        }

        public void setAaa115(String aaa115) {
            this.aaa115 = aaa115;
        }

        public String getAae180() {
            return aae180;
        }

        public void setAae180(String aae180) {
            this.aae180 = aae180;
        }

        public String getAae239() {
            return aae239;
        }

        public void setAae239(String aae239) {
            this.aae239 = aae239;
        }

        /**
         * Prints every field; a field that was never set appears as the text null inside the
         * quotes.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "aae003='" + aae003 + '\'' +
                    ", aae023='" + aae023 + '\'' +
                    ", aae021='" + aae021 + '\'' +
                    ", aae022='" + aae022 + '\'' +
                    ", aae020='" + aae020 + '\'' +
                    ", aaa115='" + aaa115 + '\'' +
                    ", aae180='" + aae180 + '\'' +
                    ", aae239='" + aae239 + '\'' +
                    '}';
        }
    }
}
