/*
 * Holder with a long trainId that starts at 0; channelcode has no default here.
 */
package pritator.jx.yt.phone.param;

public class SelectMessageDetailParam  {

    public String sfzh;
    public String xm;
    public long trainId;
    public String channelcode ;
}
