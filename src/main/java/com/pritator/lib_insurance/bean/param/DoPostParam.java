package com.pritator.lib_insurance.bean.param;

/**
 * Body of a gateway call (POST /ykt-api-gateway/bff/service/invoke): the transaction code and the
 * request JSON SM2-encrypted for the gateway (SM2Utils2.encrypt with the public key, mode 0).
 */
public class DoPostParam {

    private String transCode;
    private String appId;
    private String encData;

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getEncData() {
        return encData;
    }

    public void setEncData(String encData) {
        this.encData = encData;
    }

    @Override
    public String toString() {
        return "DoPostParam{transCode='" + transCode + "', appId='" + appId + "'}";
    }
}
