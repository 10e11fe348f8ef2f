/*
 * Holds an SMS captcha with its validity and send-timeout strings.
 */
package pritator.jx.yt.phone.bean;

/**
 * 短信验证码BEAN
 */
public class SMSCodeBean {
    public String captcha;
    public String validity; // 验证码有效期
    public String captchaTimeout; // 验证码发送超时时间
}
