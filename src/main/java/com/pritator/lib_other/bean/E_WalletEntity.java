/*
 * Carries the e-wallet authorization reply: after BaseResultEntity's status, the nested Data gives
 * the page address to open and the key that goes with it.
 */
package com.pritator.lib_other.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 电子钱包授权（/sisp/iface/thirdParty/ewallet/authorize）：钱包页地址与一次性 randomKey。
 */
public class E_WalletEntity extends BaseResultEntity {

    /**
     * Null when the reply has no data object; check it before reading forwardUrl or randomKey.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String forwardUrl;
        private String randomKey;

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public String getRandomKey() {
            return randomKey;
        }

        public void setRandomKey(String randomKey) {
            this.randomKey = randomKey;
        }
    }
}
