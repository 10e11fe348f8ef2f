/*
 * Appointment record with patient, hospital, department, doctor, date, time slot and order state,
 * all as public strings.
 */
package pritator.jx.yt.phone.bean;

/**
 * Unlike GetHisOrderRecordBean, it holds no fee, serial or payment fields, only a single order
 * state.
 */
public class GetOrderRecord {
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
     * 预约就诊日期
     */
    public String clinicDate;
    /**
     * 时间段
     */
    public String timeInterval;
    /**
     * 订单状态
     */
    public String orderstate;
}
