/*
 * Request for the benefit code; both fields start null and hold whatever the caller sets, with no
 * check here.
 */
package com.pritator.lib_other.bean.param;

/**
 * 惠民码查询参数：身份证号 aac002、姓名 aac003。
 */
public class GeniusQrParam {

    private String aac002;
    private String aac003;

    public String getAac002() {
        return aac002;
    }

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }
}
