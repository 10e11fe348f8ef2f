/*
 * Carries the benefit-code reply: the nested Data holds the text for the QR image, the benefit
 * level and the expiry time, all as strings.
 */
package com.pritator.lib_other.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 惠民码（/sisp/iface/proxyForward/v2）：二维码内容、惠民等级、有效期（yyyyMMddHHmmss）。
 */
public class GeniusQrBean extends BaseResultEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String qrCode;
        private String level;
        /**
         * Fixed-width yyyyMMddHHmmss text, so two such values compare in time order with plain
         * String.compareTo, and one can be parsed with that same pattern.
         */
        private String validDate;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }
    }
}
