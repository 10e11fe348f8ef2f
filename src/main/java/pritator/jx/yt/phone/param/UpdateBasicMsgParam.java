/*
 * Flat holder with no numeric fields; picture and every other value are plain Strings set by the
 * caller, and only channelcode defaults to "App".
 */
package pritator.jx.yt.phone.param;

public class UpdateBasicMsgParam {
    public String deviceid;
    public String phone;
    public String education;
    public String workingSeniority;
    public String email;
    public String id;
    public String name;
    public String sex;
    public String address;
    public String picture;
    public String channelcode = "App";
}
