/*
 * Registration parameters with a photo list. The subtype and photo accessors are overridden so
 * they read and write this class's own fields, and toString appends subctype to the parent's text
 * but leaves out the photos.
 */
package com.pritator.lib_metro_card.bean.param;

/**
 * 普卡 有照片的注册 用于上传照片
 */
public class MetroCardRegisterParam2 extends MetroCardRegisterParam {

    private String subctype; //卡类型

    private String[] photoList; //照片集合

    @Override
    public String getSubctype() {
        return subctype;
    }

    @Override
    public void setSubctype(String subctype) {
        this.subctype = subctype;
    }

    @Override
    public String[] getPhotoList() {
        return photoList;
    }

    @Override
    public void setPhotoList(String[] photoList) {
        this.photoList = photoList;
    }

    @Override
    public String toString() {
        return super.toString() + "  MetroCardRegisterParam2{" +
                "subctype='" + subctype + '\'' +
                '}';
    }
}
