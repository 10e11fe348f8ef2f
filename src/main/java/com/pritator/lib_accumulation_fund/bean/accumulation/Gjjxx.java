/*
 * Holds six string values for one Gjjxx entry and implements Parcelable so an instance can be
 * flattened into a Parcel and rebuilt from it. writeToParcel writes the six fields in a fixed
 * order. CREATOR.createFromParcel reads them back in that same order into an object made by the
 * no-arg constructor. The two sequences must change together whenever a field is added or moved.
 */
package com.pritator.lib_accumulation_fund.bean.accumulation;

import android.os.Parcel;
import android.os.Parcelable;

public class Gjjxx implements Parcelable {
    private String dwmc;
    private String grzhzt;
    private String grzhye;
    private String dwzh;
    private String grzh;
    private String jgbm;

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setGrzhzt(String grzhzt) {
        this.grzhzt = grzhzt;
    }

    public String getGrzhzt() {
        return grzhzt;
    }

    public void setGrzhye(String grzhye) {
        this.grzhye = grzhye;
    }

    public String getGrzhye() {
        return grzhye;
    }

    public void setDwzh(String dwzh) {
        this.dwzh = dwzh;
    }

    public String getDwzh() {
        return dwzh;
    }

    public void setGrzh(String grzh) {
        this.grzh = grzh;
    }

    public String getGrzh() {
        return grzh;
    }

    public void setJgbm(String jgbm) {
        this.jgbm = jgbm;
    }

    public String getJgbm() {
        return jgbm;
    }

    @Override
    public String toString() {
        return "Gjjxx{" +
                "dwmc='" + dwmc + '\'' +
                ", grzhzt='" + grzhzt + '\'' +
                ", grzhye='" + grzhye + '\'' +
                ", dwzh='" + dwzh + '\'' +
                ", grzh='" + grzh + '\'' +
                ", jgbm='" + jgbm + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors; only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the format itself, because createFromParcel reads by position.
        // Swapping dwzh and grzh on one side only would put each value into the other's field with
        // no error. A null field is written as a null string and read back as null.
        dest.writeString(this.dwmc);
        dest.writeString(this.grzhzt);
        dest.writeString(this.grzhye);
        dest.writeString(this.dwzh);
        dest.writeString(this.grzh);
        dest.writeString(this.jgbm);
    }

    public Gjjxx() {
    }

    /**
     * Parcel unmarshalling finds this static field by the name CREATOR. newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Parcelable.Creator<Gjjxx> CREATOR = new Parcelable.Creator<Gjjxx>() {
        @Override
        public Gjjxx createFromParcel(Parcel source) {
            Gjjxx gjjxx = new Gjjxx();
            gjjxx.dwmc = source.readString();
            gjjxx.grzhzt = source.readString();
            gjjxx.grzhye = source.readString();
            gjjxx.dwzh = source.readString();
            gjjxx.grzh = source.readString();
            gjjxx.jgbm = source.readString();
            return gjjxx;
        }

        @Override
        public Gjjxx[] newArray(int size) {
            return new Gjjxx[size];
        }
    };
}
