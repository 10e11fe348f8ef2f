/*
 * Paged request holder. pageno and pagesize start at 0 and channelcode starts null, so the caller
 * sets all three.
 */
package pritator.jx.yt.phone.param;

public class GetToPayListParam {
    public String deviceid;
    public String tokenid;
    public String sfzh;
    public String xm;
    public String channelcode;
    public String insureCode;
    public String hospitalName;
    public String payNum;
    public int pageno;
    public int pagesize;

}
