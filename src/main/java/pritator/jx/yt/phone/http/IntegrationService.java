/*
 * Declares the HTTP endpoints of the backend as a Retrofit interface, so Retrofit generates the
 * implementation and each method returns an RxJava 1 Observable whose request is only sent once it
 * is subscribed. Most methods post a body object to a fixed path under /sisp/iface and pass the
 * session token as the tokenid query parameter, often together with channelcode. The reply is
 * decoded into envelope types such as ReplyBaseResultBean, ReplyBaseTotalResultBean or
 * BusinessBaseInfoBean. Several paths are bound more than once with different body and result
 * types, including getCardProgress, setLoss, setHanging, getUserInsuredInfoForAPP and
 * insertYdjyApplyInfo, so the shape that gets decoded depends on which method the caller picks.
 * Two raw ResponseBody methods take a whole URL from the caller, and doPost sends its token in an
 * Authorization header instead of a query parameter.
 */
package pritator.jx.yt.phone.http;

import com.pritator.base.bean.UpdateDeviceParam;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyBaseTotalResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.bean.param.IdNameParam;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

import pritator.jx.yt.phone.bean.AccountInfoBean;
import pritator.jx.yt.phone.bean.AccountInfoParam;
import pritator.jx.yt.phone.bean.AllOrgInfoBean;
import pritator.jx.yt.phone.bean.AnswerQuestionsBean;
import pritator.jx.yt.phone.bean.BackendRecognizeFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.BalanceOfMIAccountBean;
import pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.BasicInsuredInfoBean;
import pritator.jx.yt.phone.bean.BasicMsgBean;
import pritator.jx.yt.phone.bean.BusinessBaseInfoBean;
import pritator.jx.yt.phone.bean.CardProgressBean;
import pritator.jx.yt.phone.bean.CardProgressQueryBean;
import pritator.jx.yt.phone.bean.CheckYdjyApplyInfoBean;
import pritator.jx.yt.phone.bean.CollectionBean;
import pritator.jx.yt.phone.bean.ComparePhotoBean;
import pritator.jx.yt.phone.bean.CompleteIdentifyFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.DeptmentListBean;
import pritator.jx.yt.phone.bean.DoctorScheduleBean;
import pritator.jx.yt.phone.bean.ExceptJobBean;
import pritator.jx.yt.phone.bean.ExpInsurancePdfBean;
import pritator.jx.yt.phone.bean.FaceVerificationBean;
import pritator.jx.yt.phone.bean.GetAllHisInfoBean;
import pritator.jx.yt.phone.bean.GetAreaBean;
import pritator.jx.yt.phone.bean.GetBranchBean;
import pritator.jx.yt.phone.bean.GetCardProgressBean;
import pritator.jx.yt.phone.bean.GetCityBean;
import pritator.jx.yt.phone.bean.GetCoDetailBean;
import pritator.jx.yt.phone.bean.GetCoPosListBean;
import pritator.jx.yt.phone.bean.GetDeptmentDetailBean;
import pritator.jx.yt.phone.bean.GetDoctorDetailBean;
import pritator.jx.yt.phone.bean.GetDoctorListBean;
import pritator.jx.yt.phone.bean.GetHisOrderRecordBean;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.bean.GetJobCoListBean;
import pritator.jx.yt.phone.bean.GetJobDetailBean;
import pritator.jx.yt.phone.bean.GetJobFairListBean;
import pritator.jx.yt.phone.bean.GetJobListBean;
import pritator.jx.yt.phone.bean.GetOpinionTitleInfoBean;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.bean.GetResumeBean;
import pritator.jx.yt.phone.bean.GetTitlesBean;
import pritator.jx.yt.phone.bean.GetToPayListBean;
import pritator.jx.yt.phone.bean.GradesBean;
import pritator.jx.yt.phone.bean.IfCanIdentifyFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.IfNeedIdentifyFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.IncureTypeListBean;
import pritator.jx.yt.phone.bean.InsertBirthReportApplyBean;
import pritator.jx.yt.phone.bean.InsertReferralTransferApplyInfoBean;
import pritator.jx.yt.phone.bean.InsertVerifyResultBean;
import pritator.jx.yt.phone.bean.InsertYdjyApplyInfoBean;
import pritator.jx.yt.phone.bean.InsurancePersonalBean2;
import pritator.jx.yt.phone.bean.MedicalOrgInfoBean;
import pritator.jx.yt.phone.bean.NewsBean;
import pritator.jx.yt.phone.bean.OpenAlipayBean;
import pritator.jx.yt.phone.bean.PersonNewsBean;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.bean.QueryCollectInfoBean;
import pritator.jx.yt.phone.bean.ReferralTransferApplyInfoBean;
import pritator.jx.yt.phone.bean.ReplyBaseItemListBean;
import pritator.jx.yt.phone.bean.SelectConditionBean;
import pritator.jx.yt.phone.bean.SelectMessageDetailBean;
import pritator.jx.yt.phone.bean.SelectMessageListBean;
import pritator.jx.yt.phone.bean.SendCaptchaBean;
import pritator.jx.yt.phone.bean.SignOnResultBean;
import pritator.jx.yt.phone.bean.TreatPersonInfoBean;
import pritator.jx.yt.phone.bean.UserInsuredInfoForAPPBean;
import pritator.jx.yt.phone.bean.UserLoginFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.VerifyRecordBean;
import pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean;
import pritator.jx.yt.phone.bean.WebAPPRespondBean;
import pritator.jx.yt.phone.bean.YdjyApplyInfoBean;
import pritator.jx.yt.phone.bean.param.BaseCardServiceParam;
import pritator.jx.yt.phone.bean.param.BaseParam;
import pritator.jx.yt.phone.bean.param.ExpInsurancePdfParam;
import pritator.jx.yt.phone.bean.param.QuerySiParam;
import pritator.jx.yt.phone.bean.param.business.GetOtherDictDataBean;
import pritator.jx.yt.phone.bean.param.business.IdNameDParam;
import pritator.jx.yt.phone.bean.param.business.YDJYSQBean;
import pritator.jx.yt.phone.bean.ret.business.DictBean;
import pritator.jx.yt.phone.bean.ret.business.DictDataBean;
import pritator.jx.yt.phone.bean.ret.business.PersonInfoBean;
import pritator.jx.yt.phone.bean.ret.informationPeople.InformationPeopleBean;
import pritator.jx.yt.phone.param.AddApplyParam;
import pritator.jx.yt.phone.param.AnswerQuestionsParam;
import pritator.jx.yt.phone.param.BackendRecognizeFormWisdomEyeParam;
import pritator.jx.yt.phone.param.BaseInfoFormWisdomEyeParam;
import pritator.jx.yt.phone.param.CardProgressQueryParam;
import pritator.jx.yt.phone.param.CheckAccountPwdParam;
import pritator.jx.yt.phone.param.CheckBirthReportApplyInfoParam;
import pritator.jx.yt.phone.param.CheckTransferApplyInfoParam;
import pritator.jx.yt.phone.param.CheckYdjyApplyInfoParam;
import pritator.jx.yt.phone.param.ClinicAppointsParam;
import pritator.jx.yt.phone.param.ComparePhotoParam;
import pritator.jx.yt.phone.param.CompleteIdentifyFormWisdomEyeParam;
import pritator.jx.yt.phone.param.CreateFlowNumParam;
import pritator.jx.yt.phone.param.CreateWorkParam;
import pritator.jx.yt.phone.param.FaceCollectionParam;
import pritator.jx.yt.phone.param.FaceVerificationParam;
import pritator.jx.yt.phone.param.FeedbackParam;
import pritator.jx.yt.phone.param.GetAreaByAreaCodeParam;
import pritator.jx.yt.phone.param.GetAreaParam;
import pritator.jx.yt.phone.param.GetBranchParam;
import pritator.jx.yt.phone.param.GetCardProgressParam;
import pritator.jx.yt.phone.param.GetIneInfoListParam;
import pritator.jx.yt.phone.param.GetJobListParam;
import pritator.jx.yt.phone.param.GetMedicalOrgInfoParam;
import pritator.jx.yt.phone.param.GetOpinionTitleInfoParam;
import pritator.jx.yt.phone.param.GetPersonHcInfoParam;
import pritator.jx.yt.phone.param.GetPositionListParam;
import pritator.jx.yt.phone.param.GetTitlesParam;
import pritator.jx.yt.phone.param.GetToPayListParam;
import pritator.jx.yt.phone.param.GetVerifyRecordParam;
import pritator.jx.yt.phone.param.HangingParam;
import pritator.jx.yt.phone.param.HisOrderRecordParam;
import pritator.jx.yt.phone.param.HospitalParam;
import pritator.jx.yt.phone.param.IfCanIdentifyFormWisdomEyeParam;
import pritator.jx.yt.phone.param.IfNeedIdentifyFormWisdomEyeParam;
import pritator.jx.yt.phone.param.IncureTypeListParam;
import pritator.jx.yt.phone.param.InsertBirthReportApplyParam;
import pritator.jx.yt.phone.param.InsertReferralTransferApplyInfoParam;
import pritator.jx.yt.phone.param.InsertYdjyApplyInfoParam;
import pritator.jx.yt.phone.param.JobFairParam;
import pritator.jx.yt.phone.param.JobFairParamList;
import pritator.jx.yt.phone.param.OpenAlipayParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.param.PrepareWorkParam;
import pritator.jx.yt.phone.param.RecordQueryParam;
import pritator.jx.yt.phone.param.RecordsBean;
import pritator.jx.yt.phone.param.ReferralTransferApplyInfoParam;
import pritator.jx.yt.phone.param.SaveAccountInfoParam;
import pritator.jx.yt.phone.param.SaveAccountOpinionInfoParam;
import pritator.jx.yt.phone.param.SelectMessageDetailParam;
import pritator.jx.yt.phone.param.SelectMessageListParam;
import pritator.jx.yt.phone.param.SendCaptchaParam;
import pritator.jx.yt.phone.param.SignOnParam;
import pritator.jx.yt.phone.param.UpdateBasicMsgParam;
import pritator.jx.yt.phone.param.UpdateCardPassParam;
import pritator.jx.yt.phone.param.UpdateIneInfoParam;
import pritator.jx.yt.phone.param.UpdateWorkMsgParam;
import pritator.jx.yt.phone.param.UserLoginFormWisdomEyeParam;
import pritator.jx.yt.phone.param.VerifyRecordByIdCardParam;
import pritator.jx.yt.phone.param.VoiceCollectionParam;
import pritator.jx.yt.phone.param.VoicePrintVerificationParam;
import pritator.jx.yt.phone.param.YdjyApplyInfoParam;
import pritator.jx.yt.phone.param.setPersonHcInfoParam;

