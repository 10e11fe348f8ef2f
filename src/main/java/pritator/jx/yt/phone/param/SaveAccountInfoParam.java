/*
 * Flat String holder; only channelcode has a default, "App". pic, status and roleCode are plain
 * Strings, so the caller decides their format.
 */
package pritator.jx.yt.phone.param;

public class SaveAccountInfoParam {
    public String accountId;
    public String accountName;
    public String phone;
    public String pic;
    public String status;
    public String roleCode;
    public String tokenid;
    public String nation;
    public String channelcode = "App";
    public String sex;
    public String address;
    public String description;
    public String sfzh;
    public String company;
}
