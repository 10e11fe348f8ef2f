/*
 * Extends BaseFaceParam with sessionId, sysCode, name and idCard Strings; all of them start null.
 */
package pritator.jx.yt.phone.param;

public class BaseInfoFormWisdomEyeParam extends BaseFaceParam {
    public String sysCode;
    public String sessionId;
    public String name;
    public String idCard;
}
