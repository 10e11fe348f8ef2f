/*
 * Plain request holder; callers fill the public fields before sending it.
 */
package pritator.jx.yt.phone.param;

public class AddApplyParam {
    public long trainId;
    public String xm;
    public String sfzh;
    public String phone;
    public String channelcode;
}
