/*
 * Carries the benefit-activity detail reply: BaseResultEntity holds the status, and the nested
 * Data holds the one activity's title and HTML body.
 */
package com.pritator.lib_other.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 惠民活动详情（/sisp/iface/proxyForward/v2，交易码 1010010）：标题与 HTML 正文。
 */
public class BenefitDetailBean extends BaseResultEntity {

    /**
     * Stays null when the reply holds no data object, so check it before reading the title or
     * content.
     */
    private Data data;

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
