/*
 * Request fields that pair an account id with channel and device values.
 */
package pritator.jx.yt.phone.bean;

/**
 * 获取用户的信息Param,
 */
public class AccountInfoParam {
    public String accountId;
    public String channelcode;
    public String deviceid;
}
