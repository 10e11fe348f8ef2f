/*
 * Holds the old, new and repeated password Strings, and nothing here compares them. Only
 * channelcode has a default, "App".
 */
package pritator.jx.yt.phone.param;

public class CheckAccountPwdParam {
    public String accountId;
    public String oldAccountPwd;
    public String accountPwd;
    public String reAccountPwd;
    public String channelcode = "App";
    public String phone;
}
