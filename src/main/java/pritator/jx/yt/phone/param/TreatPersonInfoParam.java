/*
 * Three String fields, all null until set; channelcode has no default.
 */
package pritator.jx.yt.phone.param;

public class TreatPersonInfoParam {

    public String sfzh;
    public String xm;
    public String channelcode;
}
