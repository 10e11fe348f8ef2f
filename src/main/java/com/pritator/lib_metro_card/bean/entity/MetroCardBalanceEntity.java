/*
 * Balance reply whose Data carries the status code, card number and balance as strings. Data
 * implements Parcelable. Its Parcel constructor and writeToParcel must handle the same three
 * fields in the same order (status, cardno, balance); otherwise values land in the wrong fields
 * after a round trip. Android rebuilds Data through CREATOR.
 */
package com.pritator.lib_metro_card.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 公交卡余额（/sisp/iface/bus/queryBalance2）：data.status "0000" 已开通（带卡号与余额），"0002" 未开通。
 */
public class MetroCardBalanceEntity extends BaseResultEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** Parcelable so that the activated-card page can receive it as an extra. */
    public static class Data implements Parcelable {

        private String status;
        private String cardno;
        /**
         * Kept as the server's string; it is not parsed to a number here.
         */
        private String balance;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public Data() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. A new field has to be added at the same
         * position in both methods.
         */
        protected Data(Parcel in) {
            status = in.readString();
            cardno = in.readString();
            balance = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(status);
            dest.writeString(cardno);
            dest.writeString(balance);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        /**
         * Android finds this public static CREATOR field by name when it unparcels Data, so
         * renaming or removing it breaks unparcelling.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                // Used when a Data array is unparcelled; every slot starts null.
                return new Data[size];
            }
        };
    }
}
