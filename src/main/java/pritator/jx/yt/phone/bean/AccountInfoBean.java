/*
 * Plain data holder whose fields are all public strings, including sex and status. Any conversion
 * or validation is left to the code that reads them.
 */
package pritator.jx.yt.phone.bean;

/**
 * 用户的信息
 */
public class AccountInfoBean {
    public String roleCode;
    public String nation;
    public String phone;
    public String accountName;
    public String status;
    public String address;
    public String company;
    public String description;
    public String sex;
    public String pic;
    public String sfzh;
    public String accountId;
    public String accountPwd;
    public String openid;
}
