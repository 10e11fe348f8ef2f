/*
 * Serializable doctor record whose hospital and department fields match those of
 * GetDeptmentDetailBean. Everything is a string, including the picture content.
 */
package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 医生详情
 */
public class GetDoctorDetailBean implements Serializable {
    /**
     * 机构代码
     */
    public String hospitalId;
    /**
     * 医生编号
     */
    public String doctorNo;
    /**
     * 机构名称
     */
    public String hospitalName;
    /**
     * 科室代码
     */
    public String deptCode;
    /**
     * 科室名称
     */
    public String deptName;
    /**
     * 排班标识,不使用
     */
    public String scheduleflag;

    /**
     * These four fields carry the picture, name, title and description.
     */
    public String doctorPictBase64;
    public String doctorName;
    public String doctorTitle;
    public String doctorDes;
}
