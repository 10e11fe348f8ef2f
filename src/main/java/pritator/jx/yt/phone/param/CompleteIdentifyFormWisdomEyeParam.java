/*
 * Extends BaseFaceParam. batchId and sysNo are boxed Longs that stay null until set, while
 * bodyPics and bodyIdentifyResult are plain Strings.
 */
package pritator.jx.yt.phone.param;

public class CompleteIdentifyFormWisdomEyeParam extends BaseFaceParam {
    public Long batchId;
    public Long sysNo;
    public String sessionId;
    public String sysCode;
    public String bodyIdentifyResult;
    public String bodyPics;
    public String name;
    public String idCard;
}
