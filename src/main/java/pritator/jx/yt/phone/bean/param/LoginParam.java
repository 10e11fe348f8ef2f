package pritator.jx.yt.phone.bean.param;

/**
 * Body of /sisp/iface/account/accountLogin. loginType tells which of the fields the server
 * checks: 1 ID number and password, 2 phone and SMS code, 4 Alipay id.
 */
public class LoginParam extends BaseParam {
    public String accountId;
    public String accountName;
    public String accountPwd;
    public String phone;
    public String captcha;
    public String alipayId;
    public String loginType;
    public String deviceid;
}
