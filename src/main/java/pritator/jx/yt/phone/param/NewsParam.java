/*
 * Paged holder; pageno starts at 0 and pagesize at 10.
 */
package pritator.jx.yt.phone.param;

public class NewsParam {
    public String deviceid;
    public String tokenid;
    public long pageno;
    public long pagesize = 10;
    public String type = "";
}
