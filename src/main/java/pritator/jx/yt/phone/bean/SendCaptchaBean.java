/*
 * Same fields as SMSCodeBean: a captcha, its validity and its send timeout.
 */
package pritator.jx.yt.phone.bean;

/**
 * 短信验证码BEAN
 */
public class SendCaptchaBean {
    public String captcha;
    public String validity; // 验证码有效期
    public String captchaTimeout; // 验证码发送超时时间
}
