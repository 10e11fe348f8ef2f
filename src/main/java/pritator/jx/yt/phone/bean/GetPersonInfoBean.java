package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * The logged-in person's details as cached in the "user_info" file, in plain text. The login
 * screens store a UserInfoBean there (fields encrypted), which is this type under its own names.
 */
public interface GetPersonInfoBean extends Serializable {

    String getIdCard();

    String getRealName();

    String getPhone();

    void setPhone(String phone);

    String getEmail();

    void setEmail(String email);

    String getAddress();

    void setAddress(String address);
}
