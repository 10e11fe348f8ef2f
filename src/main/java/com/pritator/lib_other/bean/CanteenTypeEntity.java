/*
 * Carries a canteen type code and its display name as two plain string properties, each with a
 * getter and setter.
 */
package com.pritator.lib_other.bean;

/**
 * 食堂类型
 */
public class CanteenTypeEntity {

    private String canteenType;
    private String name;

    public String getCanteenType() {
        return canteenType;
    }

    public void setCanteenType(String canteenType) {
        this.canteenType = canteenType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
