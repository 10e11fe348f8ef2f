/*
 * A result entity that adds a single Data record and an untyped total value to BaseResultEntity.
 * Data carries twenty-five String fields with matching getters and setters, and none of them is
 * checked or converted. Both toString methods print every field, so logging either object writes
 * out all stored values, including email.
 */
package com.pritator.lib_accumulation_fund.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

public class QueryFundAccountInfoEntity extends BaseResultEntity {

    /**
     * Declared as Object, so it keeps whatever type the caller or deserializer supplies, such as a
     * number or a string. Callers must check the runtime type before casting.
     */
    private Object total;
    /**
     * A single record, unlike the detail entity's list. It is null until setData is called, and
     * toString then prints "data=null".
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Accepts any object, including null, and stores it unchanged.
     */
    public void setTotal(Object total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Prints data before total, which is the reverse of the declaration order. It relies on
        // Data.toString for the record and on the stored object's own toString for total.
        return "QueryFundAccountInfoEntity{" +
                "data=" + data +
                ", total=" + total +
                '}';
    }

    /**
     * Static, so it can be built on its own without an outer entity. All twenty-five fields are
     * Strings, so amounts, ratios or dates held here stay text until the caller converts them.
     */
    public static class Data {

        /**
         * No field has a default, so every value is null until its setter runs.
         */
        private String dwmc;
        private String grjcjs;
        private String zjjce;
        private String grzhzt;
        private String sjhm;
        private String dwjcbl;
        private String grckzhhm;
        private String zjjcrq;
        /**
         * Has the same field name as QueryFundAccountInfoParam's grzh and as the detail entity's
         * records, so one String can be passed between them without conversion.
         */
        private String grzh;
        private String dwzh;
        private String zhsfdj;
        private String gryjce;
        private String zjtqrq;
        private String grjcbl;
        private String jzny;
        private String qjny;
        /**
         * Stored and printed exactly as given, with no trimming, so surrounding spaces survive
         * into toString.
         */
        private String xingming;
        /**
         * Not checked for format, so any text, including an empty string, is kept as is.
         */
        private String email;
        private String grzhye;
        private String grckzhkhyhmc;
        private String zjhm;
        private String dwyjce;
        private String zjtqe;
        private String khrq;
        private String hyzk;

        public String getDwmc() {
            return dwmc;
        }

        /**
         * Each setter in this class replaces the field directly and returns nothing, so calls
         * cannot be chained as they can with QueryFundAccountInfoParam.setGrzh.
         */
        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }

        public String getGrjcjs() {
            return grjcjs;
        }

        public void setGrjcjs(String grjcjs) {
            this.grjcjs = grjcjs;
        }

        public String getZjjce() {
            return zjjce;
        }

        public void setZjjce(String zjjce) {
            this.zjjce = zjjce;
        }

        public String getGrzhzt() {
            return grzhzt;
        }

        public void setGrzhzt(String grzhzt) {
            this.grzhzt = grzhzt;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getDwjcbl() {
            return dwjcbl;
        }

        public void setDwjcbl(String dwjcbl) {
            this.dwjcbl = dwjcbl;
        }

        public String getGrckzhhm() {
            return grckzhhm;
        }

        public void setGrckzhhm(String grckzhhm) {
            this.grckzhhm = grckzhhm;
        }

        public String getZjjcrq() {
            return zjjcrq;
        }

        public void setZjjcrq(String zjjcrq) {
            this.zjjcrq = zjjcrq;
        }

        public String getGrzh() {
            return grzh;
        }

        public void setGrzh(String grzh) {
            this.grzh = grzh;
        }

        public String getDwzh() {
            return dwzh;
        }

        public void setDwzh(String dwzh) {
            this.dwzh = dwzh;
        }

        public String getZhsfdj() {
            return zhsfdj;
        }

        public void setZhsfdj(String zhsfdj) {
            this.zhsfdj = zhsfdj;
        }

        public String getGryjce() {
            return gryjce;
        }

        public void setGryjce(String gryjce) {
            this.gryjce = gryjce;
        }

        public String getZjtqrq() {
            return zjtqrq;
        }

        public void setZjtqrq(String zjtqrq) {
            this.zjtqrq = zjtqrq;
        }

        public String getGrjcbl() {
            return grjcbl;
        }

        public void setGrjcbl(String grjcbl) {
            this.grjcbl = grjcbl;
        }

        public String getJzny() {
            return jzny;
        }

        public void setJzny(String jzny) {
            this.jzny = jzny;
        }

        public String getQjny() {
            return qjny;
        }

        public void setQjny(String qjny) {
            this.qjny = qjny;
        }

        public String getXingming() {
            return xingming;
        }

        public void setXingming(String xingming) {
            this.xingming = xingming;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGrzhye() {
            return grzhye;
        }

        public void setGrzhye(String grzhye) {
            this.grzhye = grzhye;
        }

        public String getGrckzhkhyhmc() {
            return grckzhkhyhmc;
        }

        public void setGrckzhkhyhmc(String grckzhkhyhmc) {
            this.grckzhkhyhmc = grckzhkhyhmc;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getDwyjce() {
            return dwyjce;
        }

        public void setDwyjce(String dwyjce) {
            this.dwyjce = dwyjce;
        }

        public String getZjtqe() {
            return zjtqe;
        }

        public void setZjtqe(String zjtqe) {
            this.zjtqe = zjtqe;
        }

        public String getKhrq() {
            return khrq;
        }

        public void setKhrq(String khrq) {
            this.khrq = khrq;
        }

        public String getHyzk() {
            return hyzk;
        }

        public void setHyzk(String hyzk) {
            this.hyzk = hyzk;
        }

        @Override
        public String toString() {
            // Lists the fields in declaration order and quotes each one, so an empty value prints
            // as '' and a missing one as 'null'. Any new field must be added here by hand to
            // appear in logs.
            return "Data{" +
                    "dwmc='" + dwmc + '\'' +
                    ", grjcjs='" + grjcjs + '\'' +
                    ", zjjce='" + zjjce + '\'' +
                    ", grzhzt='" + grzhzt + '\'' +
                    ", sjhm='" + sjhm + '\'' +
                    ", dwjcbl='" + dwjcbl + '\'' +
                    ", grckzhhm='" + grckzhhm + '\'' +
                    ", zjjcrq='" + zjjcrq + '\'' +
                    ", grzh='" + grzh + '\'' +
                    ", dwzh='" + dwzh + '\'' +
                    ", zhsfdj='" + zhsfdj + '\'' +
                    ", gryjce='" + gryjce + '\'' +
                    ", zjtqrq='" + zjtqrq + '\'' +
                    ", grjcbl='" + grjcbl + '\'' +
                    ", jzny='" + jzny + '\'' +
                    ", qjny='" + qjny + '\'' +
                    ", xingming='" + xingming + '\'' +
                    ", email='" + email + '\'' +
                    ", grzhye='" + grzhye + '\'' +
                    ", grckzhkhyhmc='" + grckzhkhyhmc + '\'' +
                    ", zjhm='" + zjhm + '\'' +
                    ", dwyjce='" + dwyjce + '\'' +
                    ", zjtqe='" + zjtqe + '\'' +
                    ", khrq='" + khrq + '\'' +
                    ", hyzk='" + hyzk + '\'' +
                    '}';
        }
    }
}
