/*
 * Carries the same-named account fields as AccountInfoBean plus a score. verifyTime is private
 * here, but public in FaceVerificationBean.
 */
package pritator.jx.yt.phone.bean;

/**
 * 一比一对比,公安库返回的内容
 */
public class ComparePhotoBean {
    public String openid;
    public String description;
    public String phone;
    public String status;
    public String accountId;
    public String sfzh;
    public String address;
    public String accountName;
    public String company;
    public String sex;
    public String roleCode;
    private String verifyTime;
    private String verifyId;
    public String score;
    public String accountPwd;
}
