/*
 * Paged holder; pageno and pagesize start at 0 and channelcode at "App".
 */
package pritator.jx.yt.phone.param;

public class IncureTypeListParam {
    public String sfzh;
    public String xm;
    public String channelcode = "App";
    public int pageno;
    public int pagesize;
}
