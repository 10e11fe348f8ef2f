/*
 * A request body whose channelcode is fixed at "App" and has no setter, so only accountId and
 * deviceid vary; toString prints all three fields.
 */
package com.pritator.base.bean;

/**
 * 更新账号绑定的设备号 (登录时换了设备, 短信验证之后)。
 */
public class UpdateDeviceParam {

    private String channelcode = "App";
    private String accountId;
    private String deviceid;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    @Override
    public String toString() {
        return "UpdateDeviceParam{channelcode='" + channelcode + "', accountId='" + accountId + "', deviceid='" + deviceid + "'}";
    }
}
