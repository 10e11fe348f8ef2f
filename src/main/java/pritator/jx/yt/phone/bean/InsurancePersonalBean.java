package pritator.jx.yt.phone.bean;

//参保人基本信息
public class InsurancePersonalBean {
    /**
     * 用户id
     */
    public String personId;
    /**
     * 单位名称
     */
    public String unitName;
    /**
     * 单位编号
     */
    public String unitNumber;
    /**
     * 参保状态
     */
    public String insuredState;
    /**
     * 参保险种
     */
    public String typeOfInsurance;
    /**
     * 统筹区
     */
    public String overallPlanningArea;
    /**
     * 参保时间
     */
    public String insuredTime;
}
