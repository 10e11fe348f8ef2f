package pritator.jx.yt.phone.bean.param;

/**
 * Body of /sisp/iface/account/registerAccount; the passwords are MD5 digests.
 */
public class RegisterParam extends BaseParam {
    public String accountId;
    public String sfzh;
    public String accountName;
    public String accountPwd;
    public String reAccountPwd;
    public String phone;
    public String roleCode;
}
