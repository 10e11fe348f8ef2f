/*
 * Request shared by the register, cancel, inspection and inspection-query operations; ptype
 * chooses which one runs. The caller sets tel, ptype, subctype and, where needed, the photos.
 */
package com.pritator.lib_metro_card.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

/**
 * 公交卡注册类请求（/sisp/iface/bus/registered）：ptype "1" 注册、"2" 注销、"8" 年审、"9" 年审查询；
 * 身份证号和姓名默认是登录人，subctype 为卡类型，photoList 为证明材料照片（Base64）。
 */
public class MetroCardRegisterParam {

    /**
     * Both defaults are read from BaseOtherConstant when the object is made. A param built before
     * login keeps whatever those calls returned at that moment.
     */
    private String idno = BaseOtherConstant.getSFZH();
    private String name = BaseOtherConstant.getAccountName();
    private String tel;
    /**
     * Has no default; set it to one of the operation codes before sending.
     */
    private String ptype;
    private String subctype;
    /**
     * Holds Base64 image strings and stays null unless setPhotoList is called.
     */
    private String[] photoList;

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getSubctype() {
        return subctype;
    }

    public void setSubctype(String subctype) {
        this.subctype = subctype;
    }

    public String[] getPhotoList() {
        return photoList;
    }

    public void setPhotoList(String[] photoList) {
        this.photoList = photoList;
    }

    @Override
    public String toString() {
        // Leaves out photoList, so logging the param does not print the large Base64 images.
        return "MetroCardRegisterParam{idno='" + idno + "', name='" + name + "', tel='" + tel
                + "', ptype='" + ptype + "', subctype='" + subctype + "'}";
    }
}
