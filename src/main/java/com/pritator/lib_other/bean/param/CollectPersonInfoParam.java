/*
 * Request body of the canteen person-collection call; QueryPersonInfoEntity.Data extends it, so
 * the record read back has exactly these fields. Every field is a string left null until set, the
 * photo included as Base64 text.
 */
package com.pritator.lib_other.bean.param;

/**
 * 食堂人员信息采集参数，照片为 Base64。
 */
public class CollectPersonInfoParam {

    private String id;
    private String name;
    /**
     * The person's ID number as text; no check on its length or digits happens here.
     */
    private String sfzh;
    private String sex;
    private String phone;
    private String position;
    /**
     * Kept apart from department below; the two are sent as separate fields.
     */
    private String dept;
    private String department;
    private String remark;
    /**
     * Base64 text is about 4/3 the size of the image bytes: a 300 KB photo becomes about 400 KB of
     * request text.
     */
    private String picBase64;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicBase64() {
        return picBase64;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }
}
