/*
 * Combines the same verify fields as ComparePhotoParam with verifyResult, verifyId and failReason.
 * Every field is a String, so a result is sent as text; only channelcode defaults, to "App".
 */
package pritator.jx.yt.phone.param;

public class FaceVerificationParam {
    public String deviceid;
    public String colType;
    public String verifyResult;
    public String verifyId;
    public String failReason;
    public String sfzh;
    public String xm;
    public String verifyType;
    public String verifyAddress;
    public String verifyTime;
    public String verifyData;
    public String verifyBus;
    public String verifyChannel;
    public String channelcode = "App";
}
