/*
 * Result object carrying a total count, a code and message, an untyped ok value and a single Data
 * record. Data holds person, card and trade fields and implements Parcelable. writeToParcel writes
 * every field in a fixed order, and CREATOR reads them back in that same order into a new Data.
 * This lets a record be passed between Android components that accept Parcelables.
 */
package com.pritator.lib_other.bean.canteen_offices_admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritator.jc.base.bean.BaseResultEntity;

public class OfficeAdminEntity extends BaseResultEntity {

    /**
     * This is a plain int, so it reads 0 when no value was set.
     */
    private int total;
    /**
     * This is a single record, not a list, and it stays null until setData is called.
     */
    private Data data;
    private String code;
    private String msg;
    /**
     * Typed as Object, so whatever value the caller assigns is kept as it is, and callers must
     * check its runtime type before casting.
     */
    private Object ok;

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setOk(Object ok) {
        this.ok = ok;
    }

    public Object getOk() {
        return ok;
    }

    /**
     * Prints every top-level field and, through data's own toString, every field of the nested
     * record.
     */
    @Override
    public String toString() {
        return "OfficeAdminEntity{" +
                "total=" + total +
                ", data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", ok=" + ok +
                '}';
    }

    /**
     * Parcelable record whose parcel layout is defined only by the order of calls in writeToParcel
     * and createFromParcel, so the two must stay identical.
     */
    public static class Data implements Parcelable {

        /**
         * Rebuilds a Data by reading values in exactly the order writeToParcel writes them: four
         * strings, four ints, dept_name, data_size, five strings, two ints, then balance. Parcel
         * values carry no names, so reading one field out of place moves every later value onto
         * the wrong field.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                // Uses the implicit no-argument constructor and fills the private fields directly,
                // which works because this anonymous class is nested inside Data.
                Data data = new Data();
                data.work_no = source.readString();
                data.name = source.readString();
                data.id_card_no = source.readString();
                data.phone = source.readString();
                data.sex = source.readInt();
                data.is_open_account = source.readInt();
                data.is_open_card = source.readInt();
                data.card_status = source.readInt();
                data.dept_name = source.readString();
                data.data_size = source.readInt();
                data.trade_no = source.readString();
                data.trade_time = source.readString();
                data.dev_name = source.readString();
                data.acc_name = source.readString();
                data.dev_dept_name = source.readString();
                data.trade_amount = source.readInt();
                data.balance_amount = source.readInt();
                data.balance = source.readString();
                return data;
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        private String work_no;
        private String name;
        private String id_card_no;
        private String phone;
        /**
         * These int fields are 0 when their setter was never called, and that 0 is written to and
         * read back from a parcel like any other value.
         */
        private int sex;
        private int is_open_account;
        private int is_open_card;
        private int card_status;
        private String dept_name;
        private int data_size;
        private String trade_no;
        private String trade_time;
        private String dev_name;
        private String acc_name;
        private String dev_dept_name;
        /**
         * The amounts are ints while balance below is a String. They are separate fields, and
         * nothing here keeps them consistent with each other.
         */
        private int trade_amount;
        private int balance_amount;
        private String balance;

        public void setWork_no(String work_no) {
            this.work_no = work_no;
        }

        public String getWork_no() {
            return work_no;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setId_card_no(String id_card_no) {
            this.id_card_no = id_card_no;
        }

        public String getId_card_no() {
            return id_card_no;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getSex() {
            return sex;
        }

        public void setIs_open_account(int is_open_account) {
            this.is_open_account = is_open_account;
        }

        public int getIs_open_account() {
            return is_open_account;
        }

        public void setIs_open_card(int is_open_card) {
            this.is_open_card = is_open_card;
        }

        public int getIs_open_card() {
            return is_open_card;
        }

        public void setCard_status(int card_status) {
            this.card_status = card_status;
        }

        public int getCard_status() {
            return card_status;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setData_size(int data_size) {
            this.data_size = data_size;
        }

        public int getData_size() {
            return data_size;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_time(String trade_time) {
            this.trade_time = trade_time;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public void setDev_name(String dev_name) {
            this.dev_name = dev_name;
        }

        public String getDev_name() {
            return dev_name;
        }

        public void setAcc_name(String acc_name) {
            this.acc_name = acc_name;
        }

        public String getAcc_name() {
            return acc_name;
        }

        public void setDev_dept_name(String dev_dept_name) {
            this.dev_dept_name = dev_dept_name;
        }

        public String getDev_dept_name() {
            return dev_dept_name;
        }

        public void setTrade_amount(int trade_amount) {
            this.trade_amount = trade_amount;
        }

        public int getTrade_amount() {
            return trade_amount;
        }

        public void setBalance_amount(int balance_amount) {
            this.balance_amount = balance_amount;
        }

        public int getBalance_amount() {
            return balance_amount;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance() {
            return balance;
        }

        /**
         * Prints every field verbatim, including id_card_no and phone.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "work_no='" + work_no + '\'' +
                    ", name='" + name + '\'' +
                    ", id_card_no='" + id_card_no + '\'' +
                    ", phone='" + phone + '\'' +
                    ", sex=" + sex +
                    ", is_open_account=" + is_open_account +
                    ", is_open_card=" + is_open_card +
                    ", card_status=" + card_status +
                    ", dept_name='" + dept_name + '\'' +
                    ", data_size=" + data_size +
                    ", trade_no='" + trade_no + '\'' +
                    ", trade_time='" + trade_time + '\'' +
                    ", dev_name='" + dev_name + '\'' +
                    ", acc_name='" + acc_name + '\'' +
                    ", dev_dept_name='" + dev_dept_name + '\'' +
                    ", trade_amount=" + trade_amount +
                    ", balance_amount=" + balance_amount +
                    ", balance='" + balance + '\'' +
                    '}';
        }

        /**
         * Returns 0 because Data writes only strings and ints and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in the order createFromParcel reads them, so a new field must be
         * added at the same position in both methods. The flags are not used. A null string is
         * written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.work_no);
            dest.writeString(this.name);
            dest.writeString(this.id_card_no);
            dest.writeString(this.phone);
            dest.writeInt(this.sex);
            dest.writeInt(this.is_open_account);
            dest.writeInt(this.is_open_card);
            dest.writeInt(this.card_status);
            dest.writeString(this.dept_name);
            dest.writeInt(this.data_size);
            dest.writeString(this.trade_no);
            dest.writeString(this.trade_time);
            dest.writeString(this.dev_name);
            dest.writeString(this.acc_name);
            dest.writeString(this.dev_dept_name);
            dest.writeInt(this.trade_amount);
            dest.writeInt(this.balance_amount);
            dest.writeString(this.balance);
        }
    }
}
