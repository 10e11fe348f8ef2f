/*
 * One canteen in a list reply: its number, name, location, phone and type, all kept as the text
 * the server sends.
 */
package com.pritator.lib_other.bean;

/**
 * 食堂（2010301 的列表项）
 */
public class CanteenEntity {

    /**
     * A string rather than a number, so any leading zeros survive and comparisons must use equals.
     */
    private String canteenNo;
    private String name;
    private String position;
    private String phone;
    /**
     * A raw type code with no mapping to a fixed set here; unknown values pass through unchanged.
     */
    private String canteenType;

    public String getCanteenNo() {
        return canteenNo;
    }

    public void setCanteenNo(String canteenNo) {
        this.canteenNo = canteenNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCanteenType() {
        return canteenType;
    }

    public void setCanteenType(String canteenType) {
        this.canteenType = canteenType;
    }
}
