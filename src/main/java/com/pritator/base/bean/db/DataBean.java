/*
 * Serializable LitePal record holding two String fields, MK and MV, each with a plain getter and
 * setter; toString prints both, quoted.
 */
package com.pritator.base.bean.db;

import java.io.Serializable;

public class DataBean extends DBBaseBean implements Serializable {

    private String MK;
    private String MV;

    public String getMK() {
        return MK;
    }

    public void setMK(String MK) {
        this.MK = MK;
    }

    public String getMV() {
        return MV;
    }

    public void setMV(String MV) {
        this.MV = MV;
    }

    /**
     * Fixed serialization id, kept so serialized instances stay readable while the class shape is
     * unchanged; getSerialVersionUID exposes it.
     */
    private static final long serialVersionUID = 552067123721295775L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "MK='" + MK + '\'' +
                ", MV='" + MV + '\'' +
                '}';
    }
}
