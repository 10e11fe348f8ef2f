package pritator.jx.yt.phone.bean;

/**
 * 本市医疗保险享受待遇基本信息
 */
public class BasicInsuredInfoBean {
    /**
     * 姓名
     */
    public String xm;
    /**
     * 身份证号
     */
    public String sfzh;
    /**
     * 当前缴费状态
     * 缴费
     * 停缴
     */
    public String cbzt;
    /**
     * 参保时间
     */
    public String cbsj;

    /**
     * 个人属性
     * 在职职工
     * 退休人员
     */
    public String grxp;
    /**
     * 参保单位
     */
    public String cbdw;
    /**
     * 社保卡号
     */
    public String sbkh;
}
