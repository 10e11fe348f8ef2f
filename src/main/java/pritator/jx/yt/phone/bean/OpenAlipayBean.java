/*
 * Carries the signed parameters a client needs to launch a payment, as strings.
 */
package pritator.jx.yt.phone.bean;

/**
 * 打开支付宝响应参数
 */
public class OpenAlipayBean {

    public String body;
    public String appid;
    public String mch_id;
    public String sign;
    public String prepay_id;
    public String nonce_str;
    public String timestamp;

}
