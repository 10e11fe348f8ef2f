package pritator.jx.yt.phone.bean;

/**
 * '/queryReferralTransferApplyInfo'
 * 查询转诊转院业务申报详细信息
 */
public class ReferralTransferApplyInfoBean {
    //审核状态
    public String audStatus;
    //审核不通过原因
    public String audNoPassReason;
    //日常参保地医疗服务行业编码
    public String diffMedHospNameOne;
    //日常参保地医疗服务医院等级
    public String diffHospGradeOne;
    //经办机构
    public String localMedHospName;
    //经办机构对应医院行业编码
    public String localMedHospCodeGrade;
    //联系人
    public String contactName;
    //联系人电话
    public String contactNumber;
    //疾病名称
    public String diseaseName;
    //实际转诊日期
    public String transferDate;
    //申请原因
    public String transferReason;
    //转诊转入地
    public String transferCitiy;
    //计划转院日期
    public String dtransferDate;
    //日常参保地与就诊地为不同医保统筹区
    public String differentType;
}
