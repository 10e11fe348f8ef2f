/*
 * Flat holder of String fields only, with no constructor or defaults. Every field starts null, so
 * the caller sets each value the receiving request needs, including channelcode, which here has no
 * "App" default, unlike several sibling params.
 */
package pritator.jx.yt.phone.param;

public class ApplyCardDirectParam {

    public String sfzh;
    public String xm;
    public String address;
    public String domicile;
    public String birthday;
    public String companyName;
    public String certType;
    public String sex;
    public String guoji;
    public String certIssuingOrg;
    public String mobile;
    public String addrType;
    public String certValidity;
    public String zipCode;
    public String accountProties;
    public String photoBuzId;
    public String areaCode;
    public String cardAddress;
    public String photoSource;
    public String picdownId;
    public String picupId;
    public String channelcode;
    public String nation;
    public String bankCode;
    public String bankName;
}
