/*
 * Holds the account fields for one person: work number, id card number, phone, password, customer
 * code, ssc_code, sscIdentiCode and epId, each with a getter and setter. Only id_card_no has a
 * default, which BaseOtherConstant.getSFZH() supplies when the object is constructed; the other
 * seven start null.
 */
package com.pritator.lib_other.bean.param.canteen_offices_admin;

import com.pritator.jc.base.common.BaseOtherConstant;

public class OfficesAdminParam {
    /**
     * 工 号
     */
    private String work_no;
    /**
     * 身份证号
     */
    private String id_card_no = BaseOtherConstant.getSFZH();
    /**
     * 电话号
     */
    private String phone;
    /**
     * 密 码
     */
    private String password;
    /**
     * 客户号
     */
    private String cust_code;
    /**
     * ssc_code, sscIdentiCode and epId get no default, so epId here starts null, while
     * CanteenCardParam and DetailsParam start it as an empty string; code that reads epId from
     * these classes must allow for both.
     */
    private String ssc_code;
    private String sscIdentiCode;
    private String epId;

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getWork_no() {
        return work_no;
    }

    public void setWork_no(String work_no) {
        this.work_no = work_no;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    /**
     * Replaces the value taken from getSFZH at construction; passing null makes toString show
     * 'null' for this field.
     */
    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCust_code() {
        return cust_code;
    }

    public void setCust_code(String cust_code) {
        this.cust_code = cust_code;
    }

    public String getSsc_code() {
        return ssc_code;
    }

    public void setSsc_code(String ssc_code) {
        this.ssc_code = ssc_code;
    }

    public String getSscIdentiCode() {
        return sscIdentiCode;
    }

    public void setSscIdentiCode(String sscIdentiCode) {
        this.sscIdentiCode = sscIdentiCode;
    }

    /**
     * Prints all eight fields in declaration order, each in single quotes.
     */
    @Override
    public String toString() {
        return "OfficesAdminParam{" +
                "work_no='" + work_no + '\'' +
                ", id_card_no='" + id_card_no + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", cust_code='" + cust_code + '\'' +
                ", ssc_code='" + ssc_code + '\'' +
                ", sscIdentiCode='" + sscIdentiCode + '\'' +
                ", epId='" + epId + '\'' +
                '}';
    }
}
