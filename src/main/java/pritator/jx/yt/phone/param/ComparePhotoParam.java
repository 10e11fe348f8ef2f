/*
 * Request holder of String fields. Only channelcode has a default, "App", so the caller must set
 * and format every verify field itself.
 */
package pritator.jx.yt.phone.param;

public class ComparePhotoParam {
    public String deviceid;
    public String sfzh;
    public String xm;
    public String verifyType;
    public String verifyAddress;
    public String verifyTime;
    public String verifyData;
    public String verifyBus;
    public String verifyChannel;
    public String picType;
    public String comparisonData;
    public String channelcode = "App";
}