/**
 * Retrofit对应的Api
 */
public interface IntegrationService {

    /**
     * 用户登录
     *
     * @param signOnParam
     * @return
     */
    @POST
    Observable<SignOnResultBean> signOn(@Url String url ,@Body SignOnParam signOnParam);

    /**
     * 用户登录 新版
     *
     * @param signOnParam
     * @return
     */
    @POST("/sisp/iface/user/checkLogin")
    Observable<SignOnResultBean> signOn(@Body SignOnParam signOnParam);

    /**
     * 按完整地址提交请求
     *
     * @param url
     * @param body
     * @return
     */
    @POST("")
    Observable<ResponseBody> getInforPost(@Url String url, @Query("tokenid") String uuid
            , @Query("channelcode") String channelcode, @Body RequestBody body);


    @GET()
    Observable<ResponseBody> getInforGet(@Url String url);


    /**
     * 校验手机号验证码
     *
     * @param sendCaptchaParam
     * @return
     */
    @POST("/sisp/iface/account/checkCaptcha")
    Observable<ReplyBaseResultBean> checkCaptcha(@Query("tokenid") String uuid, @Body SendCaptchaParam sendCaptchaParam);

    /**
     * 发送手机号验证码
     *
     * @param sendCaptchaParam
     * @return
     */
    @POST("/sisp/iface/account/sendCaptcha")
    Observable<ReplyBaseResultBean<SendCaptchaBean>> sendCaptcha(@Query("tokenid") String uuid, @Body SendCaptchaParam sendCaptchaParam);

    /**
     * 获取首页数据
     *
     * @param body
     * @return
     */
    @POST("/sbcx/distribute/modelset/call/1_0")
    Observable<ResponseBody> getInforPost(@Body RequestBody body);

