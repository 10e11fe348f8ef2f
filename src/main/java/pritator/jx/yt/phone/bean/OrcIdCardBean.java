package pritator.jx.yt.phone.bean;

/**
 * ORC身份证信息
 */
public class OrcIdCardBean {
    /**
     * Every value is a String, including birthdate and validthru; parse them before comparing
     * dates.
     */
    public String address; //地址
    public String idno;   // 身份证号
    public String gender; // 性别
    public String birthdate; //生日
    public String nation;  // 民族
    public String issuedby; //签发机关
    public String validthru; //有效期
    public String name; //姓名
}
