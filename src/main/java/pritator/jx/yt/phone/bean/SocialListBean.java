/*
 * Holds one row of the tables in a TablesNewBean, and so in a WebAPPRespondBean, with public
 * fields grouped under the medical, maternity, work-injury and unemployment headings marked in the
 * code. Thirteen code-named fields are private and sit behind getters and setters. Every other
 * field is public, has no accessor and is read or assigned directly. The getters treat an unset
 * field in two different ways, so callers can see different text for the same missing value.
 * toString reports only the private fields.
 */
package pritator.jx.yt.phone.bean;

public class SocialListBean {
    /**
     *
     * aac001==>人员编号，账户主人的全局唯一标识
     * aac008==>人员状态,B=封存 ,A=正常
     * aac008MC==>人员状态，B=封存 ,A=正常
     *
     * aab069==>批次号码
     * aac030==>银行账号
     * aac031==>人员参保状态
     * aac031MC==>人员参保状态中文
     * aae140==>险种类别
     * aae140MC==>险种类别中文
     * aab999==>主帐户ID
     * aae202==>批次状态
     * aaa027==>统筹区
     * aaa129==>社会保障号码/身份证号码
     */

    private  String  aac001;
    /**
     * These private fields, together with aac001 above, are the only ones with getters and setters
     * and the only ones that toString prints.
     */
    private  String   aab999    ;
    private  String   aab069    ;
    private  String   aae140    ;
    private  String   aae140MC  ;
    private  String   aae202    ;
    private  String   aac030    ;
    private  String   aac008    ;
    private  String   aac008MC  ;
    private  String   aac031    ;
    private  String   aac031MC  ;
    private  String   aaa027    ;
    private  String   aaa129    ;

    //***********************************************************医保****************************************************
    public String xm;
    /**
     * From here down every field is public with no accessor, so a field that is never assigned
     * stays null and no getter steps in to supply a default.
     */
    public String sex;
    public String balance;//账户余额
    public String dwjn;//单位缴纳
    public String grjn;//个人缴纳
    public String jcylj;//基层医疗缴纳
    public String zzrq;//缴费记录止至日期
    public String jnze;//缴纳总额
    public String dwbh;//当前单位编号
    public String dwmc;//当前单位名称
    public String grbh;//个人编号
    public String cbny;//参保年月
    public String sfzh;//身份证号码
    public String dwze;//单位总额
    public String grze;//个人总额
    public String cbdw;//参保单位
    public String cbxz;//参保险种
    public String cbzzny;//缴费记录止至年月
    public String ch;//支行（户主缴费专户支行）
    public String ssjg;//收缴机构（户主缴费专户收缴机构名称）
    public String ddjgmc;//到帐机构（户主缴费专户到帐机构）
    public String dylb;//当前单位参保险种类别(Y=住院统筹，N=门诊统筹，T=体检统筹，C=重大疾病统筹)
    public String ylzhye;//医疗账户余额
    public String tczhzf;//统筹账户支付
    public String grzhzys;//本年度累计总额
    public String grzhzf;//个人账户支付
    public String yydj1;//一医院等级
    public String yydj2;//二医院等级

    public  String  agency;//省外转入地区
    public  String  transferCitiy;//转入城市
    public  String  transferDate;//转入日期
    public  String  offSiteMedHospName1;//异地就医备案（定点医院）
    public  String  offSiteMedHospGrade1;//异地就医备案（定点医院等级）
    public  String  offSiteMedHospName2;//异地就医备案（协议购药）
    public  String  offSiteMedHospGrade2;//异地就医备案（协议购药等级）
    public  String  medInstituteNum;//异地就医备案（定点医疗机构数）
    public  String  medicalCategory;//异地就医备案（医疗机构种类数）
    public  String  settlementPeriod;//异地就医备案（起算日期）
    public  String  paymentAllCount;//异地就医备案（总计划金额）
    public  String approveFlag;//异地就医备案（审批标志）

