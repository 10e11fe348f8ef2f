/*
 * Request holder of col-prefixed String fields. Only channelcode has a default, "App", so the
 * caller fills and formats colTime, colData and the others.
 */
package pritator.jx.yt.phone.param;

public class FaceCollectionParam {
    public String deviceid;
    public String sfzh;
    public String xm;
    public String colType;
    public String colAddress;
    public String colTime;
    public String colData;
    public String colBus;
    public String colChannel;
    public String channelcode = "App";
}
