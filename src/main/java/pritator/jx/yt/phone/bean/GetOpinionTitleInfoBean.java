package pritator.jx.yt.phone.bean;

/**
 * 意见征集 征集标题Bean
 */
public class GetOpinionTitleInfoBean {


    /**
     * opinionTitleId : 1296970814651735
     * opinionTitleName : 2019年12月9日
     * titleTypeCode : 0101
     * titleTypeName : 失败原因
     * updaeTime : null
     * createTime : 1576663464211
     * remark : null
     */

    public String opinionTitleId;
    public String opinionTitleName;
    /**
     * Typed Object, so callers must cast or convert before using these as text; null is possible.
     */
    public Object titleTypeCode;
    public Object titleTypeName;
    public Object updaeTime;
    public String createTime;
    public Object remark;
}
