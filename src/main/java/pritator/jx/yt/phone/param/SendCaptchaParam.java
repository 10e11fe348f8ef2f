/*
 * Holds account, phone, sfzh and captcha Strings plus smsType; only channelcode has a default,
 * "App".
 */
package pritator.jx.yt.phone.param;

public class SendCaptchaParam {
    public String accountId;
    public String phone;
    public String sfzh;
    public String captcha;
    public String channelcode = "App";
    public String smsType;
}
