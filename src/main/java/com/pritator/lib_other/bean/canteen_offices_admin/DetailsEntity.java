/*
 * Carries one page of canteen trade details: total counts all matching records, and data holds the
 * items of this page.
 */
package com.pritator.lib_other.bean.canteen_offices_admin;

import com.pritator.jc.base.bean.BaseResultEntity;
import java.util.List;

/**
 * 机关食堂消费明细（/sisp/iface/thirdParty/dining/gettradeacc）：金额以分为单位，时间为 yyyyMMddHHmmss。
 */
public class DetailsEntity extends BaseResultEntity {

    private int total;
    private List<Data> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Field names keep the server's snake_case keys, so the JSON names map onto them without
         * renaming.
         */
        private String trade_time;
        private String acc_name;
        /**
         * A boxed Double that stays null when the key is absent, so unboxing it without a check
         * throws; in cents, 1250.0 shows as 12.50.
         */
        private Double trade_amount;

        public String getTrade_time() {
            return trade_time;
        }

        public void setTrade_time(String trade_time) {
            this.trade_time = trade_time;
        }

        public String getAcc_name() {
            return acc_name;
        }

        public void setAcc_name(String acc_name) {
            this.acc_name = acc_name;
        }

        public Double getTrade_amount() {
            return trade_amount;
        }

        public void setTrade_amount(Double trade_amount) {
            this.trade_amount = trade_amount;
        }
    }
}
