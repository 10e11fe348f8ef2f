/*
 * Wraps a single account record, not a list, plus a total typed as Object, on top of
 * BaseResultEntity. The nested Data holds five String fields with plain accessors, and nothing is
 * parsed or checked.
 */
package com.pritator.lib_insurance.bean.entity;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 *
 * <b>描述:</b> 个人账户养老保险个人账户查询
 */
public class PensionAccountEnquiryEntity extends BaseResultEntity{

    /**
     * A single object, unlike the list-based entities beside it; it stays null until setData is
     * called.
     */
    private Data data;
    /**
     * Typed as Object, so callers must check its runtime type before treating it as a number; it
     * is passed through untouched.
     */
    private Object total;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "PensionAccountEnquiryEntity{" +
                "data=" + data +
                ", total=" + total +
                '}';
    }

    public static class Data {

        private String aac999;//唯一ID
        private String eic034;//社保卡状态
        private String aae140;//社会保险类别
        private String aac001;//人员ID
        /**
         * The amount is kept as text; parse it before doing arithmetic, and expect null if it was
         * never set.
         */
        private String bkc014;//账户金额

        public String getAac999() {
            return aac999;
        }

        public void setAac999(String aac999) {
            this.aac999 = aac999;
        }

        public String getEic034() {
            return eic034;
        }

        public void setEic034(String eic034) {
            this.eic034 = eic034;
        }

        public String getAae140() {
            return aae140;
        }

        public void setAae140(String aae140) {
            this.aae140 = aae140;
        }

        public String getAac001() {
            return aac001;
        }

        public void setAac001(String aac001) {
            this.aac001 = aac001;
        }

        public String getBkc014() {
            return bkc014;
        }

        public void setBkc014(String bkc014) {
            this.bkc014 = bkc014;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "aac999='" + aac999 + '\'' +
                    ", eic034='" + eic034 + '\'' +
                    ", aae140='" + aae140 + '\'' +
                    ", aac001='" + aac001 + '\'' +
                    ", bkc014='" + bkc014 + '\'' +
                    '}';
        }
    }
}
