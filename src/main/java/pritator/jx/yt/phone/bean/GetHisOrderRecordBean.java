package pritator.jx.yt.phone.bean;

/**
 * 获取his挂号记录
 */
public class GetHisOrderRecordBean {
    /**
     * 患者姓名
     */
    public String patientName;
    /**
     * 患者身份证号
     */
    public String patientIdcard;
    /**
     * 医院名称
     */
    public String hospitalName;
    /**
     * 医院id
     */
    public String hospitalId;
    /**
     * 科室代码
     */
    public String deptCode;
    /**
     * 科室名称
     */
    public String deptName;
    /**
     * 医生名称
     */
    public String doctorName;
    /**
     * 医生编号
     */
    public String doctorNo;
    /**
     * 就诊日期
     */
    public String clinicDate;
    /**
     * 预约结果流水号
     */
    public String hisbusId;
    /**
     * 是否支付挂号费
     * 0-自费；1-已支付挂号费；2-电子健康卡支付挂号费；3-医保挂号
     */
    public String orderStatus;
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 排班结果
     * 1：上午 2：下午
     */
    public String timeInterval;
    /**
     * 诊别（号别）
     * 1：专家  2：普通  3：特需
     */
    public String clinicLabel;
    /**
     * 挂号费用
     * 单位：元
     */
    public String amountFee;

}
