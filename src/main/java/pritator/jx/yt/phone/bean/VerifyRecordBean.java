/*
 * One verification record: time, channel, result, failure reason and type.
 */
package pritator.jx.yt.phone.bean;

public class VerifyRecordBean {


    public String verifyTypeName;
    /**
     * verifyTime : 12/11/2015 01:21:01 下午
     * channel : 自助认证机
     * verifyResult : 成功
     * failReason : 无
     * type : 人脸识别
     */

    public String verifyTime;
    public String channel;
    public String verifyResult;
    public String failReason;
    public String type;


    /**
     * The argument order matches the sample above: time, channel, result, reason, type.
     * verifyTypeName is not a parameter and stays null until assigned.
     */
    public VerifyRecordBean(String verifyTime, String channel, String verifyResult, String failReason, String type) {
        this.verifyTime = verifyTime;
        this.channel = channel;
        this.verifyResult = verifyResult;
        this.failReason = failReason;
        this.type = type;
    }
}
