/*
 * A request body filled through five setters, with no getters and no defaults, so any field left
 * unset stays null when sent.
 */
package com.pritator.base.bean.param;

/**
 * 补贴发放信息查询: 项目大类、小类、身份证号、起止日期。
 */
public class SubsidyInfoParam {

    private String projCode;
    private String projCodeItem;
    private String idCard;
    private String startTime;
    private String endTime;

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    public void setProjCodeItem(String projCodeItem) {
        this.projCodeItem = projCodeItem;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // toString leaves out idCard, so logging the request does not print the identity number.
        return "SubsidyInfoParam{projCode='" + projCode + "', projCodeItem='" + projCodeItem + "', startTime='"
                + startTime + "', endTime='" + endTime + "'}";
    }
}
