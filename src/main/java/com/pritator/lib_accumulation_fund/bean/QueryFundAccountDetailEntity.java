/*
 * A result entity that adds a list of Data records to BaseResultEntity, and each record holds
 * seven String fields with plain getters and setters. Values pass through unchanged, without
 * parsing or validation.
 */
package com.pritator.lib_accumulation_fund.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.List;

public class QueryFundAccountDetailEntity extends BaseResultEntity {

    /**
     * Null until setData is called. setData stores the list reference it receives, so later
     * changes the caller makes to that list show up here, and toString prints "data=null" while
     * unset.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QueryFundAccountDetailEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Static, so records can be created without an enclosing QueryFundAccountDetailEntity. Every
     * field is a String, so values that look numeric or like dates stay text and need converting
     * by the caller.
     */
    public static class Data {
        private String yue;
        private String ywlx;
        private String ywfsrq;
        private String fse;
        private String ywlsh;
        private String grzh;
        private String ywzy;

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getYwlx() {
            return ywlx;
        }

        public void setYwlx(String ywlx) {
            this.ywlx = ywlx;
        }

        public String getYwfsrq() {
            return ywfsrq;
        }

        public void setYwfsrq(String ywfsrq) {
            this.ywfsrq = ywfsrq;
        }

        public String getFse() {
            return fse;
        }

        public void setFse(String fse) {
            this.fse = fse;
        }

        public String getYwlsh() {
            return ywlsh;
        }

        public void setYwlsh(String ywlsh) {
            this.ywlsh = ywlsh;
        }

        public String getGrzh() {
            return grzh;
        }

        public void setGrzh(String grzh) {
            this.grzh = grzh;
        }

        public String getYwzy() {
            return ywzy;
        }

        public void setYwzy(String ywzy) {
            this.ywzy = ywzy;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so a null field prints as 'null' and an empty one
            // prints as '', which tells the two apart in logs.
            return "Data{" +
                    "yue='" + yue + '\'' +
                    ", ywlx='" + ywlx + '\'' +
                    ", ywfsrq='" + ywfsrq + '\'' +
                    ", fse='" + fse + '\'' +
                    ", ywlsh='" + ywlsh + '\'' +
                    ", grzh='" + grzh + '\'' +
                    ", ywzy='" + ywzy + '\'' +
                    '}';
        }
    }

}