    //***********************************************生育******************************************************
    public String zfbt;//补贴标准
    public String qtbz;//其他标准
    public String je;//实际退款总金额
    public String ze;//单位缴费总额
    public String ssqy;//所属区域
    public String ksrq;//缴费开始日期

    //**************************************************工伤***********************************************
    public String dj;//缴费档次
    public String xb;//性别
    public String jzyy;//缴费状态非正常原因
    public String cjts;//累计参加三项补贴工作单位个数
    public String sbkh;//领取补贴所在社保卡号
    public String fslb;//申报方式
    public String grfsyy;//未通过初审具体原因
    public String shjg;//上报监管部门审核状态
    public String shwtgyy;//上报监管部门审核未通过原因
    public String ydjylb;//获得异地医疗备案资格
    public String ydjyyymc1;//异地定点医院名称
    public String ydjzdz;//异地就医转诊资格通道
    public String ydjyyymc2;//异地定点医院协议购药
    public String xz;//缴费状态
    public String ssq;//所属区域
    public String csrq;//出生日期



    //*****************************************************失业********************************************
    public String lx;//险种类型
    public String grsbbh;//社保编号
    public String tfje;//退费金额
    public String tqcbm;//退缴错保人当前单位编码
    public String tcqbm;//退缴错保人转入单位编码

    /**
     * Unlike the sections above, these fields carry no meaning comments and are kept in ASCII name
     * order. Capitals sort before lowercase, so contacPhone comes before contactName and
     * typeOfInsurance before typecode, which tells you where a new field belongs.
     */
    public String accountChangeAmount;
    public String aftChangeAccountBalance;
    public String approvalOpinion;
    public String approveReason;
    public String areaCode;
    public String befChangeAccountBalance;
    public String bfje;
    public String bgqzhye;
    public String bgyrsfzh;
    public String bgyrxm;
    public String blockageCategory;
    public String brlxfs;
    public String cbqssj;
    public String cbsj;
    public String cbzt;
    public String companyName;
    public String contacPhone;
    public String contactName;
    public String contactNumber;
    public String createTime;
    public String diffHospGradeOne;
    public String diffMedHospNameOne;
    public String diffPlacesAddress;
    public String differentType;
    public String diseaseName;
    public String dydyffje;
    public String dyff;
    public String dyffje;
    public String dykslqrq;
    public String dylqrq;
    public String dylqrsfzh;
    public String dylqrxm;
    public String dyzt;
    public String dyzzlqrq;
    public String endDate;
    public String ffje;
    public String ffsj;
    public String ffyh;
    public String ffzh;
    public String ffzje;
    public String fyfsd;
    public String gdxylj;
    public String grzhcce;
    public String grzhylj;
    public String gygx;
    public String handlingTime;
    public String id;
    public String idNumber;
    public String imgname;
    public String injureDate;
    public String insuredState;
    public String insuredTime;
    public String interest;
    public String issue;
    public String jfjs;
    public String jfjzsj;
    public String jfys;
    public String jysj;
    public String jzks;
    public String jzsyqfje;
    public String jzsyqjys;
    public String localMedHospCodeGrade;
    public String localMedHospName;
    public String lqdysj;
    public String mizhye;
    public String name;
    public String overallPlanningArea;
    public String payAccount;
    public String payOrganization;
    public String personBlockadeReasons;
    public String personId;
    public String personalPayment;
    public String principal;
    public String realIssue;
    public String refundMoney;
    public String reissueMoney;
    public String rzjg;
    public String rzrq;
    public String sgdd;
    public String sgfssj;
    public String sgjj;
    public String sglx;
    public String socialInsuranceBase;
    public String sqly;
    public String sstcq;
    public String startDate;
    public String syffje;
    public String sylb;
    public String syrq;
    public String syrylb;
    public String sysj;
    public String syylf;
    public String syzje;
    public String transferReason;
    public String treatTotalMoney;
    public String type;
    public String typeOfInsurance;
    public String typecode;
    public String unemployDate;
    public String unemployMoney;
    public String unemployReason;
    public String unitName;
    public String unitNumber;
    public String unitPayment;
    public String unsealingReasons;
    public String url;
    public String username;
    public String usertype;
    public String xfje;
    public String xzlx;
    public String xzzt;
    public String zf;
    public String zfy;
    public String zhye;

