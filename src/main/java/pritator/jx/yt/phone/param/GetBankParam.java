/*
 * Two-field holder; unlike many sibling params, channelcode has no default and starts null.
 */
package pritator.jx.yt.phone.param;

public class GetBankParam {
    public String areaCode;
    public String channelcode;
}
