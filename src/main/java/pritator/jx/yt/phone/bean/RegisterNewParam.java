package pritator.jx.yt.phone.bean;

/**
 * Gateway 2010801 body: the new account's real name, ID number, phone, login password and the SMS
 * code sent to that phone.
 */
public class RegisterNewParam {
    private String realName;
    private String idCard;
    private String phone;
    private String loginPwd;
    private String smsCode;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
