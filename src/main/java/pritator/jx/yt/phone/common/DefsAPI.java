/*
 * Collects more relative endpoint paths, grouped by service segment: treatment and medicine
 * verification, card progress and loss reporting, training, résumé editing, identity, face and
 * voice checks, hospital appointments, insurance records, online applications and job fairs. The
 * class declares only public static final String constants and no methods or state, so callers
 * read the fields statically. Several paths repeat under different names, both here and in
 * ApiConfig, and each copy is a separate literal, so editing one leaves its twins unchanged.
 */
package pritator.jx.yt.phone.common;

/**
 * Being compile-time constants, these values are copied into each class that reads them, so an
 * edited path takes effect only once those classes are rebuilt as well.
 */
public class DefsAPI {
    /**
     * Lives under the treatment segment with the medicine-verification group further down, not
     * under account or rest.
     */
    public static final String GETTREATPERSONINFP = "/sisp/iface/treatment/getTreatPersonInfo";//通过身份证获取个人信息

    /**
     * GET_CARDPROGRESS, card_getCardProgress and GETCARDPROGRESS all hold this same path; changing
     * one does not change the other two.
     */
    public static final String GET_CARDPROGRESS = "/sisp/iface/card/getCardProgress";

    /**
     * addApply, selectApply and selectCondition share the train segment with the message list and
     * detail paths further down.
     */
    public static final String ADDAPPLY = "/sisp/iface/train/addApply";

    public static final String SELECTAPPLY = "/sisp/iface/train/selectApply";

    /**
     * The work-message add, delete and update paths sit in the resume segment with the other
     * résumé edits below; GETWORKMSG is the matching read and GETRESUME reads the whole résumé.
     */
    public static final String ADDWORKMSG = "/sisp/iface/resume/addWorkMsg";

    public static final String DELWORKMSG = "/sisp/iface/resume/delWorkMsg";

    public static final String UPDATEWORKMSG = "/sisp/iface/resume/updateWorkMsg";

    public static final String SELECTCONDITION = "/sisp/iface/train/selectCondition";

    /**
     * Same path as ApiConfig.SIGN_IN.
     */
    public static final String MAIN_SIGIN_ON = "/sisp/iface/user/checkLogin"; //人社登录接口

    /**
     * Same path as ApiConfig.SEND_SMS_CODE; checking the code goes to the separate CHECK_CAPTCHA
     * path.
     */
    public static final String SENDCAPTCHA = "/sisp/iface/account/sendCaptcha"; //人社短信验证码接口

    public static final String CHECK_CAPTCHA = "/sisp/iface/account/checkCaptcha"; //校验验证码接口

    /**
     * Points at saveAccountInfo, while ApiConfig.USER_REGISTER points at registerAccount, so the
     * two register constants reach different endpoints.
     */
    public static final String REGISTER_ACCOUNT = "/sisp/iface/account/saveAccountInfo"; //注册接口

    public static final String GET_ACCOUNTINFO = "/sisp/iface/account/getAccountInfo"; //获取账号信息

    public static final String CHECK_ACCOUNT_PWD = "/sisp/iface/account/checkAccountPwd"; //验证密码接口

    public static final String RESET_ACCOUNT_PWD = "/sisp/iface/account/resetAccountPwd"; //重置密码接口

    /**
     * The only path in this class under the adapter segment rather than iface.
     */
    public static final String OPEN_ALIPAY = "/sisp/adapter/alipay/openAlipay"; //开通支付宝快捷服务接口

    /**
     * The rest segment holds the balance, insurance type, insured person and payment paths here,
     * and the news, insured info, filing and certificate paths further down.
     */
    public static final String GET_BALANCEOF_MIACCOUNT = "/sisp/iface/rest/getBalanceOfMIAccount"; //获取个人账户余额

    public static final String GET_INSURE_TYPE_LIST = "/sisp/iface/rest/getIncureTypeList"; //获取险种清单

