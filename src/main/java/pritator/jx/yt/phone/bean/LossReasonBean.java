/*
 * Holds a card loss reason with the holder, a time and a failure flag.
 */
package pritator.jx.yt.phone.bean;

public class LossReasonBean {
    public String name;
    public String idCardNo;
    public String reason;
    public String aaz502;//卡状态
    public String time;
    public boolean isFail;//是否认证失败
}