    /**
     * 重置密码
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/account/resetAccountPwd")
    Observable<ReplyBaseResultBean> resetAccountPwd(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body CheckAccountPwdParam param);


    /**
     * 修改密码接口
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/account/checkAccountPwd")
    Observable<ReplyBaseResultBean> checkAccountPwd(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body CheckAccountPwdParam param);


    /**
     * 更新通知消息推送状态
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/account/updateDevice")
    Observable<ReplyBaseResultBean> updateDevice(@Query("tokenid") String uuid, @Body UpdateDeviceParam param);


    /**
     * 帐号信息查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/account/getAccountInfo")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>>> getAccountInfo(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body AccountInfoParam param);

    /**
     * 保存帐号信息
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/account/saveAccountInfo")
    Observable<ReplyBaseResultBean> saveAccountInfo(@Query("tokenid") String uuid, @Body SaveAccountInfoParam param);

    /**
     * Returns the list directly inside ReplyBaseTotalResultBean, rather than the
     * ReplyBaseResultBean wrapping ReplyListResultBean used by most list endpoints here, so
     * callers unwrap one level fewer and read the list from a different envelope type. It shares
     * the /opinion path group and the tokenid plus channelcode query pair with
     * saveAccountOpinionInfo just below. When either string is null, Retrofit leaves that query
     * parameter out rather than sending an empty value.
     */
    @POST("/sisp/iface/opinion/getOpinionTitleInfo")
    Observable<ReplyBaseTotalResultBean<List<GetOpinionTitleInfoBean>>> getOpinionTitleInfo(@Query("tokenid") String uuid,
                                                                                            @Query("channelcode") String channelcode,
                                                                                           @Body GetOpinionTitleInfoParam param);

    /**
     * 保存用户意见
     * @param param
     * @return
     */
    @POST("/sisp/iface/opinion/saveAccountOpinionInfo")
    Observable<ReplyBaseResultBean> saveAccountOpinionInfo(@Query("tokenid") String uuid,
                                                    @Query("channelcode") String channelcode,
                                                           @Body SaveAccountOpinionInfoParam param);


    /**
     * The method name and the server path differ: it is bound to getUserCBInfoForApp, so look up
     * the path when tracing server logs. Only tokenid is sent, with no channelcode.
     * IncureTypeListParam is also the body of getUserInsuredListInfoForAPP, so a field change
     * there alters both requests. The reply is two envelopes deep, ReplyBaseResultBean then
     * ReplyListResultBean, and the caller unwraps both to reach the List.
     */
    @POST("/sisp/iface/rest/getUserCBInfoForApp")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<IncureTypeListBean>>>> getIncureTypeList(@Query("tokenid") String uuid,
                                                                                                     @Body IncureTypeListParam incureTypeListParam);

    /**
     * Posts IdNameParam, the same body type used by getBasicInsuredInfo,
     * getUserInsuredBaseInfoForAPP, getPersonNews, getCollection, getTreatPersonInfo, setLoss and
     * the IdNameParam overload of getCardProgress. Editing that class therefore changes the
     * request of every one of these calls at once. The reply carries a single
     * BalanceOfMIAccountBean rather than a list.
     */
    @POST("/sisp/iface/rest/getBalanceOfMIAccount")
    Observable<ReplyBaseResultBean<BalanceOfMIAccountBean>> getBalanceOfMIAccount(@Query("tokenid") String uuid,
                                                                                  @Query("channelcode") String channelcode,
                                                                                  @Body IdNameParam param);


    /**
     * 人社基本信息
     *
     * @return
     */
    @POST("/sisp/iface/rest/getBasicInsuredInfo")
    Observable<ReplyBaseResultBean<BasicInsuredInfoBean>> getBasicInsuredInfo(@Query("tokenid") String uuid,
                                                                              @Query("channelcode") String channelcode,
                                                                              @Body IdNameParam param);


    /**
     * 个人参保信息查询
     *
     * @return
     */
    @POST("/sisp/iface/thirdParty/si/querySI")
    Observable<ReplyBaseResultBean<List<InsurancePersonalBean2>>> getInsuranceByPersonally(@Query(value = "deviceid") String deviceId, @Query(value = "tokenid") String tokenId, @Query("channelcode") String channelcode, @Body QuerySiParam param);

    /**
     * 参保基本信息查询
     *
     * @return
     */
    @POST("/sisp/iface/rest/getUserInsuredInfoForAPP")
    Observable<ReplyBaseResultBean<UserInsuredInfoForAPPBean>> getUserInsuredBaseInfoForAPP(@Query("tokenid") String uuid,
                                                                                            @Query("channelcode") String channelcode, @Body IdNameParam param);

    /**
     * 参保信息查询
     *
     * @return
     */
    @POST("/sisp/iface/rest/getUserInsuredInfoForAPP")
    Observable<ReplyBaseResultBean<UserInsuredInfoForAPPBean>> getUserInsuredListInfoForAPP(@Query("tokenid") String uuid,
                                                                                            @Query("channelcode") String channelcode, @Body IncureTypeListParam param);



    /**
     * 获取其他区域的缴费情况
     *
     * @return
     */
    @POST("/sisp/iface/rest/getMEIOtherPlaceApplyForAPP")
    Observable<ReplyBaseResultBean<WebAPPRespondBean>> getMEIOtherPlaceApplyForAPP(@Query("tokenid") String uuid,
                                                                                   @Query("channelcode") String channelcode,
                                                                                   @Body RecordQueryParam param);

    /**
     * Sends the same tokenid and channelcode query pair and the same IdNameParam body as the
     * balance and basic-info calls above, and receives a single PersonNewsBean inside
     * ReplyBaseResultBean rather than a paged list. It sits between two calls that post
     * RecordQueryParam, but its own body type is different, so a caller cannot reuse a
     * RecordQueryParam object for it.
     */
    @POST("/sisp/iface/rest/getPersonNews")
    Observable<ReplyBaseResultBean<PersonNewsBean>> getPersonNews(@Query("tokenid") String uuid,
                                                                  @Query("channelcode") String channelcode,
                                                                  @Body IdNameParam param);


