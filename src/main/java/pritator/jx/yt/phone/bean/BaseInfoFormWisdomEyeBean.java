/*
 * A read-only holder of a person's name, ID number, sex, telephone and address; with no setters or
 * filling constructor, only code that writes the private fields directly gives them values.
 */
package pritator.jx.yt.phone.bean;

/**
 * The person to certify, as the certification service holds them.
 */
public class BaseInfoFormWisdomEyeBean {
    private String name;
    private String idCard;
    private String sex;
    private String telephone;
    private String address;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSex() {
        return sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }
}
