/*
 * Holds picId, picType and picBase64 as Strings; only channelcode has a default, "App".
 */
package pritator.jx.yt.phone.param;

public class PictureParam {
    public String deviceid;
    public String tokenid;
    public String picId;
    public String picType;
    public String picBase64;
    public String channelcode = "App";
}
