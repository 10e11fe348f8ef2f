/*
 * One schedule slot. clinicDate uses yyyy-MM-dd, and timeInterval lists periods separated by
 * commas, so "上午,下午" splits into two periods. Only the three amount and limit fields are ints; the
 * fees are strings and need parsing.
 */
package pritator.jx.yt.phone.bean;

public class DoctorScheduleBean {
    /**
     * 诊疗日期，格式为：yyyy-MM-dd
     */
    public String clinicDate;
    /**
     * 时段，可预约上午、下午及晚上。中间用','分隔
     */
    public String timeInterval;
    /**
     * 机构ID
     */
    public String hospitalId;
    /**
     * 科室ID
     */
    public String deptCode;
    /**
     * 出诊医生ID
     */
    public String doctorNo;
    /**
     * 门诊类型
     */
    public String clinicLabel;
    /**
     * 门诊标识
     */
    public String clinicLabelFlag;
    /**
     * 全额挂号费
     */

    public String registrationFee;
    /**
     * 可预约数量
     */
    public int appointAmount;
    /**
     * 剩余可预约数
     */
    public int remainAmount;
    /**
     * 诊疗费
     */
    public String clinicFee;
    /**
     * 一级预约上限数
     */
    public int registrationlimits;
    /**
     * 保留字段
     */

    public String ext1;
    /**
     * ext2 and ext3 are untyped reserved strings, like ext1.
     */
    public String ext2;
    public String ext3;
}
