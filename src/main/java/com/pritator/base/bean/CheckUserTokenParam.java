/*
 * Adds a channel code that defaults to "App" to the token parameter; the parent constructor
 * resolves the token before the code is set, and toString prints only the channel code.
 */
package com.pritator.base.bean;

public class CheckUserTokenParam extends BaseUserTokenParam {

    private String channelcode;

    public CheckUserTokenParam() {
        super();
        channelcode = "App";
    }

    public String getChannelcode() {
        return channelcode;
    }

    public void setChannelcode(String channelcode) {
        this.channelcode = channelcode;
    }

    @Override
    public String toString() {
        return "CheckUserTokenParam{" +
                "channelcode='" + channelcode + '\'' +
                '}';
    }
}
