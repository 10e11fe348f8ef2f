/*
 * Extends BaseFaceParam; unlike BackendRecognizeFormWisdomEyeParam, sysNo here is a String, not a
 * Long.
 */
package pritator.jx.yt.phone.param;

public class IfCanIdentifyFormWisdomEyeParam extends BaseFaceParam {
    public String sysNo;
    public String sessionId;
    public String sysCode;
}
