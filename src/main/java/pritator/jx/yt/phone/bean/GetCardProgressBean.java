package pritator.jx.yt.phone.bean;

/**
 * 用于社保卡进度查询,因为查询进度nodejs只提供了一个result,所以里面的内容不全
 */
public class GetCardProgressBean {

    /**
     * 姓名
     */
    public String xm;
    /**
     * 身份证号
     */
    public String sfzh;
    /**
     * 受理机构
     */
    public String areaCode;
    /**
     * 申请id
     */
    public int applyId;
    /**
     * 申请时间
     */
    public String applyTime;

    /**
     * 当前阶段
     * 0终审之前10终审之后，20银行制卡，30银行配送，40银行签收，50制卡并配送，60作废，70已领取
     */
    public String bankStatus;
    /**
     * 银行状态信息，用于显示在界面上
     */
    public String bankMsg;
    /**
     * 银行当前阶段时间
     */
    public String bankTime;

    /**
     * 医保当前阶段
     * 0已拟定10银行配送20未领取50制卡配送70已领取
     */
    public String insureStatus;
    /**
     * 医保状态信息，用于展示在界面上
     */
    public String insureMsg;
    /**
     * 医保当前阶段时间
     */
    public String insureTime;
    /**
     * 审核不通不过原因
     */
    public String checkMsg;
    /**
     * 审核阶段
     */
    public String checkStatus;
    /**
     * 审批时间
     */
    public String checkTime;
}
