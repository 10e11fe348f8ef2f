/*
 * A response holder with getters but no setters or constructor, so its fields can only be filled
 * by reflection-based deserialization; toString prints both fields.
 */
package com.pritator.base.bean;

/**
 * 会话检查 (/sisp/iface/account/sessionTimeOut) 的返回; 请求是 CheckUserTokenParam。
 */
public class CheckUserTokenBean {

    private String statusCode;
    private String message;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CheckUserTokenBean{statusCode='" + statusCode + "', message='" + message + "'}";
    }
}
