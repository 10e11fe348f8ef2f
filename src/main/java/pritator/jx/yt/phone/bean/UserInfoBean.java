/*
 * Holds an account's profile, status flags and token, and serves part of it through the
 * GetPersonInfoBean methods. Each of those methods passes the value through UserInfoBuilder with
 * the context in BaseApplication.baseApplication: reads go through decrypt and writes through
 * encrypt. As a result the public sfzh, accountName, phone and address fields hold the stored
 * form, and code that assigns them directly skips the conversion. getIdCard reads sfzh and
 * getRealName reads accountName, and neither has a matching setter.
 */
package pritator.jx.yt.phone.bean;

import com.pritator.base.BaseApplication;
import com.pritator.base.builder.UserInfoBuilder;

import java.io.Serializable;

public class UserInfoBean implements Serializable, GetPersonInfoBean {

    /**
     * accountName : abc
     * sex : 男
     * status : 0
     * verifyFlag : 1
     * pic :
     */

    private static final long serialVersionUID = 8711368828010083044L;
    public String accountId;
    public String accountName;
    public String accountPwd;
    public String phone;
    public String sfzh;
    public String sex;
    public String address;
    public String company;//单位名称
    public String status;
    public String roleCode;
    public String description;
    public String openid;
    public String userToken;
    public String dwglm;//单位管理码
    public String smrzbz;//实名认证标志（0：否，1：是）
    public String verifyFlag;
    public String pic;
    public String email;

    /**
     * The logins store this bean in "user_info" with its fields encrypted (UserInfoBuilder); as a
     * GetPersonInfoBean it reads and writes them in plain text. email is not encrypted.
     */
    @Override
    public String getIdCard() {
        return UserInfoBuilder.decrypt(BaseApplication.baseApplication, sfzh);
    }

    @Override
    public String getRealName() {
        // The real name is taken from accountName; no separate name field exists.
        return UserInfoBuilder.decrypt(BaseApplication.baseApplication, accountName);
    }

    @Override
    public String getPhone() {
        return UserInfoBuilder.decrypt(BaseApplication.baseApplication, phone);
    }

    /**
     * The phone field keeps whatever encrypt returns, and getPhone reads it back through decrypt,
     * so set and get must both go through these methods.
     */
    @Override
    public void setPhone(String phone) {
        this.phone = UserInfoBuilder.encrypt(BaseApplication.baseApplication, phone);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getAddress() {
        return UserInfoBuilder.decrypt(BaseApplication.baseApplication, address);
    }

    @Override
    public void setAddress(String address) {
        this.address = UserInfoBuilder.encrypt(BaseApplication.baseApplication, address);
    }

    /**
     * Prints the raw field values as stored, without going through decrypt.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "accountId='" + accountId + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountPwd='" + accountPwd + '\'' +
                ", phone='" + phone + '\'' +
                ", sfzh='" + sfzh + '\'' +
                ", sex='" + sex + '\'' +
                ", address='" + address + '\'' +
                ", company='" + company + '\'' +
                ", status='" + status + '\'' +
                ", roleCode='" + roleCode + '\'' +
                ", description='" + description + '\'' +
                ", openid='" + openid + '\'' +
                ", userToken='" + userToken + '\'' +
                ", dwglm='" + dwglm + '\'' +
                ", smrzbz='" + smrzbz + '\'' +
                ", verifyFlag='" + verifyFlag + '\'' +
                ", pic='" + pic + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