    /**
     * 获取转移信息
     *
     * @return
     */
    @POST("/sisp/iface/rest/getReferralTransferApplyForAPP")
    Observable<ReplyBaseResultBean<WebAPPRespondBean>> getReferralTransferApplyForAPP(@Query("tokenid") String uuid,
                                                                                      @Query("channelcode") String channelcode,
                                                                                      @Body RecordQueryParam param);

    /**
     * 参保缴费记录查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/rest/expInsurancePdfInfoForApp")
    Observable<ReplyBaseResultBean<ExpInsurancePdfBean>> expInsurancePdfInfoForApp(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body ExpInsurancePdfParam param);


    /**
     * 科室列表查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/getDeptmentList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<DeptmentListBean>>>> getDeptmentList(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body HospitalParam param);

    /**
     * 科室详情查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/getDeptmentDetail")
    Observable<ReplyBaseResultBean<GetDeptmentDetailBean>> getDeptmentDetail(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body HospitalParam param);


    /**
     * 医生列表查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/getDoctorList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetDoctorListBean>>>> getDoctorList(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body HospitalParam param);



    /**
     * 医生详情查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/getDoctorDetail")
    Observable<ReplyBaseResultBean<GetDoctorDetailBean>> getDoctorDetail(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body HospitalParam param);

    /**
     * 医生排班查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/getDoctorSchedule")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<DoctorScheduleBean>>>> getDoctorSchedule(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body HospitalParam param);

    /**
     * 医院详情查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/getHospitalDetail")
    Observable<ReplyBaseResultBean<GetHospitalDetailBean>> getHospitalDetail(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body HospitalParam param);

    /**
     * 预约挂号
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/clinicAppoints")
    Observable<ReplyBaseResultBean> clinicAppoints(@Query("tokenid") String uuid, @Query("channelcode") String channelcode, @Body ClinicAppointsParam param);


    /**
     * 获取照片
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/comm/getPicture")
    Observable<ReplyBaseResultBean<PictureBean>> getPicture(@Query("tokenid") String uuid,
                                                            @Query("channelcode") String channelcode,
                                                            @Body PictureParam param);

    /**
     * 上传照片
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/comm/uploadPicture")
    Observable<ReplyBaseResultBean<PictureBean>> uploadPicture(@Query("tokenid") String uuid,
                                                             @Query("channelcode") String channelcode,
                                                             @Body PictureParam param);

    /**
     * 网点查询
     * （getBranch）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/comm/getBranch")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetBranchBean>>>> getBranch(@Query("tokenid") String uuid,
                                                                                        @Query("channelcode") String channelcode,
                                                                                        @Body GetBranchParam param);


    /**
     * 查询门急诊费用清单
     * （getHisOrderRecord）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/getHisOrderRecord")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetHisOrderRecordBean>>>> getHisOrderRecord(@Query("tokenid") String uuid,
                                                                                                         @Query("channelcode") String channelcode,
                                                                                                         @Body HisOrderRecordParam param);

    /**
     * 取消订单
     * （cancelHisOrder）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/his/cancelHisOrder")
    Observable<ReplyBaseResultBean> cancelHisOrder(@Query("tokenid") String uuid,
                                                   @Query("channelcode") String channelcode,
                                                   @Body HisOrderRecordParam param);

    /**
     * 查询所有门急诊费用信息
     *
     * @param getToPayListParam
     * @return
     */
    @POST("/sisp/iface/his/getAllHisInfo")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetAllHisInfoBean>>>> getAllHisInfo(@Query("tokenid") String uuid,
                                                                                                 @Query("channelcode") String channelcode,
                                                                                                 @Body GetToPayListParam getToPayListParam);


    /**
     * 查询待缴费信息 (getToPayList)
     *
     * @param getToPayListParam
     * @return
     */
    @POST("/sisp/iface/sbjf/getToPayList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetToPayListBean<List<GradesBean>>>>>> getToPayList(@Query("tokenid") String uuid,
                                                                 @Query("channelcode") String channelcode,
                                                                 @Body GetToPayListParam getToPayListParam);



    /**
     * 查询所有机构信息
     * （getAllOrgInfo）
     *
     * @return
     */
    @POST("/sisp/iface/sssmbus/getAllOrgInfo")
    Observable<ReplyBaseResultBean<List<AllOrgInfoBean>>> getAllOrgInfo(@Query("tokenid") String uuid,
                                                                                         @Body SendCaptchaParam param);