    public static final String GET_BASIC_INSUREDINFO = "/sisp/iface/rest/getBasicInsuredInfo"; //获取基本参保人员信息

    public static final String GET_USER_CBINFO = "/sisp/iface/rest/getUserCBInfoForApp"; //获取参保人员缴费信息

    /**
     * SET_LOSS equals card_setLoss and SET_HANGING equals card_setHanging below.
     */
    public static final String SET_LOSS = "/sisp/iface/card/setLoss"; //设置挂失

    public static final String SET_HANGING = "/sisp/iface/card/setHanging"; //设置挂起

    public static final String card_getCardProgress = "/sisp/iface/card/getCardProgress";

    public static final String card_setHanging = "/sisp/iface/card/setHanging";

    public static final String card_setLoss = "/sisp/iface/card/setLoss";

    /**
     * The card password change has no duplicate under another name.
     */
    public static final String card_updateCardPass = "/sisp/iface/card/updateCardPass"; //修改卡密码

    public static final String COMPARE_PHOTO = "/sisp/iface/comm/comparePhoto"; //照片比对

    /**
     * Same path as ApiConfig.GETPICTURE.
     */
    public static final String GET_PICTURE = "/sisp/iface/comm/getPicture";

    /**
     * The sbjf segment also holds FEEDBACK and GET_TO_PAY_LIST further down.
     */
    public static final String CREATE_FLOWNUM = "/sisp/iface/sbjf/createFlowNum";

    /**
     * GETPERSONALLIST and GETPERSONALRECORDLIST are different ine paths; delPersonalRecord further
     * down belongs with them.
     */
    public static final String GETPERSONALLIST = "/sisp/iface/ine/getPersonalList";//获取个人记录列表

    /**
     * Upper-case GETPOSITIONLIST points at the ine segment, while the lower-case getPositionList
     * near the end points at fairJob; Java treats the two names as separate fields.
     */
    public static final String GETPOSITIONLIST = "/sisp/iface/ine/getPositionList";//岗位状态列表

    public static final String GETVERIFYRECORDBYIDCARD = "/sisp/iface/identify/getVerifyRecordByIdCard";

    public static final String SELECT_MESSAGE_LIST = "/sisp/iface/train/selectMessageList";

    public static final String SELECT_MESSAGE_DETAIL = "/sisp/iface/train/selectMessageDetail";

    public static final String UPDATEBASICMSG = "/sisp/iface/resume/updateBasicMsg";

    public static final String GETRESUME= "/sisp/iface/resume/getResume";

    public static final String GETWORKMSG= "/sisp/iface/resume/getWorkMsg";

    /**
     * Differs from ApiConfig.GETAREA, which is under cssp like getAreaByAreaCode next.
     */
    public static final String GETAREA = "/sisp/iface/ine/getArea";

    public static final String getAreaByAreaCode = "/sisp/iface/cssp/getAreaByAreaCode";

    /**
     * GETINEINFOLIST reaches getIneInfoList and getIneInfo reaches getIneInfo, two distinct paths
     * despite the similar names.
     */
    public static final String GETINEINFOLIST = "/sisp/iface/ine/getIneInfoList";

    public static final String getIneInfo = "/sisp/iface/ine/getIneInfo";

    public static final String GETCARDPROGRESS = "/sisp/iface/card/getCardProgress";

    /**
     * prepareWork and createWork are separate ine paths; deleteWork, editIneInfo and updateIneInfo
     * appear further down.
     */
    public static final String PREPAREWORK = "/sisp/iface/ine/prepareWork";

    public static final String CREATEWORK = "/sisp/iface/ine/createWork";

    public static final String GETPERSONALRECORDLIST = "/sisp/iface/ine/getPersonalRecordList";

    /**
     * Each résumé section here has its own update path, and education and project entries also get
     * add and delete paths.
     */
    public static final String updateSkillMsg = "/sisp/iface/resume/updateSkillMsg";

    public static final String updateSumMsg = "/sisp/iface/resume/updateSumMsg";

