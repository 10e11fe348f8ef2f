package pritator.jx.yt.phone.bean.param;

import pritator.jx.yt.phone.param.SendCaptchaParam;

/**
 * The sendCaptcha body (same path as SendCaptchaParam) with the account name, which the
 * account-closing call also sends.
 */
public class SendSMSCodeParam extends SendCaptchaParam {
    public String accountName;
}
