/*
 * Result object that adds one Data record to BaseResultEntity. The record holds a cloud pay
 * gateway URL, a randomNmKey and randomNmValue pair, and an order number.
 */
package com.pritator.lib_other.bean.canteen_offices_admin;

import com.pritator.jc.base.bean.BaseResultEntity;

public class RechargeEntity extends BaseResultEntity {

    /**
     * This field has no initializer, so getData returns null until setData is called, and callers
     * must check for null before reading the record's fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RechargeEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Plain holder with only getters and setters. Nothing here checks or parses the URL, key,
     * value or order number, and toString prints all four as they are stored.
     */
    public static class Data {

        private String cloudPayGatewayUrl;
        private String randomNmKey;
        private String randomNmValue;
        private String orderNo;

        public String getCloudPayGatewayUrl() {
            return cloudPayGatewayUrl;
        }

        public void setCloudPayGatewayUrl(String cloudPayGatewayUrl) {
            this.cloudPayGatewayUrl = cloudPayGatewayUrl;
        }

        public String getRandomNmKey() {
            return randomNmKey;
        }

        public void setRandomNmKey(String randomNmKey) {
            this.randomNmKey = randomNmKey;
        }

        public String getRandomNmValue() {
            return randomNmValue;
        }

        public void setRandomNmValue(String randomNmValue) {
            this.randomNmValue = randomNmValue;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "cloudPayGatewayUrl='" + cloudPayGatewayUrl + '\'' +
                    ", randomNmKey='" + randomNmKey + '\'' +
                    ", randomNmValue='" + randomNmValue + '\'' +
                    ", orderNo='" + orderNo + '\'' +
                    '}';
        }
    }
}