    public static final String updateExpMsg = "/sisp/iface/resume/updateExpMsg";

    public static final String updatePrizesMsg = "/sisp/iface/resume/updatePrizesMsg";

    public static final String addEduMsg = "/sisp/iface/resume/addEduMsg";

    public static final String updateEduMsg = "/sisp/iface/resume/updateEduMsg";

    public static final String delEduMsg = "/sisp/iface/resume/delEduMsg";

    public static final String addProMsg = "/sisp/iface/resume/addProMsg";

    public static final String updateProMsg = "/sisp/iface/resume/updateProMsg";

    public static final String delProMsg = "/sisp/iface/resume/delProMsg";

    public static final String ANSWERQUESTIONS = "/sisp/iface/intell/answerQuestions";//确认是否是本人下载

    /**
     * The voice pair and the face group below sit in separate voice and face segments.
     */
    public static final String voiceCollection = "/sisp/iface/voice/voiceCollection";//声纹采集接口

    public static final String voicePrintVerification = "/sisp/iface/voice/voicePrintVerification";//声纹核验接口

    public static final String FEEDBACK = "/sisp/iface/sbjf/feedback";//意见反馈接口服务

    /**
     * Same path as ApiConfig.UPLOAD_PIC.
     */
    public static final String UPLOAD_PICTURE = "/sisp/iface/comm/uploadPicture";//上传图片

    public static final String FACE_COLLECTION = "/sisp/iface/face/faceCollection";//人脸采集

    public static final String FACE_VERIFICATION = "/sisp/iface/face/faceVerification";//人脸核验

    /**
     * The liveness result upload shares the face segment with collection and verification.
     */
    public static final String UPLOAD_LIVE_DETECT_RESULT = "/sisp/iface/face/uploadLiveDetectResult";//上传活体检测结果

    public static final String delPersonalRecord = "/sisp/iface/ine/delPersonalRecord";

    public static final String editIneInfo = "/sisp/iface/ine/editIneInfo";

    public static final String deleteWork = "/sisp/iface/ine/deleteWork";
    
    public static final String updateIneInfo = "/sisp/iface/ine/updateIneInfo";

    /**
     * The six WisdomEye paths sit under the identify segment together with
     * GETVERIFYRECORDBYIDCARD.
     */
    public static final String GETBACKENDRECOGNIZEFORMWISDOMEYE = "/sisp/iface/identify/getBackendRecognizeFormWisdomEye";
    public static final String GETUSERLOGINFORMWISDOMEYE = "/sisp/iface/identify/getUserLoginFormWisdomEye";
    public static final String GETCOMPLETEIDENTIFYFORMWISDOMEYE = "/sisp/iface/identify/getCompleteIdentifyFormWisdomEye";//身份核实接口
    public static final String GETBASEINFOFORMWISDOMEYE = "/sisp/iface/identify/getBaseInfoFormWisdomEye";//查询身份证信息接口
    public static final String GETIFNEEDIDENTIFYFORMWISDOMEYE = "/sisp/iface/identify/getIfNeedIdentifyFormWisdomEye";
    public static final String GETIFCANIDENTIFYFORMWISDOMEYE = "/sisp/iface/identify/getIfCanIdentifyFormWisdomEye";

    /* 买药核验 */
    public static final String GET_GETVERIFY_RECORD = "/sisp/iface/treatment/getVerifyRecord";//获取药品序号
    /**
     * Collection, result saving, result insertion, weekly check and collect-info lookup all use
     * the treatment segment.
     */
    public static final String GET_COLLECTION = "/sisp/iface/treatment/getCollection";//获取采集信息
    public static final String SAVE_VERIFY_RESULT = "/sisp/iface/treatment/saveVerifyResult";//药店配药结果接口
    public static final String INSERT_VERIFY_RESULT = "/sisp/iface/treatment/insertVerifyResult";//核验结果写入接口
    public static final String ISVERIFICATION = "/sisp/iface/treatment/isVerification";//查询本周是否核验
    public static final String QUERY_COLLECTINFO = "/sisp/iface/treatment/queryCollectInfo";//通过MOB_PE_BAR_NO获取到手机号、语音采集和面部采集信息




