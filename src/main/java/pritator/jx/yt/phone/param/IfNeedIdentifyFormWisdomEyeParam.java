/*
 * Same fields as IfCanIdentifyFormWisdomEyeParam, with sysNo likewise a String.
 */
package pritator.jx.yt.phone.param;

public class IfNeedIdentifyFormWisdomEyeParam extends BaseFaceParam {
    public String sysNo;
    public String sessionId;
    public String sysCode;
}
