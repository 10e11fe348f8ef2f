/*
 * Three String fields, all null until set; channelcode has no default here.
 */
package pritator.jx.yt.phone.param;

public class GetCardProgressParam {
    public String sfzh;
    public String xm;
    public String channelcode;
}
