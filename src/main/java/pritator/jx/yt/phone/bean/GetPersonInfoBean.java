package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * The logged-in person's details as cached in the "user_info" file.
 */
public class GetPersonInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String idCard;
    private String realName;
    private String phone;
    private String email;
    private String address;

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
