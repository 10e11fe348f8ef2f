/*
 * Holds idCardNo, name, sfzh, xm and sbkh as independent Strings; only channelcode has a default,
 * "App".
 */
package pritator.jx.yt.phone.param;

public class HangingParam {
    public String idCardNo;
    public String name;
    public String xm;
    public String sfzh;
    public String sbkh;
    public String channelcode = "App";
}
