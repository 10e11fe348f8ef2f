/*
 * Extends BaseFaceParam's terminal fields. batchId and sysNo are boxed Longs, so while unset they
 * stay null, not 0.
 */
package pritator.jx.yt.phone.param;

public class BackendRecognizeFormWisdomEyeParam  extends BaseFaceParam{
    public Long batchId;
    public Long sysNo;
    public String sessionId;
    public String sysCode;
    public String name;
    public String idCard;
    public String pics;
}
