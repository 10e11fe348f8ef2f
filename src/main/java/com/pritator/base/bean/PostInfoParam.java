/*
 * A request body with setters for its two fields and no getters; toString prints both values in
 * full.
 */
package com.pritator.base.bean;

/**
 * BaseTokenInterceptor 发出的请求体: 渠道和 AES 加密后的原请求体。
 */
public class PostInfoParam {

    private String channelcode;
    private String data;

    public void setChannelcode(String channelcode) {
        this.channelcode = channelcode;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PostInfoParam{channelcode='" + channelcode + "', data='" + data + "'}";
    }
}