    /**
     * 查询所有接口所有人员基本信息
     * （getPersonalInfoBySfzh）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/getPersonalInfoBySfzh")
    Observable<ReplyBaseResultBean<PersonInfoBean>> getPersonalInfoBySfzh(@Query("tokenid") String uuid,
            @Query("channelcode") String channelcode, @Body IdNameDParam param);


    /**
     * 查询字典数据
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/getOtherDictData")
    Observable<ReplyBaseResultBean<DictDataBean<List<DictBean>>>> getOtherDictData(@Query("tokenid") String uuid,
                                                                                  @Query("channelcode") String channelcode, @Body GetOtherDictDataBean param);



    /**
     * 培训报名
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/train/addApply")
    Observable<ReplyBaseResultBean> addApply(@Query("tokenid") String uuid,
                                            @Query("channelcode") String channelcode, @Body AddApplyParam param);

    /**
     * 人脸验证
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/face/faceVerification")
    Observable<ReplyBaseResultBean<FaceVerificationBean>> faceVerification(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode,@Body FaceVerificationParam param);



    /**
     * 照片比对
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/comm/comparePhoto")
    Observable<ReplyBaseResultBean<ComparePhotoBean>> comparePhoto(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode, @Body ComparePhotoParam param);
    /**
     * 上传活体检测结果
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/face/uploadLiveDetectResult")
    Observable<ReplyBaseResultBean> uploadLiveDetectResult(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode,@Body FaceVerificationParam param);

    /**
     * 流程号生成
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/sbjf/createFlowNum")
    Observable<ReplyBaseResultBean> createFlowNum(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode,@Body CreateFlowNumParam<RecordsBean> param);

    /**
     * 意见反馈接口
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/sbjf/feedback")
    Observable<ReplyBaseResultBean> feedback(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode, @Body FeedbackParam param);

    /**
     * 获取人员信息
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ykt/getPersonHcInfo")
    Observable<ReplyBaseResultBean<InformationPeopleBean>> getPersonHcInfo(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode, @Body GetPersonHcInfoParam param);

    /**
     * 设置人员信息
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ykt/setPersonHcInfo")
    Observable<BusinessBaseInfoBean<String>> setPersonHcInfo(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode, @Body setPersonHcInfoParam param);


    /**
     * 优待就业申请信息检查
     * （checkYdjyApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/checkYdjyApplyInfo")
    Observable<CheckYdjyApplyInfoBean> checkYdjyApplyInfo(@Query("tokenid") String uuid
            ,@Query("channelcode") String channelcode, @Body CheckYdjyApplyInfoParam param);

    /**
     * 优待就业申请信息添加
     * （insertYdjyApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/insertYdjyApplyInfo")
    Observable<InsertYdjyApplyInfoBean> insertYdjyApplyInfo(@Query("tokenid") String uuid,
            @Query("channelcode") String channelcode, @Body InsertYdjyApplyInfoParam param);

    /**
     * 优待就业申请信息添加
     * （insertYdjyApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/insertYdjyApplyInfo")
    Observable<ReplyBaseResultBean> insertYdjyApplyInfo(@Query("tokenid") String uuid,
            @Query("channelcode") String channelcode, @Body YDJYSQBean param);

    /**
     * 优待就业申请信息查询
     * （getYdjyApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/getYdjyApplyInfo")
    Observable<BusinessBaseInfoBean<ReplyBaseItemListBean<List<YdjyApplyInfoBean>>>> getYdjyApplyInfo(@Query("tokenid") String uuid,
            @Query("channelcode") String channelcode, @Body YdjyApplyInfoParam param);

    /**
     * 医疗机构信息查询
     * （getMedicalOrgInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/getMedicalOrgInfo")
    Observable<ReplyBaseTotalResultBean<ReplyBaseItemListBean<List<MedicalOrgInfoBean>>>> getMedicalOrgInfo(@Query("tokenid") String uuid,
                                                                                                             @Query("channelcode") String channelcode,
                                                                                                             @Body GetMedicalOrgInfoParam param);


    /**
     * 转院信息检查接口
     * （checkTransferApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/checkTransferApplyInfo")
    Observable<BusinessBaseInfoBean<String>> checkTransferApplyInfo(@Query("tokenid") String uuid,
                                                                     @Query("channelcode") String channelcode,
                                                                     @Body CheckTransferApplyInfoParam param);


    /**
     * 转院申请信息添加接口
     * （insertReferralTransferApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/insertReferralTransferApplyInfo")
    Observable<InsertReferralTransferApplyInfoBean> insertReferralTransferApplyInfo(@Query("tokenid") String uuid,
                                                                    @Query("channelcode") String channelcode,
                                                                    @Body InsertReferralTransferApplyInfoParam param);

    /**
     * 已申报信息查询
     * （getReferralTransferApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/getReferralTransferApplyInfo")
    Observable<ReplyBaseTotalResultBean<ReplyBaseItemListBean<List<ReferralTransferApplyInfoBean>>>> getReferralTransferApplyInfo(@Query("tokenid") String uuid,
                                                                                                           @Query("channelcode") String channelcode,
                                                                                                           @Body ReferralTransferApplyInfoParam param);

    /**
     * 检查生育申请信息接口
     * （checkBirthReportApplyInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/checkBirthReportApplyInfo")
    Observable<BusinessBaseInfoBean<String>> checkBirthReportApplyInfo(@Query("tokenid") String uuid,
                                                                    @Query("channelcode") String channelcode,
                                                                    @Body CheckBirthReportApplyInfoParam param);

    /**
     * 生育申请信息添加接口
     * （insertBirthReportApply）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/handle/insertBirthReportApply")
    Observable<InsertBirthReportApplyBean> insertBirthReportApply(@Query("tokenid") String uuid,
                                                                       @Query("channelcode") String channelcode,
                                                                       @Body InsertBirthReportApplyParam param);


    /**
     * 标题信息查询
     * （getTitles）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/yt/getTitles")
    Observable<ReplyBaseTotalResultBean<GetTitlesBean>> getTitles(@Query("tokenid") String uuid,
                                                                                            @Query("channelcode") String channelcode,
                                                                                            @Body GetTitlesParam param);

    /**
     * 地区查询
     * （getArea）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/getArea")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>> getArea(@Query("tokenid") String uuid
            ,@Body GetAreaParam param);

    /**
     * 招聘会职能列表查询
     * （getPositionList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getPositionList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>> getJobFairPositionList(@Query("tokenid") String uuid
            ,@Body GetPositionListParam param);

    /**
     * 新增简历
     * （createWork）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/createWork")
    Observable<ReplyBaseResultBean> createWork(@Query("tokenid") String tokenid, @Body CreateWorkParam param);
    /**
     * 修改简历型录
     * （editIneInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/editIneInfo")
    Observable<ReplyBaseResultBean> editIneInfo(@Query("tokenid") String tokenid, @Body CreateWorkParam param);

    /**
     * 更新档案信息
     * （updateIneInfo）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/updateIneInfo")
    Observable<ReplyBaseResultBean> updateIneInfo(@Query("tokenid") String uuid, @Body UpdateIneInfoParam param);

    /**
     * 删除型录
     * （deleteWork）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/deleteWork")
    Observable<ReplyBaseResultBean> deleteWork(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * 档案列表
     * （getIneInfoList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/getIneInfoList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>> getIneInfoList(@Query("tokenid") String uuid, @Body GetIneInfoListParam param);


    /**
     * 档案信息
     * （getIneInfo）
     *
     * @param param
     * @return
     */

