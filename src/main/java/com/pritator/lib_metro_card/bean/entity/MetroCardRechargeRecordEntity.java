/*
 * Top-up history reply. data is a list of Data records, one per top-up, each with the card number,
 * order id, amount paid and time, all kept as strings.
 */
package com.pritator.lib_metro_card.bean.entity;

import com.pritator.jc.base.bean.BaseResultEntity;
import java.util.List;

/**
 * 公交卡充值记录（/sisp/iface/bus/queryTopUpRecord）。
 */
public class MetroCardRechargeRecordEntity extends BaseResultEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String cardno;
        private String orderid;
        /**
         * The amount is text; parse it before doing any arithmetic.
         */
        private String payment;
        /**
         * Date and time come in one string, unlike QueryResultBean, which splits them into date
         * and time.
         */
        private String datetime;

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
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
    }
}
