/*
 * Mirrors a payment result: a nested response object plus its signature and sign type.
 */
package pritator.jx.yt.phone.bean;

/**
 * 支付宝返回的结果
 */
public class PayResultBean {

    public Aplipay alipay_trade_app_pay_response;

    public String sign;
    public String sign_type;

    /**
     * Non-static inner class, so each instance belongs to an enclosing PayResultBean.
     */
    public class Aplipay{

        public String code;
        public String msg;
        public String sub_code;
        public String sub_msg;
        public String app_id;
        public String charset;
        public String timestamp;
        public String out_trade_no;
        public String total_amount;
        public String trade_no;
        public String seller_id;
    }
}
