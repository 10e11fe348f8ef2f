/*
 * Request body of the code-appeal call: the appellant, their ID number, the appeal text, up to
 * three Base64 pictures and a remark.
 */
package com.pritator.lib_yingtan_code.bean.param;

/**
 * 鹰潭码申诉 (/sisp/iface/yktCode/codeAppeal) 的请求参数; 图片为 base64, 没有的图片为空串
 */
public class YingTanCodeExplainParam {
    /**
     * Every field starts as empty text, so a field never set goes out as empty text rather than
     * null; a setter given null undoes that.
     */
    private String appealPerson  = "";//申诉人姓名
    private String appealSfzh    = "";//申诉人身份证号
    private String appealContent = "";//申诉内容
    /**
     * Each picture field holds a whole image as Base64 text, so a request carrying three can be
     * large.
     */
    private String pictureOne    = "";
    private String pictureTwo    = "";
    private String pictureThree  = "";
    private String remark        = "";//备注

    public String getAppealPerson() {
        return appealPerson;
    }

    public void setAppealPerson(String appealPerson) {
        this.appealPerson = appealPerson;
    }

    public String getAppealSfzh() {
        return appealSfzh;
    }

    public void setAppealSfzh(String appealSfzh) {
        this.appealSfzh = appealSfzh;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public String getPictureOne() {
        return pictureOne;
    }

    public void setPictureOne(String pictureOne) {
        this.pictureOne = pictureOne;
    }

    public String getPictureTwo() {
        return pictureTwo;
    }

    public void setPictureTwo(String pictureTwo) {
        this.pictureTwo = pictureTwo;
    }

    public String getPictureThree() {
        return pictureThree;
    }

    public void setPictureThree(String pictureThree) {
        this.pictureThree = pictureThree;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Leaves out the three pictures, so a logged object stays short even when it carries
        // images.
        return "YingTanCodeExplainParam{" +
                "appealPerson='" + appealPerson + '\'' +
                ", appealSfzh='" + appealSfzh + '\'' +
                ", appealContent='" + appealContent + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
