/*
 * A plain message object with getters and setters for the identity number, name and phone;
 * toString prints only the name, which keeps the identity number and phone out of logs.
 */
package com.pritator.base.model;

/**
 * 电子社保卡签发完成后, 用卡上的身份登录 (EventBus 发给登录界面)。
 */
public class ESSCLoginMsg {

    private String sfzh;
    private String name;
    private String phone;

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "ESSCLoginMsg{name='" + name + "'}";
    }
}