    @POST("/sisp/iface/ine/getIneInfo")
    Observable<ReplyBaseResultBean<GetIneInfoListBean>> getIneInfo(@Query("tokenid") String uuid, @Body PrepareWorkParam param);
    /**
     * 个人列表
     * （getPersonalList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/getPersonalList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>> getPersonalList(@Query("tokenid") String uuid, @Body GetIneInfoListParam param);

    /**
     * 个人记录列表
     * （getPersonalRecordList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/getPersonalRecordList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>> getPersonalRecordList(@Query("tokenid") String uuid, @Body GetIneInfoListParam param);

    /**
     * 删除个人记录
     * （delPersonalRecord）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/delPersonalRecord")
    Observable<ReplyBaseResultBean> delPersonalRecord(@Query("tokenid") String uuid, @Body PrepareWorkParam param);


    /**
     * 职位列表
     * （getJobList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getJobVOList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>> getJobList(@Query("tokenid") String uuid,@Body GetJobListParam param);

    /**
     * 查询简历信息
     * （getResume）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/getResume")
    Observable<ReplyBaseResultBean<GetResumeBean>> getResume(@Query("tokenid") String uuid,@Body CreateWorkParam param);

    /**
     * 获取城市
     * （getCity）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getCity")
    Observable<ReplyBaseResultBean<GetCityBean>> getCity(@Query("tokenid") String uuid, @Body BaseParam param);

    /**
     * 职位详情
     * （getJobDetail）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getJobDetail")
    Observable<ReplyBaseResultBean<GetJobDetailBean>> getJobDetail(@Query("tokenid") String uuid,@Body JobFairParam param);

    /**
     * 申请职位
     * （applyJob）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/applyJob")
    Observable<ReplyBaseResultBean> applyJob(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * 已申请职位列表
     * （getApplyJobList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getApplyJobList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>> getApplyJobList(@Query("tokenid") String uuid,@Body GetJobListParam param);

    /**
     * 招聘会列表
     * （getJobFairList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getJobFairList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetJobFairListBean>>>> getJobFairList(@Query("tokenid") String tokenid ,@Body GetJobListParam param);

    /**
     * 招聘会详情（getFairJobDetail）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getFairJobDetail")
    Observable<ReplyBaseResultBean<GetJobDetailBean>> getFairJobDetail(@Query("tokenid") String uuid, @Body JobFairParam param);

    /**
     * 收藏列表（getCollectJobList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getCollectJobList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>> getCollectJobList(@Query("tokenid") String uuid, @Body GetJobListParam param);

    /**
     * 收藏（collectJob）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/collectJob")
    Observable<ReplyBaseResultBean> collectJob(@Query("tokenid") String uuid, @Body JobFairParam param);

    /**
     * 删除收藏（delCollectJob）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/delCollectJob")
    Observable<ReplyBaseResultBean> delCollectJob(@Query("tokenid") String uuid, @Body JobFairParam param);

    /**
     * 招聘会企业列表（getJobCoList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getJobCoList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetJobCoListBean>>>> getJobCoList(@Query("tokenid") String uuid, @Body JobFairParamList param);

    /**
     * 企业职位列表(getCoPosList)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getCoPosList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetCoPosListBean>>>> getCoPosList(@Query("tokenid") String uuid, @Body GetJobListParam param);

    /**
     * 人脸建档
     * （faceCollection）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/face/faceCollection")
    Observable<ReplyBaseResultBean> faceCollection(@Query ("tokenid")String tokenid,@Query ("channelcode") String channelcode, @Body FaceCollectionParam param);

    /**
     * 语音建档 --步骤一（voiceCollection）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/voice/voiceCollection")
    Observable<ReplyBaseResultBean> voiceCollection(@Query ("tokenid")String tokenid, @Body VoiceCollectionParam param);

    /**
     * 企业详情(getCoDetail)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/fairJob/getCoDetail")
    Observable<ReplyBaseResultBean<GetCoDetailBean>> getCoDetail(@Query("tokenid") String uuid, @Body JobFairParam param);

    /**
     * 语音档建档 --步骤二（voicePrintVerification）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/voice/voicePrintVerification")
    Observable<ReplyBaseResultBean> voicePrintVerification(@Query("tokenid") String uuid, @Body VoicePrintVerificationParam param);


    /**
     * 获取职能
     * （getPositionList）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/getPositionList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>> getPositionList(@Query("tokenid") String uuid,@Body GetPositionListParam param);

    /**
     * 档案信息替换
     * （prepareWork）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/ine/prepareWork")
    Observable<ReplyBaseResultBean> prepareWork(@Query("tokenid") String uuid, @Body PrepareWorkParam param);

    /**
     * 添加验证结果（insertVerifyResult）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/treatment/insertVerifyResult")
    Observable<ReplyBaseResultBean<InsertVerifyResultBean>> insertVerifyResult(@Query("tokenid") String tokenid, @Body SendCaptchaParam param);

    /**
     * 检查是否已验证
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/treatment/isVerification")
    Observable<ReplyBaseResultBean> isVerification(@Query("tokenid") String uuid,
                                                   @Query("channelcode") String channelcode,
                                                   @Body FaceVerificationParam param);


    /**
     * 验证记录查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/treatment/getVerifyRecord")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<VerifyRecordBean>>>> getVerifyRecord(@Query("tokenid") String uuid,
                                                                                  @Query("channelcode") String channelcode,
                                                                                  @Body GetVerifyRecordParam param);

    /**
     * 查询采集信息
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/treatment/queryCollectInfo")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<QueryCollectInfoBean>>>> queryCollectInfo(@Query("tokenid") String uuid,
                                                                                                       @Query("channelcode") String channelcode,
                                                                                                       @Body FaceVerificationParam param);

    /**
     * 保存验证结果
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/treatment/saveVerifyResult")
    Observable<ReplyBaseResultBean> saveVerifyResult(@Query("tokenid") String uuid,
                                                                  @Query("channelcode") String channelcode,
                                                                  @Body FaceVerificationParam param);

    /**
     *获取采集列表（getCollection）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/treatment/getCollection")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<CollectionBean>>>> getCollection(@Query("tokenid") String tokenid, @Query("channelcode") String channelcode, @Body IdNameParam param);

    /**
     * 社保卡进度查询（getNewCardProgress）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/card/getCardProgress")
    Observable<ReplyBaseResultBean<GetCardProgressBean>> getNewCardProgress(@Query("tokenid")String tokenid,@Query("channelcode")String channelcode,@Body GetCardProgressParam param);

    /**
     * 网关交易（transCode + SM2 加密的 encData），用户令牌放在 Authorization 头
     */
    @POST("/ykt-api-gateway/bff/service/invoke")
    Observable<DoPostBean> doPost(@Header("Authorization") String authorization, @Body DoPostParam param);

