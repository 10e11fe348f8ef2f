/*
 * Five String fields with no defaults; this holder has no channelcode field.
 */
package pritator.jx.yt.phone.param;

public class GetPositionListParam {
    public String areaName;
    public String areaCode;
    public String deviceid;
    public String tokenid;
    public String pCode;
}
