/*
 * Paged filter holder. beginTime and endTime are Strings the caller formats, pageno and pagesize
 * start at 0, and channelcode starts at "App".
 */
package pritator.jx.yt.phone.param;

public class GetVerifyRecordParam {
    public String sfzh;
    public String xm;
    public String type;
    public String channel;
    public String verifyResult;
    public String beginTime;
    public String endTime;
    public int pageno;
    public int pagesize;
    public String channelcode = "App";
}
