/*
 * Models a response with a status code, a message, an untyped total and a list of Info records,
 * each carrying many String and Object fields such as name, phone, address and project codes. Both
 * classes are plain mutable holders: every setter stores its argument without checks or copies and
 * every getter returns the stored reference, so nothing is computed here. The two toString methods
 * nest, so printing the outer bean prints every field of every Info in its list.
 */
package com.pritator.base.bean.subsidy;

import java.util.List;

/**
 * Does not implement Serializable and overrides neither equals nor hashCode, so instances compare
 * by identity and cannot be written with ObjectOutputStream.
 */
public class SubsidyInfoBean {

    /**
     * Kept as a String, so checks against it must use string equality rather than numeric
     * comparison.
     */
    private String statusCode;
    private String message;
    /**
     * Declared as Object, so it can hold a number, a string or any other value, and callers must
     * check its runtime type before converting it.
     */
    private Object total;
    /**
     * Null until setData is called; afterwards it is whatever list reference was passed in, with
     * no copy made.
     */
    private List<Info> data;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores null as readily as text; toString then shows message='null'.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the raw Object unconverted; for example, if total holds the Integer 3, casting the
     * result to String throws ClassCastException, while String.valueOf gives "3".
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Returns the live list, so adding or removing through the result changes this bean's data;
     * the result is null if no list was set.
     */
    public List<Info> getData() {
        return data;
    }

    /**
     * Keeps the reference as given, so later changes to the caller's list show up here; null is
     * accepted.
     */
    public void setData(List<Info> data) {
        this.data = data;
    }

