/*
 * Terminal and system String fields shared by the subclasses that extend it, such as
 * IfCanIdentifyFormWisdomEyeParam.
 */
package pritator.jx.yt.phone.param;

public class BaseFaceParam {
    public String terminalVersion;
    public String sysType;
    public String terminalType;
    public String terminalId;
    public String sysVersion;
}
