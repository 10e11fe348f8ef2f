package pritator.jx.yt.phone.bean;

/**
 * 一比一对比,公安库返回的内容
 */
public class FaceVerificationBean {

    /**
     * 操作编号:前端传来的
     */
    public String operationId;
    /**
     * 验证时间:客户端查询
     */
    public String verifyTime;
    /**
     * 是否通过阀值
     */
    public String threshold;
    /**
     * 比对分数
     */
    public String score;

}
