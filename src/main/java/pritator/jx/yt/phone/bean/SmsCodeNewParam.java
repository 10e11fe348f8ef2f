package pritator.jx.yt.phone.bean;

/**
 * Gateway 2010901 body: the phone to text a code to and the business it is for ("regist",
 * "resetPwd").
 */
public class SmsCodeNewParam {
    private String mobile;
    private String busiType;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }
}