    /**
     * Device update sits under account with the login, captcha and password paths.
     */
    public static final String URL_UPDATE_DEVICE = "/sisp/iface/account/updateDevice";//更新设备号
    /**
     * Shares the sbjf segment with CREATE_FLOWNUM and FEEDBACK.
     */
    public static final String GET_TO_PAY_LIST = "/sisp/iface/sbjf/getToPayList";
    public static final String GET_BRANCH = "/sisp/iface/comm/getBranch";



    /**
     * The hospital group from here down is under the his segment, except collectJob and
     * delCollectJob under fairJob and GET_ALL_ORG_INFO under sssmbus.
     */
    public static final String GET_ALL_HISINFO = "/sisp/iface/his/getAllHisInfo";//订单具体内容
    /**
     * Collecting and removing a saved job use fairJob paths, as do the job fair lookups at the
     * end.
     */
    public static final String collectJob = "/sisp/iface/fairJob/collectJob";//收藏岗位
    public static final String delCollectJob = "/sisp/iface/fairJob/delCollectJob";//删除收藏岗位
    public static final String GET_DOCTOR_LIST = "/sisp/iface/his/getDoctorList";//医院科室下医生信息
    public static final String GET_DOCTOR_DETAIL = "/sisp/iface/his/getDoctorDetail"; //医生详情信息
    public static final String GET_DOCTOR_SCHEDULE = "/sisp/iface/his/getDoctorSchedule";//医生排班接口
    public static final String GET_DEPTMENT_DETAIL = "/sisp/iface/his/getDeptmentDetail";//获取科室详情
    /**
     * Unlike its his neighbours this path is under sssmbus.
     */
    public static final String GET_ALL_ORG_INFO = "/sisp/iface/sssmbus/getAllOrgInfo"; //获取所有组织信息
    public static final String GET_HOSPITAL_DETAIL = "/sisp/iface/his/getHospitalDetail";//医院详情的接口
    public static final String GET_DEPTMENT_LIST = "/sisp/iface/his/getDeptmentList";//获取科室列表
    public static final String CANCEL_HISORDER = "/sisp/iface/his/cancelHisOrder";//取消医院挂号信息
    public static final String CLINIC_APPOINTS = "/sisp/iface/his/clinicAppoints";//门诊自助预约接口
    public static final String GET_HISORDER_RECORD = "/sisp/iface/his/getHisOrderRecord";//订单列表接口


    /**
     * Back in the rest segment, alongside the balance and insured-info paths near the top.
     */
    public static final String getPersonNews="/sisp/iface/rest/getPersonNews";
    public static final String getUserInsuredInfoForAPP="/sisp/iface/rest/getUserInsuredInfoForAPP";//获取户口籍人员参保信息
    public static final String getMEIOtherPlaceApplyForAPP="/sisp/iface/rest/getMEIOtherPlaceApplyForAPP";/**异地就医备案**/
    public static final String getReferralTransferApplyForAPP="/sisp/iface/rest/getReferralTransferApplyForAPP";/**转诊转院备案**/
    /**
     * The filing and certificate paths next to this one are also rest paths.
     */
    public static final String expInsurancePdfInfoForApp="/sisp/iface/rest/expInsurancePdfInfoForApp";/**社保证明**/
    /**
     * The get and set pair for personal info share the ykt segment.
     */
    public static final String getPersonHcInfo="/sisp/iface/ykt/getPersonHcInfo";/*获取个人信息*/
    public static final String setPersonHcInfo="/sisp/iface/ykt/setPersonHcInfo";/*设置个人信息*/
    /**
     * The path is thirdParty/si/querySI, so the endpoint name does not match the constant name.
     */
    public static final String getInsuranceByPersonally="/sisp/iface/thirdParty/si/querySI";//获取个人社会保险参保情况
    public static final String getJobDetail="/sisp/iface/fairJob/getJobDetail";//岗位详情
    /**
     * Fetching opinion titles and saving a user's opinion share the opinion segment.
     */
    public static final String getOpinionTitleInfo="/sisp/iface/opinion/getOpinionTitleInfo"; //意见征集列表接口(获取意见信息)
    public static final String saveAccountOpinionInfo="/sisp/iface/opinion/saveAccountOpinionInfo"; //意见信息保存接口(用户输入意见保存)
    /**
     * The only path under the yt segment; ApiConfig.URL_PROFESSION_TITLE reads titles from a
     * separate profession path.
     */
    public static final String getTitles="/sisp/iface/yt/getTitles";//获取专业职称列表
    /*****[接续转移申请]*****/

