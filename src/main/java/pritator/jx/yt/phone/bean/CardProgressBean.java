package pritator.jx.yt.phone.bean;

/**
 * 社保卡查询
 */
public class CardProgressBean {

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
    public String applytime;
    /**
     * 单位审核时间
     */
    public String insuretime;

    /**
     * 下发时间
     */
    public String citytime;
    /**
     * 银行领卡时间
     */
    public String banktime;
    /**
     * 社保领卡时间
     */
    public String gettime;
    /**
     * 状态
     * 申请：10
     * 单位审核成功20
     * 单位审核失败19
     * 下发：30
     * 银行领取：40
     * 社保领取：成功50
     * 失败 51
     * 转单中面：60
     * 紧急制卡:70
     */
    public String status;
    /**
     * 社保卡固定不变的号码
     */
    public String sbkh;
}