    /**
     * 社保卡进度查询(getCardProgress)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/card/getCardProgress")
    Observable<ReplyBaseResultBean<CardProgressBean>> getCardProgress(@Query("tokenid")String tokenid, @Query("channelcode")String channelcode, @Body IdNameParam param);

    /**
     * 根据地区区号获取地区信息(getAreaByAreaCode)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/cssp/getAreaByAreaCode")
    Observable<ReplyBaseResultBean<List<GetAreaBean>>> getAreaByAreaCode(@Query("deviceid") String uuid,@Query("tokenid") String tokenid, @Body GetAreaByAreaCodeParam param);

    /**
     * 待遇人员信息查询
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/treatment/getTreatPersonInfo")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<TreatPersonInfoBean>>>> getTreatPersonInfo(@Query("tokenid") String uuid,
                                                                                                         @Query("channelcode") String channelcode,
                                                                                                         @Body IdNameParam param);




    /**
     * 开通绑定支付宝（openAlipay）
     *
     * @param param
     * @return
     */
    @POST("/sisp/adapter/alipay/openAlipay")
    Observable<ReplyBaseResultBean<OpenAlipayBean>> openAlipay(@Query("tokenid") String uuid,
                                                               @Query("channelcode") String channelcode,
                                                               @Body OpenAlipayParam param);


    /**
     * 社保卡进度查询(getCardProgress)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/card/getCardProgress")
    Observable<ReplyBaseResultBean<CardProgressQueryBean>> getCardProgress(@Query("tokenid") String uuid,
                                                               @Query("channelcode") String channelcode,
                                                               @Body CardProgressQueryParam param);

    /**
     * 社保卡挂失(setLoss)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/card/setLoss")
    Observable<ReplyBaseResultBean> setLoss(@Query("tokenid") String uuid,
                                            @Query("channelcode") String channelcode,
                                            @Body IdNameParam param);

    /**
     * 社保卡挂失(setLoss)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/card/setLoss")
    Observable<ReplyBaseResultBean> setCardLoss(@Query("tokenid") String uuid,
                                                @Query("channelcode") String channelcode,
                                                @Body BaseCardServiceParam param);
    /**
     * 社保卡挂账(setHanging)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/card/setHanging")
    Observable<ReplyBaseResultBean> setHanging(@Query("tokenid") String uuid,
                                               @Query("channelcode") String channelcode,
                                               @Body HangingParam param);

    /**
     * 社保卡挂账(setHanging)
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/card/setHanging")
    Observable<ReplyBaseResultBean> setCardHanging(@Query("tokenid") String uuid,
                                                   @Query("channelcode") String channelcode,
                                                   @Body BaseCardServiceParam param);

    /**
     * Apart from getInforGet, this is the only GET in the interface, and it carries no body: every
     * input goes into the query string. Retrofit appends the parameters in declaration order:
     * tokenid, channelcode, pagesize, type, title, pageno. pagesize and pageno are primitive
     * longs, so they are always sent, and a long is turned into its decimal text. For example, 10
     * and 2 produce pagesize=10 and pageno=2. A null String such as type or title is omitted, and
     * any title text is URL-encoded.
     */
    @GET("/sisp/iface/gov/getNoticeList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<NewsBean>>>> getNoticeList(@Query("tokenid") String uuid,
                                                                                                  @Query("channelcode") String channelcode,
                                                                                                  @Query("pagesize") long pagesize, @Query("type") String type,
                                                                                                  @Query("title") String title,@Query("pageno")long pageno);

    /**
     * 工作经历查询
     * （getWorkMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/getWorkMsg")
    Observable<ReplyBaseResultBean<UpdateWorkMsgParam>> getWorkMsg(@Query("tokenid") String uuid, @Body UpdateBasicMsgParam param);

    /**
     * WORK 更新
     * （updateWorkMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updateWorkMsg")
    Observable<ReplyBaseResultBean> updateWorkMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * EDU 添加
     * （addEduMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/addEduMsg")
    Observable<ReplyBaseResultBean> addEduMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * EDU 更新
     * （updateEduMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updateEduMsg")
    Observable<ReplyBaseResultBean> updateEduMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * EDU 删除
     * （delEduMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/delEduMsg")
    Observable<ReplyBaseResultBean> delEduMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * WORK 添加
     * （addWorkMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/addWorkMsg")
    Observable<ReplyBaseResultBean> addworkMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * WORK 删除
     * （delWorkMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/delWorkMsg")
    Observable<ReplyBaseResultBean> delWorkMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * PRO 添加
     * （addProMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/addProMsg")
    Observable<ReplyBaseResultBean> addProMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * PRO 更新
     * （updateProMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updateProMsg")
    Observable<ReplyBaseResultBean> updateProMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * PRO 删除
     * （delProMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/delProMsg")
    Observable<ReplyBaseResultBean> delProMsg(@Query("tokenid") String uuid, @Body UpdateWorkMsgParam param);

    /**
     * Prizes 添加
     * （updatePrizesMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updatePrizesMsg")
    Observable<ReplyBaseResultBean> updatePrizesMsg(@Query("tokenid") String uuid, @Body BasicMsgBean param);

    /**
     * 修改基本信息
     * （updateBasicMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updateBasicMsg")
    Observable<ReplyBaseResultBean> updateBasicMsg(@Query("tokenid") String uuid, @Body UpdateBasicMsgParam param);

    /**
     * Skill 添加
     * （updateSkillMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updateSkillMsg")
    Observable<ReplyBaseResultBean> updateSkillMsg(@Query("tokenid") String uuid, @Body BasicMsgBean param);


    /**
     * Sum 添加
     * （updateSumMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updateSumMsg")
    Observable<ReplyBaseResultBean> updateSumMsg(@Query("tokenid") String uuid, @Body BasicMsgBean param);

    /**
     * EXP 修改
     * （updateExpMsg）
     *
     * @param param
     * @return
     */
    @POST("/sisp/iface/resume/updateExpMsg")
    Observable<ReplyBaseResultBean> updateExpMsg(@Query("tokenid") String uuid, @Body ExceptJobBean param);

