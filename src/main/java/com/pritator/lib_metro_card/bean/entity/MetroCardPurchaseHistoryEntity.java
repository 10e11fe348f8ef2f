/*
 * A response entity for purchase history, holding a list of Data records and an int total on top
 * of what BaseResultEntity carries. Each Data record has five string fields and can be passed
 * either as Serializable or as Parcelable. On the Parcelable path the fields are written in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.pritator.lib_metro_card.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.io.Serializable;
import java.util.List;

public class MetroCardPurchaseHistoryEntity extends BaseResultEntity {

    /**
     * This stays null until setData is called, since no default list is created.
     */
    private List<Data> data;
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
        return "MetroCardPurchaseHistoryEntity{" +
                "data=" + data +
                ", total=" + total +
                '}';
    }

    public static class Data implements Parcelable, Serializable {
        private String cardno;
        private String payment;
        private String datetime;
        private String lineid;
        private String busid;

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getLineid() {
            return lineid;
        }

        public void setLineid(String lineid) {
            this.lineid = lineid;
        }

        public String getBusid() {
            return busid;
        }

        public void setBusid(String busid) {
            this.busid = busid;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "cardno='" + cardno + '\'' +
                    ", payment='" + payment + '\'' +
                    ", datetime='" + datetime + '\'' +
                    ", lineid='" + lineid + '\'' +
                    ", busid='" + busid + '\'' +
                    '}';
        }

        /**
         * Returns zero because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order cardno, payment, datetime, lineid, busid must match createFromParcel. If two
         * writes were swapped, each value would land in the other field on the reading side, with
         * no error, because all five are strings.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(cardno);
            parcel.writeString(payment);
            parcel.writeString(datetime);
            parcel.writeString(lineid);
            parcel.writeString(busid);
        }

        /**
         * Android looks up this static field by name to rebuild a Data from a Parcel. It uses the
         * no-argument constructor and then sets the private fields directly, which is allowed
         * inside the enclosing class.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel parcel) {
                Data datas = new Data();
                datas.cardno = parcel.readString();
                datas.payment = parcel.readString();
                datas.datetime = parcel.readString();
                datas.lineid = parcel.readString();
                datas.busid = parcel.readString();
                return datas;
            }

            @Override
            public Data[] newArray(int i) {
                // Returns an array of the requested length filled with nulls, which Parcel uses
                // when it reads arrays of Data.
                return new Data[i];
            }
        };
    }
}
