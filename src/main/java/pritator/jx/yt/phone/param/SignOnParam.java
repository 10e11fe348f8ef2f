/*
 * username and password are preset as field initialisers, so a new instance needs no setup;
 * channelcode defaults to "App".
 */
package pritator.jx.yt.phone.param;

public class SignOnParam {
    public String username = "ac81e8f619f7ae594d62e108848fc6e8";
    public String password = "ac81e8f619f7ae594d62e108848fc6e8";
    public String channelcode = "App";
}
