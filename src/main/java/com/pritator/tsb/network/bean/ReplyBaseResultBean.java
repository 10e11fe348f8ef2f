package com.pritator.tsb.network.bean;

import java.io.Serializable;

/**
 * Reply envelope of the /sisp/iface interfaces.
 *
 * @param <T> the type inside data
 */
public class ReplyBaseResultBean<T> implements Serializable {

    /**
     * 返回状态码 "200" 为正确消息（以 string 形式返回）
     */
    public String statusCode;
    /**
     * 返回的提示或错误信息
     */
    public String message;

    public T data;

    /**
     * Only the exact text "200" counts as success.
     */
    public boolean isSuccess() {
        return "200".equals(statusCode);
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ReplyBaseResultBean{statusCode='" + statusCode + "', message='" + message + "', data=" + data + '}';
    }
}
