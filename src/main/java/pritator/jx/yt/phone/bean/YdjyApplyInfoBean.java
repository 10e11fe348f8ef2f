package pritator.jx.yt.phone.bean;

/**
 * No constructor is declared, so each field stays null until set.
 */
public class YdjyApplyInfoBean {
    public String contactName;//联系人
    public String contactNumber;//联系方式
    public String postalCode;//邮编
    public String applicationReason;//就医户籍地申请理由
    public String applicationDate;//备案申请时间

    public String diseaseName;//合并症或慢性疾病名称
    /**
     * Up to three designated hospitals fit, as One, Two and Three slots, each with grade, code and
     * name. A fourth needs new fields.
     */
    public String diffHospGradeOne;//异地定点医院等级
    public String diffMedHospCodeOne;//异地定点医院编号
    public String diffMedHospNameOne;//异地定点医院名称
    public String diffHospGradeTwo;//异地定点医院等级
    public String diffMedHospCodeTwo;//异地定点医院编号
    public String diffMedHospNameTwo;//异地定点医院名称
    public String diffHospGradeThree;//异地定点医院等级
    public String diffMedHospCodeThree;//异地定点医院编号
    public String diffMedHospNameThree;//异地定点医院名称
    public String picStr;//身份证
    public String startDate;//起始时间
    public String endDate;//结束时间
    public String applyId;//备案申请id
    public String personId;//人的id
    public String audStatus;//备案审核标志
    public String auditor;//备案审核人
    public String audTime;//审核时间
    public String audNoPassReason;//未通过原因
    public String sfzh;//身份证号
    public String xm;//姓名


    //异地就医备案信息
    public  String differentType;//备案类型(居住地备案,工作地备案)
    public  String diffResidentialCity;//就医地市州
    public  String diffResidentialAddress;//异地居住地址
}
