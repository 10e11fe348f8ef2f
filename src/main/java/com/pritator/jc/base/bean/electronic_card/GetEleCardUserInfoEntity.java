/*
 * Holds the reply of the electronic card user-info query. The parent class supplies success,
 * statusCode and message, and this class adds a nested data object with three strings. Nothing
 * here parses or checks the values, and data stays null until it is set.
 */
package com.pritator.jc.base.bean.electronic_card;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * Reply of /sisp/iface/essc/getEleCardUserInfo: the person's electronic card sign number, phone
 * and bind status.
 */
public class GetEleCardUserInfoEntity extends BaseResultEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The parent's toString is folded in, so one log line shows the status fields together
        // with data, which prints as null when unset.
        return "GetEleCardUserInfoEntity{" + super.toString() + ", data=" + data + '}';
    }

    /**
     * All three fields are kept as plain strings, so any coding of bindStatus values is left to
     * the code that reads them.
     */
    public static class Data {
        private String signNo;
        private String mobile;
        private String bindStatus;

        public String getSignNo() {
            return signNo;
        }

        public void setSignNo(String signNo) {
            this.signNo = signNo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        @Override
        public String toString() {
            return "Data{signNo='" + signNo + "', mobile='" + mobile + "', bindStatus='" + bindStatus + "'}";
        }
    }
}
