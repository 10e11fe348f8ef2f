/*
 * Flat String holder with no defaults. money and totalAmount are separate fields, as are
 * outTradeNo and orderNum, and none of them is derived from another.
 */
package pritator.jx.yt.phone.param;

public class OpenAlipayParam {
    public String money;
    public String productCode;
    public String timeoutExpress;
    public String totalAmount;
    public String subject;
    public String outTradeNo;
    public String type;
    public String body;
    public String orderNum;
    public String notifyUrl;
}
