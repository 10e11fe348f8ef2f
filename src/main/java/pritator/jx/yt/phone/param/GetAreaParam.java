/*
 * Holds areaCode and areaLevel as Strings; channelcode defaults to "App".
 */
package pritator.jx.yt.phone.param;

public class GetAreaParam {
    public String areaCode;
    public String areaLevel;
    public String deviceid;
    public String tokenid;
    public String channelcode = "App";
}
