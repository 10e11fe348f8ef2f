/*
 * Carries one doctor row of a listing as plain public string fields.
 */
package pritator.jx.yt.phone.bean;

/**
 * 医生信息列表
 */
public class GetDoctorListBean {
    /**
     * 门诊号
     */
    public String orderNum;
    /**
     * 医生编号
     */
    public String doctorNo;
    /**
     * 医生姓名
     */
    public String doctorName;
    /**
     * 医生职务
     */
    public String doctorTitle;

    /**
     * Doctor photo carried as Base64 text, not raw bytes.
     */
    public String doctorPictBase64;
    /**
     * 是否号源已满
     * 01号源已满，02有号
     */
    public String scheduleflag;
}
