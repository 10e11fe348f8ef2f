/*
 * Read-only record of one insurance enrolment. The class has getters but no setters or
 * constructor, so its fields are filled only by code that writes private fields directly.
 */
package com.pritator.lib_insurance.bean.param.insurance_info;

/**
 * 参保信息（2010402）的一条记录。
 */
public class InsurancePersonalBean {
    private String aac001;//个人编号
    private String aab999;//单位代码
    private String aab069;//单位名称
    private String aae140;//险种类型
    /**
     * Display name that goes with the code in aae140; both arrive in the same record.
     */
    private String aae140mc;//险种名称
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    private String aae202;//缴至年月
    private String aac030;//参保日期
    /**
     * Like the other mc fields, this holds text for display, not a code.
     */
    private String aac008mc;//缴费状态
    private String aac031mc;//人员缴费类型
    private String aaa027;//参保经办机构
    private String aaa129;//参保状态

    public String getAac001() {
        return aac001;
    }

    public String getAab999() {
        return aab999;
    }

    public String getAab069() {
        return aab069;
    }

    public String getAae140() {
        return aae140;
    }

    public String getAae140mc() {
        return aae140mc;
    }

    public String getAae202() {
        return aae202;
    }

    public String getAac030() {
        return aac030;
    }

    public String getAac008mc() {
        return aac008mc;
    }

    public String getAac031mc() {
        return aac031mc;
    }

    public String getAaa027() {
        return aaa027;
    }

    public String getAaa129() {
        return aaa129;
    }

}
