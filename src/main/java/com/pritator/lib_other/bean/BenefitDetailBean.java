package com.pritator.lib_other.bean;

/**
 * 惠民活动详情（/sisp/iface/proxyForward/v2，交易码 1010010）：标题与 HTML 正文。
 */
public class BenefitDetailBean {

    private String statusCode;
    private String message;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String promoteTitle;
        private String promoteContent;

        public String getPromoteTitle() {
            return promoteTitle;
        }

        public void setPromoteTitle(String promoteTitle) {
            this.promoteTitle = promoteTitle;
        }

        public String getPromoteContent() {
            return promoteContent;
        }

        public void setPromoteContent(String promoteContent) {
            this.promoteContent = promoteContent;
        }
    }
}
