/*
 * Plain data holder for a status-code-and-message response whose payload is a list of Info
 * records; it has no parsing or validation logic, so fields are filled through the setters or by
 * reflection-based mapping and stay null until then.
 */
package com.pritator.base.bean.title;

import java.util.List;

/**
 * 抬头信息查询
 */
public class TitleQueryInfoBean {

    /**
     * Kept as a String, so any comparison against a success value must be a string comparison, not
     * a numeric one.
     */
    private String statusCode;

    private String message;

    /**
     * Null until set; an empty list and null are different states, and callers iterating it must
     * check for null themselves.
     */
    private List<Info> data;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Info> getData() {
        return data;
    }

    public void setData(List<Info> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The data part comes from List.toString, which calls each element's Info.toString, so the
        // whole record tree is printed on one line.
        return "SubsidyInfoBean{" +
                "statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One record in the data list: eight String fields with plain getters and setters, no
     * conversion or checks, so any date-like or number-like values stay exactly as received.
     */
    public static class Info {

        private String pfwj;
        private String xm;
        private String sfzh;
        private String zgmc;
        private String zymc;
        private String zsbh;
        private String pfrq;
        private String fzrq;

        public String getPfwj() {
            return pfwj;
        }

        public void setPfwj(String pfwj) {
            this.pfwj = pfwj;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        public String getZgmc() {
            return zgmc;
        }

        public void setZgmc(String zgmc) {
            this.zgmc = zgmc;
        }

        public String getZymc() {
            return zymc;
        }

        public void setZymc(String zymc) {
            this.zymc = zymc;
        }

        public String getZsbh() {
            return zsbh;
        }

        public void setZsbh(String zsbh) {
            this.zsbh = zsbh;
        }

        public String getPfrq() {
            return pfrq;
        }

        public void setPfrq(String pfrq) {
            this.pfrq = pfrq;
        }

        public String getFzrq() {
            return fzrq;
        }

        public void setFzrq(String fzrq) {
            this.fzrq = fzrq;
        }

        @Override
        public String toString() {
            // Every field is printed, including nulls as the text "null", so the output shows
            // which fields were never populated.
            return "Info{" +
                    "pfwj='" + pfwj + '\'' +
                    ", xm='" + xm + '\'' +
                    ", sfzh='" + sfzh + '\'' +
                    ", zgmc='" + zgmc + '\'' +
                    ", zymc='" + zymc + '\'' +
                    ", zsbh='" + zsbh + '\'' +
                    ", pfrq='" + pfrq + '\'' +
                    ", fzrq='" + fzrq + '\'' +
                    '}';
        }


    }
}
