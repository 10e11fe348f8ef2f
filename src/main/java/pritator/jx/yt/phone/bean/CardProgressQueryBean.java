package pritator.jx.yt.phone.bean;

/**
 * 社保卡查询
 */
public class CardProgressQueryBean {

    /**
     * 姓名
     */
    public String xm;
    /**
     * 身份证
     */
    public String sfzh;
    /**
     * 申请时间
     */
    public String applyTime;
    /**
     * 单位审核时间
     */
    public String checkTime;
    /**
     * 申请状态,成功or失败
     */
    public String checkStatus;
    /**
     * 审核不成功描述
     */
    public String checkMsg;
    /**
     * 银行领卡时间
     */
    public String bankTime;
    /**
     * 下发时间
     */
    public String insureTime;
    /**
     * 银行的状态
     * 申请：10
     * 受理：20
     * 下发卡解冻：30
     * 签收：40
     * 退票：55
     */
    public String bankStatus;
    /**
     * 银行的状态,不成功描述
     */
    public String bankMsg;
    /**
     * 医保的状态,精确度，通过/不通过
     */
    public String insureStatus;

    /**
     * 医保中心不成功描述
     */
    public String insureMsg;
}
