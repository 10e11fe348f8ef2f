/*
 * Mutable holder for a transaction code string, preset to a fixed code, and an int promote id that
 * stays 0 until setPromoteId is called.
 */
package com.pritator.lib_other.bean.param;

public class BenefitDetailParam {
    private String            transCode = "1010010";
    private int            promoteId;

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public int getPromoteId() {
        return promoteId;
    }

    public void setPromoteId(int promoteId) {
        this.promoteId = promoteId;
    }
}