    /**
     * Posts the card password change under the /card path group, next to setLoss and setHanging.
     * The reply type is the bare ReplyBaseResultBean with no type argument, so the declaration
     * fixes no typed payload and callers read only the envelope itself. Both tokenid and
     * channelcode are sent as query parameters.
     */
    @POST("/sisp/iface/card/updateCardPass")
    Observable<ReplyBaseResultBean> updateCardPass(@Query("tokenid") String uuid,@Query("channelcode") String channelcode,@Body UpdateCardPassParam param);


    /**
     * Uses exactly the same body type, SelectMessageListParam, and the same result type as
     * selectMessageList just below; only the path differs. The same request building and list
     * unwrapping (ReplyBaseResultBean, then ReplyListResultBean, then a List of
     * SelectMessageListBean) therefore serve both. A change to either type changes the two calls
     * together. It sits in the /train path group that addApply also posts to.
     */
    @POST("/sisp/iface/train/selectApply")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<SelectMessageListBean>>>> selectApply(@Query("tokenid") String uuid,
                                                                                                  @Query("channelcode") String channelcode,
                                                                                                  @Body SelectMessageListParam param);

    /**查询消息列表
     * @param param
     * @return
     */
    @POST("/sisp/iface/train/selectMessageList")
    Observable<ReplyBaseResultBean<ReplyListResultBean<List<SelectMessageListBean>>>> selectMessageList(@Query("tokenid") String uuid,
                                                                                                  @Query("channelcode") String channelcode,
                                                                                                  @Body SelectMessageListParam param);


    /**
     * Unlike selectMessageList, which returns a paged list envelope, this returns a single
     * SelectMessageDetailBean directly inside ReplyBaseResultBean, so callers unwrap one level
     * instead of two. It takes its own SelectMessageDetailParam body rather than
     * SelectMessageListParam, and like the other /train calls it sends both tokenid and
     * channelcode.
     */
    @POST("/sisp/iface/train/selectMessageDetail")
    Observable<ReplyBaseResultBean<SelectMessageDetailBean>> selectMessageDetail(@Query("tokenid") String uuid,
                                                                                                          @Query("channelcode") String channelcode,
                                                                                                          @Body SelectMessageDetailParam param);

    /**
     * 基本信息获取 ---校验手机号
     */
    @POST("/sisp/iface/identify/getUserLoginFormWisdomEye")
    Observable<ReplyBaseResultBean<UserLoginFormWisdomEyeBean>> getUserLoginFormWisdomEye(@Query("tokenid") String uuid,
                                                                                          @Query("channelcode") String channelcode,
                                                                                          @Body UserLoginFormWisdomEyeParam param);
    /**
     * 是否需要身份验证
     */
    @POST("/sisp/iface/identify/getIfNeedIdentifyFormWisdomEye")
    Observable<ReplyBaseResultBean<IfNeedIdentifyFormWisdomEyeBean>> getIfNeedIdentifyFormWisdomEye(@Query("tokenid") String uuid,
                                                                                         @Query("channelcode") String channelcode,
                                                                                         @Body IfNeedIdentifyFormWisdomEyeParam param);


    /**
     * Posts FaceVerificationParam, the same body class sent by faceVerification,
     * uploadLiveDetectResult, isVerification, queryCollectInfo and saveVerifyResult. Adding or
     * renaming a field in that class changes what every one of these endpoints receives. The reply
     * is a single SelectConditionBean, and the path belongs to the /train group rather than the
     * /face or /treatment groups of the other calls that share the body.
     */
    @POST("/sisp/iface/train/selectCondition")
    Observable<ReplyBaseResultBean<SelectConditionBean>> selectCondition(@Query("tokenid") String uuid,
                                                                            @Query("channelcode") String channelcode,
                                                                            @Body FaceVerificationParam param);
    /**
     * 智能知识问答
     */
    @POST("/sisp/iface/intell/answerQuestions")
    Observable<ReplyBaseResultBean<AnswerQuestionsBean>> answerQuestions(@Query("tokenid") String uuid,
                                              @Query("channelcode") String channelcode,
                                              @Body AnswerQuestionsParam param);


    /**
     * 智能人脸识别基本信息获取
     */
    @POST("/sisp/iface/identify/getBaseInfoFormWisdomEye")
    Observable<ReplyBaseResultBean<BaseInfoFormWisdomEyeBean>> getBaseInfoFormWisdomEye(@Query("tokenid") String uuid,
                                             @Query("channelcode") String channelcode,
                                             @Body BaseInfoFormWisdomEyeParam param);


    /**
     * 判断是否可以进行人脸识别
     */
    @POST("/sisp/iface/identify/getIfCanIdentifyFormWisdomEye")
    Observable<ReplyBaseResultBean<IfCanIdentifyFormWisdomEyeBean>> getIfCanIdentifyFormWisdomEye(@Query("tokenid") String uuid,
                                             @Query("channelcode") String channelcode,
                                             @Body IfCanIdentifyFormWisdomEyeParam param);


    /**
     * 后台识别图片，返回身份证信息
     */
    @POST("/sisp/iface/identify/getBackendRecognizeFormWisdomEye")
    Observable<ReplyBaseResultBean<BackendRecognizeFormWisdomEyeBean>> getBackendRecognizeFormWisdomEye(@Query("tokenid") String uuid,
                                                                                                        @Query("channelcode") String channelcode,
                                                                                                        @Body BackendRecognizeFormWisdomEyeParam param);


    /**
     * 识别完成 跟后台通信，相应业务处理
     */
    @POST("/sisp/iface/identify/getCompleteIdentifyFormWisdomEye")
    Observable<ReplyBaseResultBean<CompleteIdentifyFormWisdomEyeBean>> getCompleteIdentifyFormWisdomEye(@Query("tokenid") String uuid,
                                                                                                        @Query("channelcode") String channelcode,
                                                                                                        @Body CompleteIdentifyFormWisdomEyeParam param);

    /**
     * 根据身份证查询验证记录
     */
    @POST("/sisp/iface/identify/getVerifyRecordByIdCard")
    Observable<ReplyBaseResultBean<VerifyRecordByIdCardBean>> getVerifyRecordByIdCard(@Query("tokenid") String uuid,
                                                                                                        @Query("channelcode") String channelcode,
                                                                                                        @Body VerifyRecordByIdCardParam param);
}
