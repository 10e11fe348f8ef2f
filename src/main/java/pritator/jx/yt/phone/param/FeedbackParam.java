/*
 * Request holder in which status is an int that starts at 0, so an unset status cannot be told
 * apart from a status of 0.
 */
package pritator.jx.yt.phone.param;

public class FeedbackParam {
    public String deviceid;
    public String tokenid;
    public String channelcode;
    public String tranNum;
    public String flowNum;
    public int status;
    public String message;
    public String payType;
}
