/*
 * The two-argument constructor sets channelcode to "App", while the empty constructor leaves all
 * three fields null.
 */
package pritator.jx.yt.phone.param;

public class RecordQueryParam {
    public String xm;
    public String sfzh;
    public String channelcode;

    public RecordQueryParam() {
    }

    public RecordQueryParam(String xm, String sfzh) {
        this.xm = xm;
        this.sfzh = sfzh;
        this.channelcode = "App";
    }
}