    public static final String checkTransferApplyInfo = "/sisp/iface/handle/checkTransferApplyInfo";

    //查询医保机构信息
    public static final String getMedicalOrgInfo = "/sisp/iface/handle/getMedicalOrgInfo";
    /*通过社保个人编号、社保卡号、身份证号、姓名、身份证有效期（非长期）  查询个人基本信息*/
    public static final String getPersonalInfoBySfzh = "/sisp/iface/handle/getPersonalInfoBySfzh";
    /*查询其它相关字典数据*/
    public static final String getOtherDictData = "/sisp/iface/handle/getOtherDictData";
    /*****[异地就医登陆]*****/

    //登陆异地就医申请信息
    public static final String checkYdjyApplyInfo = "/sisp/iface/handle/checkYdjyApplyInfo";
    //登陆异地就医游客申请
    public static final String insertYdjyApplyInfo = "/sisp/iface/handle/insertYdjyApplyInfo";
    //查询异地就医申请信息信息
    public static final String getYdjyApplyInfo = "/sisp/iface/handle/getYdjyApplyInfo";
    /*****[转诊转院申请]*******/

    //转诊转院申请
    public static final String insertReferralTransferApplyInfo = "/sisp/iface/handle/insertReferralTransferApplyInfo";
    //查询转诊转院申请单
    public static final String getReferralTransferApplyInfo = "/sisp/iface/handle/getReferralTransferApplyInfo";
    /*********[生育在线申报]************/

    //验证是否可进行生育保险申报
    public static final String checkBirthReportApplyInfo = "/sisp/iface/handle/checkBirthReportApplyInfo";
    //生育在线申报申请提交
    public static final String insertBirthReportApply = "/sisp/iface/handle/insertBirthReportApply";

    /*************************[招聘会相关功能]*******************************/
    //获取招聘会列表
    public static final String getJobFairList = "/sisp/iface/fairJob/getJobFairList";
    //获取招聘会详情
    public static final String getFairJobDetail = "/sisp/iface/fairJob/getFairJobDetail";
    //获取参会单位
    public static final String getJobCoList = "/sisp/iface/fairJob/getJobCoList";
    //获取招聘岗位列表
    public static final String getJobList = "/sisp/iface/fairJob/getJobVOList";
    //获取职位列表
    public static final String getCoPosList = "/sisp/iface/fairJob/getCoPosList";
    //申请岗位
    public static final String applyJob = "/sisp/iface/fairJob/applyJob";
    //获取收藏岗位列表
    public static final String getCollectJobList = "/sisp/iface/fairJob/getCollectJobList";
    //获取预约岗位列表
    public static final String getApplyJobList = "/sisp/iface/fairJob/getApplyJobList";
    //获取城市
    public static final String getCity = "/sisp/iface/fairJob/getCity";
    //获取职位list
    public static final String getPositionList = "/sisp/iface/fairJob/getPositionList";
    //获取单位详情
    public static final String getCoDetail = "/sisp/iface/fairJob/getCoDetail";
    /*************************[政府信息]********************************/
    final public static String getNoticeList = "/sisp/iface/gov/getNoticeList";
}
