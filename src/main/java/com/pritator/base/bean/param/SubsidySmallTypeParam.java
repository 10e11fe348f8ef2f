/*
 * A single-field request body; parentCode stays null until it is set.
 */
package com.pritator.base.bean.param;

/**
 * 按大类代码查补贴项目的小类。
 */
public class SubsidySmallTypeParam {

    private String parentCode;

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
