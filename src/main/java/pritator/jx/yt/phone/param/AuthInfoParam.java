/*
 * Single-field request holder; appId stays null until the caller assigns it.
 */
package pritator.jx.yt.phone.param;

public class AuthInfoParam {
    public String appId;
}
