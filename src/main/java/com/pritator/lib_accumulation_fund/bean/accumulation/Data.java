/*
 * Holds one list of Dkxx and one list of Gjjxx. Both are null until set, the getters return the
 * stored list itself rather than a copy, and toString prints each element through its own
 * toString.
 */
package com.pritator.lib_accumulation_fund.bean.accumulation;

import java.util.List;

public class Data {

    private List<Dkxx> dkxx;
    private List<Gjjxx> gjjxx;

    public void setDkxx(List<Dkxx> dkxx) {
        this.dkxx = dkxx;
    }

    public List<Dkxx> getDkxx() {
        return dkxx;
    }

    public void setGjjxx(List<Gjjxx> gjjxx) {
        this.gjjxx = gjjxx;
    }

    public List<Gjjxx> getGjjxx() {
        return gjjxx;
    }

    @Override
    public String toString() {
        return "Data{" +
                "dkxx=" + dkxx +
                ", gjjxx=" + gjjxx +
                '}';
    }
}
