package pritator.jx.yt.phone.bean;

/**
 * A card application already on file, read back to resume it.
 */
public class GetApplyCardInfoByIdBean {
    public String mobile;
    public String companyName;
    public String address;
    public String areaCode;
    public String areaName;
    public String bankCode;
    public String bankName;
    /** how the card is collected: in person or by mail */
    public String addrType;
    public String cardAddress;
    public String zipCode;
    public String photoSource;
    public String photoBuzId;
    /** ID card photo ids: front (up) and back (down) */
    public String picupId;
    public String picdownId;
}
