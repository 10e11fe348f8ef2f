/*
 * Three public strings; ApplyResultBean declares the same three fields.
 */
package pritator.jx.yt.phone.bean;

/**
 * 申请社保卡,
 */
public class ApplyCardDirectBean {
    /**
     * 姓名
     */
    public String xm;
    /**
     * 身份证
     */
    public String sfzh;
    public String tsbAddress;
}
