package pritator.jx.yt.phone.bean.param;

/**
 * The card application as it is filled in across the application screens (kept by
 * BaseApplication) and sent to /sisp/iface/cssp/applyCard.
 */
public class ApplyCardParam extends IdNameParam {
    public String applyId;
    /** "301": an application already exists and is being resumed */
    public String statusCode;
    public String sex;
    public String nation;
    public String birthday;
    public String guoji;
    public String address;
    public String domicile;
    public String nowAddress;
    public String mobile;
    public String unitName;
    public String certIssuingOrg;
    public String certValidity;
    public String areaCode;
    public String areaName;
    public String bankCode;
    public String bankName;
    public String personType;
    public String personStatus;
    public String accountProties;
    /** how the card is collected, and its label */
    public String addrType;
    public String addrTypeName;
    public String mailingAddress;
    public String postalCode;
    /** "01" or "02" */
    public String photoSource;
    public String photoBuzId;
    /** ID card photo ids: front (up) and back (down) */
    public String picupId;
    public String picdownId;
}
