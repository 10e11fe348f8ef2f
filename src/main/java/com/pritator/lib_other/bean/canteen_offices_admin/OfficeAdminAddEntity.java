/*
 * Holds a response that adds a total and a list of Data entries to the fields inherited from
 * BaseResultEntity. Each Data entry describes one ep record. Only epId and epName are typed as
 * String; the other fifteen Data fields are plain Object, so a caller must check or cast whatever
 * value was stored before using it. The toString methods nest, so printing the outer object prints
 * each Data entry in turn.
 */
package com.pritator.lib_other.bean.canteen_offices_admin;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.List;

public class OfficeAdminAddEntity extends BaseResultEntity {

    /**
     * Declared as Object, so it holds whatever value type was stored, and callers must check its
     * type before treating it as a number.
     */
    private Object total;
    /**
     * Stays null until setData is called; callers iterating it must handle that case.
     */
    private List<Data> data;

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * With nothing set, the output is OfficeAdminAddEntity{total=null, data=null}; when data is
     * set, the list's own toString calls Data.toString for each entry.
     */
    @Override
    public String toString() {
        return "OfficeAdminAddEntity{" +
                "total=" + total +
                ", data=" + data +
                '}';
    }

    /**
     * A static nested type, so entries can be created without an OfficeAdminAddEntity instance.
     */
    public static class Data {

        private String epId;
        private String epName;
        /**
         * From here on every field is an Object, so getters return it untyped and setters accept
         * any value.
         */
        private Object epUrl;
        private Object appId;
        private Object priKey;
        private Object pubKey;
        private Object personCode;
        private Object devID;
        private Object channelCode;
        private Object userName;
        private Object passwd;
        private Object create_by;
        private Object create_date;
        private Object remark;
        private Object bankAppId;
        private Object id;
        private Object pageType;

        public String getEpId() {
            return epId;
        }

        public void setEpId(String epId) {
            this.epId = epId;
        }

        public String getEpName() {
            return epName;
        }

        public void setEpName(String epName) {
            this.epName = epName;
        }

        public Object getEpUrl() {
            return epUrl;
        }

        public void setEpUrl(Object epUrl) {
            this.epUrl = epUrl;
        }

        public Object getAppId() {
            return appId;
        }

        public void setAppId(Object appId) {
            this.appId = appId;
        }

        public Object getPriKey() {
            return priKey;
        }

        public void setPriKey(Object priKey) {
            this.priKey = priKey;
        }

        public Object getPubKey() {
            return pubKey;
        }

        public void setPubKey(Object pubKey) {
            this.pubKey = pubKey;
        }

        public Object getPersonCode() {
            return personCode;
        }

        public void setPersonCode(Object personCode) {
            this.personCode = personCode;
        }

        public Object getDevID() {
            return devID;
        }

        public void setDevID(Object devID) {
            this.devID = devID;
        }

        public Object getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(Object channelCode) {
            this.channelCode = channelCode;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getPasswd() {
            return passwd;
        }

        public void setPasswd(Object passwd) {
            this.passwd = passwd;
        }

        public Object getCreate_by() {
            return create_by;
        }

        public void setCreate_by(Object create_by) {
            this.create_by = create_by;
        }

        public Object getCreate_date() {
            return create_date;
        }

        public void setCreate_date(Object create_date) {
            this.create_date = create_date;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getBankAppId() {
            return bankAppId;
        }

        public void setBankAppId(Object bankAppId) {
            this.bankAppId = bankAppId;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getPageType() {
            return pageType;
        }

        public void setPageType(Object pageType) {
            this.pageType = pageType;
        }

        /**
         * Only epId and epName are wrapped in single quotes. For example, with epId set to A1 and
         * everything else null, the output starts Data{epId='A1', epName='null', epUrl=null, so a
         * null name shows as the quoted text null.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "epId='" + epId + '\'' +
                    ", epName='" + epName + '\'' +
                    ", epUrl=" + epUrl +
                    ", appId=" + appId +
                    ", priKey=" + priKey +
                    ", pubKey=" + pubKey +
                    ", personCode=" + personCode +
                    ", devID=" + devID +
                    ", channelCode=" + channelCode +
                    ", userName=" + userName +
                    ", passwd=" + passwd +
                    ", create_by=" + create_by +
                    ", create_date=" + create_date +
                    ", remark=" + remark +
                    ", bankAppId=" + bankAppId +
                    ", id=" + id +
                    ", pageType=" + pageType +
                    '}';
        }
    }
}
