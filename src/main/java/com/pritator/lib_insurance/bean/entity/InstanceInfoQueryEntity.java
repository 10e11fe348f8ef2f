/*
 * Models a result holding a list of pension-collection records and a total count, built on
 * BaseResultEntity. Each record is a flat set of sixteen String fields. A record can move between
 * Android components as a Parcelable or be stored through Serializable. Records sort by age,
 * oldest first: compareTo parses aac007 and negates it, so an ascending sort puts larger ages
 * ahead. Parceling only works while writeToParcel and CREATOR handle the same fields in the same
 * order.
 */
package com.pritator.lib_insurance.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritator.jc.base.bean.BaseResultEntity;
import com.pritator.jc.base.listener.FilterListener;
import com.pritator.jc.base.utils.log.LogUtil;

import java.io.Serializable;
import java.util.List;

/**
 *
 * <b>描述:</b>  领取养老金<br>
 */
public class InstanceInfoQueryEntity extends BaseResultEntity {

    /**
     * Null until setData is called; getData returns this same list reference, not a copy.
     */
    private List<Data> data;
    /**
     * Defaults to 0 and is set on its own; nothing here keeps it in step with data.size().
     */
    private int total;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "InstanceInfoQueryEntity{" +
                "data=" + data +
                ", total=" + total +
                '}';
    }

    /**
     * One record; because it is Comparable on itself, a List<Data> can be sorted directly, for
     * example with Collections.sort.
     */
    public static class Data implements android.os.Parcelable,FilterListener,Serializable,Comparable<Data>{

        private String aac999;//唯一ID
        private String aac001;//人员ID
        private String aac002;//身份证号码
        private String aac003;//姓名
        private String aac004;//性别
        private String aac005;//民族
        private String aac006;//出生日期
        private String aaz500;//1.2.3级的时候这里个表示员工医疗卡号， 0级的时候，这里个表示电子凭证号
        private String aac007;//年龄
        private String aac084;//状态
        private String aac084MC;//状态名称
        private String aab999;
        private String aab004;//企业名称
        private String aae005;//联系电话
        private String aae006;//鉴定结论
        private String isflag;//可否认证 null1-不可以认证    1-0级认证可以



        public void setAac999(String aac999) {
            this.aac999 = aac999;
        }

        public String getAac999() {
            return aac999;
        }

        public void setAac001(String aac001) {
            this.aac001 = aac001;
        }

        /**
         * Concatenating with an empty string turns a null aac001 into the text "null" instead of
         * returning null, unlike the plain getters.
         */
        public String getAac001() {
            return ""+aac001;
        }

        public void setAac002(String aac002) {
            this.aac002 = aac002;
        }

        public String getAac002() {
            return aac002;
        }

        public void setAac003(String aac003) {
            this.aac003 = aac003;
        }

        public String getAac003() {
            return aac003;
        }

        public void setAac004(String aac004) {
            this.aac004 = aac004;
        }

        public String getAac004() {
            return aac004;
        }

        public void setAac005(String aac005) {
            this.aac005 = aac005;
        }

        public String getAac005() {
            return aac005;
        }

        public void setAac006(String aac006) {
            this.aac006 = aac006;
        }

        public String getAac006() {
            return aac006;
        }

        public void setAaz500(String aaz500) {
            this.aaz500 = aaz500;
        }

        public String getAaz500() {
            return aaz500;
        }

        public void setAac007(String aac007) {
            this.aac007 = aac007;
        }

        public String getAac007() {
            return aac007;
        }

        public void setAac084(String aac084) {
            this.aac084 = aac084;
        }

        public String getAac084() {
            return aac084;
        }

        public void setAac084MC(String aac084MC) {
            this.aac084MC = aac084MC;
        }

        public String getAac084MC() {
            return aac084MC;
        }

        public void setAab999(String aab999) {
            this.aab999 = aab999;
        }

        public String getAab999() {
            return aab999;
        }

        public void setAab004(String aab004) {
            this.aab004 = aab004;
        }

        public String getAab004() {
            return aab004;
        }

        public void setAae005(String aae005) {
            this.aae005 = aae005;
        }

        public String getAae005() {
            return aae005;
        }

        public void setAae006(String aae006) {
            this.aae006 = aae006;
        }

        public String getAae006() {
            return aae006;
        }

        public void setIsflag(String isflag) {
            this.isflag = isflag;
        }

        public String getIsflag() {
            return isflag;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "aac999='" + aac999 + '\'' +
                    ", aac001='" + aac001 + '\'' +
                    ", aac002='" + aac002 + '\'' +
                    ", aac003='" + aac003 + '\'' +
                    ", aac004='" + aac004 + '\'' +
                    ", aac005='" + aac005 + '\'' +
                    ", aac006='" + aac006 + '\'' +
                    ", aaz500='" + aaz500 + '\'' +
                    ", aac007='" + aac007 + '\'' +
                    ", aac084='" + aac084 + '\'' +
                    ", aac084MC='" + aac084MC + '\'' +
                    ", aab999='" + aab999 + '\'' +
                    ", aab004='" + aab004 + '\'' +
                    ", aae005='" + aae005 + '\'' +
                    ", aae006='" + aae006 + '\'' +
                    ", isflag='" + isflag + '\'' +
                    '}';
        }
        /**
         * Builds the sort key by parsing aac007 as an int, using 0 when it cannot be parsed, then
         * negating it. Example: "60" gives -60 and "45" gives -45, so the 60 record sorts ahead of
         * the 45 one; a null or blank age gives 0 and sorts after every positive age.
         */
        private Integer getAAC007Int(){
            int age;
            try {
                // Integer.parseInt throws NumberFormatException for null, empty, decimal or
                // space-padded text such as "60 ", and the catch below turns each of these into 0.
                age = Integer.parseInt(aac007);
            }catch (Exception e){
                // The failure is only logged, and the record still sorts with key 0.
                LogUtil.e(e);
                age = 0;
            }
            return age * -1;//负数
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * Writes all sixteen fields in declaration order, and createFromParcel must read them back
         * in exactly this order; adding or moving a field means changing both places, or values
         * land in the wrong fields. The raw field is used, so a null aac001 is still null after
         * the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(aac999); //保存aac999
            dest.writeString(aac001); //保存aac001
            dest.writeString(aac002); //保存aac002
            dest.writeString(aac003); //保存aac003
            dest.writeString(aac004); //保存aac004
            dest.writeString(aac005); //保存aac005
            dest.writeString(aac006); //保存aac006
            dest.writeString(aaz500); //保存aaz500
            dest.writeString(aac007); //保存aac007
            dest.writeString(aac084); //保存aac084
            dest.writeString(aac084MC); //保存aac084MC
            dest.writeString(aab999); //保存aab999
            dest.writeString(aab004); //保存aab004
            dest.writeString(aae005); //保存aae005
            dest.writeString(aae006); //保存aae006
            dest.writeString(isflag); //保存isflag
        }

        /**
         * Rebuilds a record through the setters with one readString per field, in writeToParcel's
         * order.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>(){
            @Override
            public Data createFromParcel(Parcel in) {
                Data data=new Data(); //将保存在该包裹的数据都赋予给Data对象
                data.setAac999(in.readString());
                data.setAac001(in.readString());
                data.setAac002(in.readString());
                data.setAac003(in.readString());
                data.setAac004(in.readString());
                data.setAac005(in.readString());
                data.setAac006(in.readString());
                data.setAaz500(in.readString());
                data.setAac007(in.readString());
                data.setAac084(in.readString());
                data.setAac084MC(in.readString());
                data.setAab999(in.readString());
                data.setAab004(in.readString());
                data.setAae005(in.readString());
                data.setAae006(in.readString());
                data.setIsflag(in.readString());
                return data;
            }

            // Returns an array whose elements all start as null.
            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Gives the same value as getAac001: aac001 as text, with null shown as "null".
         */
        @Override
        public String getName() {
            return ""+aac001;
        }

        /**
         * Records with equal ages, or with two unparseable ages, compare as 0, so a stable sort
         * keeps their incoming order.
         */
        @Override
        public int compareTo(Data data) {
            return getAAC007Int().compareTo(data.getAAC007Int());
        }
    }
    }