    /**
     * Joins the four fields in declaration order, quoting the String fields but not total or data,
     * and printing null as the word null; for example statusCode "1", message null, total 3 and an
     * empty ArrayList give SubsidyInfoBean{statusCode='1', message='null', total=3, data=[]}.
     */
    @Override
    public String toString() {
        // Appending data calls the list's toString, which calls Info.toString on each element, so
        // the text grows with every record and every field.
        return "SubsidyInfoBean{" +
                "statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so an Info can be constructed on its own without an enclosing
     * SubsidyInfoBean; each instance is one element of the data list.
     */
    public static class Info {

        private String id;
        /**
         * Both times are kept as Strings and never parsed, so whatever format is passed in is
         * stored unchanged.
         */
        private String createTime;
        private String updateTime;
        /**
         * pageno, pagesize, startTime, endTime, page and personId are typed Object, so each may
         * hold values of different types across instances and must be type-checked before use.
         */
        private Object pageno;
        private Object pagesize;
        private Object startTime;
        private Object endTime;
        private Object page;
        private Object personId;
        private String phone;
        private String instcode;
        private String batchNum;
        private String town;
        private String village;
        /**
         * projCode, projName, projCodeItem and projNameItem are four independent fields; setting a
         * code does not update the matching name.
         */
        private String projCode;
        private String projName;
        private String projCodeItem;
        private String projNameItem;
        /**
         * amt is an Object while sumAmt below is a String, so neither supports arithmetic directly
         * and each needs an explicit conversion first.
         */
        private Object amt;
        /**
         * issueTime is an Object and issueDate a String, stored separately with nothing linking
         * one to the other.
         */
        private Object issueTime;
        private String issueDate;
        private String period;
        private String agentName;
        private String agentIdCard;
        private String agentPhone;
        private String remark;
        private String receiptAccount;
        private String cardAccount;
        /**
         * cardStatus and cardStatusT, like accountStatus and accountStatusT, are separate fields
         * that no setter keeps in sync.
         */
        private String cardStatus;
        private String restatus;
        private String reason;
        private String securityCard;
        private String accountStatus;
        private String personType;
        private String rejectNode;
        private String serialNum;
        private String rejectPersonId;
        private String rejectPerson;
        private String issueReason;
        private String name;
        private String idCard;
        private String currnode;
        private String prevnode;
        /**
         * Independent of the outer SubsidyInfoBean total; setting one leaves the other unchanged.
         */
        private Object total;
        private String sumAmt;
        private String address;
        private String instName;
        private String stayDay;
        private String area;
        private String districtCode;
        private String userId;
        /**
         * Holds a single String, not a collection.
         */
        private String list;
        private String warningType;
        private String warningContent;
        /**
         * townName and villageName are stored apart from town and village, so each pair can
         * differ.
         */
        private String townName;
        private String villageName;
        private String match;
        private String cardStatusT;
        private String accountStatusT;

        /**
         * Returns the id as a String with no numeric parsing, so "007" and "7" are different ids.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the stored Object unconverted; a page number may be held as Integer, Long,
         * Double or String depending on what was set, so convert it by its runtime type.
         */
        public Object getPageno() {
            return pageno;
        }

        public void setPageno(Object pageno) {
            this.pageno = pageno;
        }

        public Object getPagesize() {
            return pagesize;
        }

        public void setPagesize(Object pagesize) {
            this.pagesize = pagesize;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public Object getPersonId() {
            return personId;
        }

        public void setPersonId(Object personId) {
            this.personId = personId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getInstcode() {
            return instcode;
        }

        public void setInstcode(String instcode) {
            this.instcode = instcode;
        }

        public String getBatchNum() {
            return batchNum;
        }

        public void setBatchNum(String batchNum) {
            this.batchNum = batchNum;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public String getProjCode() {
            return projCode;
        }

        public void setProjCode(String projCode) {
            this.projCode = projCode;
        }

        public String getProjName() {
            return projName;
        }

        public void setProjName(String projName) {
            this.projName = projName;
        }

        public String getProjCodeItem() {
            return projCodeItem;
        }

        public void setProjCodeItem(String projCodeItem) {
            this.projCodeItem = projCodeItem;
        }

        public String getProjNameItem() {
            return projNameItem;
        }

        public void setProjNameItem(String projNameItem) {
            this.projNameItem = projNameItem;
        }

        /**
         * For example, if amt holds the Double 12.5, casting the result to String throws
         * ClassCastException, while String.valueOf(getAmt()) gives "12.5".
         */
        public Object getAmt() {
            return amt;
        }

        /**
         * Accepts any Object, including null, with no check on its type or value.
         */
        public void setAmt(Object amt) {
            this.amt = amt;
        }

        public Object getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(Object issueTime) {
            this.issueTime = issueTime;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentIdCard() {
            return agentIdCard;
        }

        public void setAgentIdCard(String agentIdCard) {
            this.agentIdCard = agentIdCard;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReceiptAccount() {
            return receiptAccount;
        }

        public void setReceiptAccount(String receiptAccount) {
            this.receiptAccount = receiptAccount;
        }

        public String getCardAccount() {
            return cardAccount;
        }

        public void setCardAccount(String cardAccount) {
            this.cardAccount = cardAccount;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getRestatus() {
            return restatus;
        }

        public void setRestatus(String restatus) {
            this.restatus = restatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSecurityCard() {
            return securityCard;
        }

        public void setSecurityCard(String securityCard) {
            this.securityCard = securityCard;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getRejectNode() {
            return rejectNode;
        }

        public void setRejectNode(String rejectNode) {
            this.rejectNode = rejectNode;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public String getRejectPersonId() {
            return rejectPersonId;
        }

        public void setRejectPersonId(String rejectPersonId) {
            this.rejectPersonId = rejectPersonId;
        }

        public String getRejectPerson() {
            return rejectPerson;
        }

        public void setRejectPerson(String rejectPerson) {
            this.rejectPerson = rejectPerson;
        }

        public String getIssueReason() {
            return issueReason;
        }

        public void setIssueReason(String issueReason) {
            this.issueReason = issueReason;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getCurrnode() {
            return currnode;
        }

        public void setCurrnode(String currnode) {
            this.currnode = currnode;
        }

        public String getPrevnode() {
            return prevnode;
        }

        public void setPrevnode(String prevnode) {
            this.prevnode = prevnode;
        }

        /**
         * Returns this record's own total, not the response-level total of the enclosing bean.
         */
        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public String getSumAmt() {
            return sumAmt;
        }

        public void setSumAmt(String sumAmt) {
            this.sumAmt = sumAmt;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getInstName() {
            return instName;
        }

        public void setInstName(String instName) {
            this.instName = instName;
        }

        public String getStayDay() {
            return stayDay;
        }

        public void setStayDay(String stayDay) {
            this.stayDay = stayDay;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the raw String; no splitting or parsing is done here.
         */
        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }

        public String getWarningType() {
            return warningType;
        }

        public void setWarningType(String warningType) {
            this.warningType = warningType;
        }

        public String getWarningContent() {
            return warningContent;
        }

        public void setWarningContent(String warningContent) {
            this.warningContent = warningContent;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getMatch() {
            return match;
        }

        public void setMatch(String match) {
            this.match = match;
        }

        public String getCardStatusT() {
            return cardStatusT;
        }

        public void setCardStatusT(String cardStatusT) {
            this.cardStatusT = cardStatusT;
        }

        public String getAccountStatusT() {
            return accountStatusT;
        }

        /**
         * Like every setter in Info, stores the argument as given, with no trim, check or copy.
         */
        public void setAccountStatusT(String accountStatusT) {
            this.accountStatusT = accountStatusT;
        }

        /**
         * Lists all fields in declaration order, quoting String fields and leaving Object fields
         * bare, so a null String prints as 'null' and a null Object as null; an Info with only id
         * "7" set begins Info{id='7', createTime='null', updateTime='null', pageno=null.
         */
        @Override
        public String toString() {
            // The output includes every field, among them name, idCard, phone and cardAccount, so
            // logging an Info or the outer bean records all of those values.
            return "Info{" +
                    "id='" + id + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", pageno=" + pageno +
                    ", pagesize=" + pagesize +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", page=" + page +
                    ", personId=" + personId +
                    ", phone='" + phone + '\'' +
                    ", instcode='" + instcode + '\'' +
                    ", batchNum='" + batchNum + '\'' +
                    ", town='" + town + '\'' +
                    ", village='" + village + '\'' +
                    ", projCode='" + projCode + '\'' +
                    ", projName='" + projName + '\'' +
                    ", projCodeItem='" + projCodeItem + '\'' +
                    ", projNameItem='" + projNameItem + '\'' +
                    ", amt=" + amt +
                    ", issueTime=" + issueTime +
                    ", issueDate='" + issueDate + '\'' +
                    ", period='" + period + '\'' +
                    ", agentName='" + agentName + '\'' +
                    ", agentIdCard='" + agentIdCard + '\'' +
                    ", agentPhone='" + agentPhone + '\'' +
                    ", remark='" + remark + '\'' +
                    ", receiptAccount='" + receiptAccount + '\'' +
                    ", cardAccount='" + cardAccount + '\'' +
                    ", cardStatus='" + cardStatus + '\'' +
                    ", restatus='" + restatus + '\'' +
                    ", reason='" + reason + '\'' +
                    ", securityCard='" + securityCard + '\'' +
                    ", accountStatus='" + accountStatus + '\'' +
                    ", personType='" + personType + '\'' +
                    ", rejectNode='" + rejectNode + '\'' +
                    ", serialNum='" + serialNum + '\'' +
                    ", rejectPersonId='" + rejectPersonId + '\'' +
                    ", rejectPerson='" + rejectPerson + '\'' +
                    ", issueReason='" + issueReason + '\'' +
                    ", name='" + name + '\'' +
                    ", idCard='" + idCard + '\'' +
                    ", currnode='" + currnode + '\'' +
                    ", prevnode='" + prevnode + '\'' +
                    ", total=" + total +
                    ", sumAmt='" + sumAmt + '\'' +
                    ", address='" + address + '\'' +
                    ", instName='" + instName + '\'' +
                    ", stayDay='" + stayDay + '\'' +
                    ", area='" + area + '\'' +
                    ", districtCode='" + districtCode + '\'' +
                    ", userId='" + userId + '\'' +
                    ", list='" + list + '\'' +
                    ", warningType='" + warningType + '\'' +
                    ", warningContent='" + warningContent + '\'' +
                    ", townName='" + townName + '\'' +
                    ", villageName='" + villageName + '\'' +
                    ", match='" + match + '\'' +
                    ", cardStatusT='" + cardStatusT + '\'' +
                    ", accountStatusT='" + accountStatusT + '\'' +
                    '}';
        }
    }
}