    /**
     * The null check means callers always get a String they can call methods on. A bean whose
     * aac001 was never set returns "" here, not null.
     */
    public String getAac001() {
        return aac001 == null ? "" : aac001;
    }

    /**
     * The setters store the argument as given, null included; any null handling happens only in
     * the getters.
     */
    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    /**
     * Same null-to-empty rule as getAac001.
     */
    public String getAab999() {
        return aab999 == null ? "" : aab999;
    }

    public void setAab999(String aab999) {
        this.aab999 = aab999;
    }

    /**
     * Prefixing "" converts the field by string concatenation, so an unset aab069 comes back as
     * the four-character text "null" rather than the "" that getAac001 and getAab999 return. A set
     * value such as "17" comes back unchanged. Every getter from here through getAaa129 uses this
     * same form.
     */
    public String getAab069()
    {
        return "" + aab069;
    }

    public void setAab069(String aab069)
    {
        this.aab069 = aab069;
    }

    public String getAae140()
    {
        return "" + aae140;
    }

    public void setAae140(String aae140)
    {
        this.aae140 = aae140;
    }

    public String getAae140MC()
    {
        return "" + aae140MC;
    }

    public void setAae140MC(String aae140MC)
    {
        this.aae140MC = aae140MC;
    }

    public String getAae202()
    {
        return "" + aae202;
    }

    public void setAae202(String aae202)
    {
        this.aae202 = aae202;
    }

    public String getAac030()
    {
        return "" + aac030;
    }

    public void setAac030(String aac030)
    {
        this.aac030 = aac030;
    }

    public String getAac008()
    {
        return "" + aac008;
    }

    public void setAac008(String aac008)
    {
        this.aac008 = aac008;
    }

    public String getAac008MC()
    {
        return "" + aac008MC;
    }

    public void setAac008MC(String aac008MC)
    {
        this.aac008MC = aac008MC;
    }

    public String getAac031()
    {
        return "" + aac031;
    }

    public void setAac031(String aac031)
    {
        this.aac031 = aac031;
    }

    public String getAac031MC()
    {
        return "" + aac031MC;
    }

    public void setAac031MC(String aac031MC)
    {
        this.aac031MC = aac031MC;
    }

    public String getAaa027()
    {
        return "" + aaa027;
    }

    public void setAaa027(String aaa027)
    {
        this.aaa027 = aaa027;
    }

    public String getAaa129()
    {
        return "" + aaa129;
    }

    public void setAaa129(String aaa129)
    {
        this.aaa129 = aaa129;
    }




    /**
     * Concatenates the raw private fields, so an unset one prints as null with no substitution.
     * None of the public fields appear in the output.
     */
    @Override
    public String toString() {
        return "SocialListBean{" +
                "aac001='" + aac001 + '\'' +
                ", aab999='" + aab999 + '\'' +
                ", aab069='" + aab069 + '\'' +
                ", aae140='" + aae140 + '\'' +
                ", aae140MC='" + aae140MC + '\'' +
                ", aae202='" + aae202 + '\'' +
                ", aac030='" + aac030 + '\'' +
                ", aac008='" + aac008 + '\'' +
                ", aac008MC='" + aac008MC + '\'' +
                ", aac031='" + aac031 + '\'' +
                ", aac031MC='" + aac031MC + '\'' +
                ", aaa027='" + aaa027 + '\'' +
                ", aaa129='" + aaa129 + '\'' +
                '}';
    }
}
