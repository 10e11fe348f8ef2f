/*
 * Request holder with double longitude and latitude and int paging fields. pageno and pagesize
 * start at 0 and channelcode starts null, so callers set all of them.
 */
package pritator.jx.yt.phone.param;

public class GetBranchParam {
    public double longitude;
    public int pageno;
    public int pagesize;
    public String deviceid;
    public String tokenid;
    public double latitude;
    public String servicesCode;
    public String channelcode;
}
