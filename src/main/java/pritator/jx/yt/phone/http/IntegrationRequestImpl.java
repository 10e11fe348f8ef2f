/*
 * Wraps the backend calls the phone app makes behind one shared instance. Each method asks the
 * Retrofit-built IntegrationService for an Observable, passing the caller's parameter object plus
 * values read from BaseApplication when the method runs. It then hands that Observable and the
 * caller's Subscriber to BaseApplication.getRetrofitAPI().toSubscribe. Every method returns void,
 * so results reach the caller only through the Subscriber, and cancelling also goes through it.
 * The instance is created during class initialization, so BaseApplication's Retrofit must be ready
 * before this class is first used. Most calls send mTokenId and the literal "App" ahead of the
 * parameter; a few send the token alone or neither.
 */
package pritator.jx.yt.phone.http;

import com.pritator.base.bean.UpdateDeviceParam;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.base.util.LogUtils;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyBaseTotalResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.bean.param.IdNameParam;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;

import pritator.jx.yt.phone.BaseApplication;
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
import pritator.jx.yt.phone.bean.InsurancePersonalBean;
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
 * 描述：接口请求实现
 */
public class IntegrationRequestImpl {

    /**
     * The single instance. It is assigned only in the static block below and never reassigned, so
     * getInstance hands every caller the same object.
     */
    private static IntegrationRequestImpl deviceInstance;
    /**
     * Retrofit proxy that every request method goes through. It is created once in init and never
     * rebuilt, so it stays bound to whatever Retrofit getRetrofit returned when this class was
     * initialized.
     */
    private IntegrationService deviceService;

    /**
     * Private, so the static block is the only place an instance is made. init has to run here
     * because every request method dereferences deviceService without checking it.
     */
    private IntegrationRequestImpl() {
        init();
    }

    static {
        // The JVM runs this block once, under its class-initialization lock, on the first use of
        // the class. Concurrent first callers therefore all get the same fully built instance. If
        // getRetrofit or create throws here, class initialization fails and later uses of the
        // class fail too.
        deviceInstance = new IntegrationRequestImpl();
    }

    /**
     * Needs no lazy creation or locking, because the static block has already assigned the field
     * by the time any caller can reach this method.
     */
    public static IntegrationRequestImpl getInstance() {
        return deviceInstance;
    }

    private void init() {
        // create() is called on whatever getRetrofit returns at this moment. If that is null, the
        // call throws and the class never finishes initializing.
        deviceService = BaseApplication.getRetrofit().create(IntegrationService.class);
    }

    /**
     * signOn:登录
     *
     * @param url              附加参数
     * @param signOnParam      设备注册基本信息
     * @param signOnRefreshSub 登录回调
     */
    public void signOn(String url, SignOnParam signOnParam, Subscriber<SignOnResultBean> signOnRefreshSub) {
        // This overload puts the caller's url string in front of the parameter and sends neither
        // mTokenId nor "App". The Observable is raw, so the compiler does not check that what the
        // service emits matches Subscriber<SignOnResultBean>. The same holds for every other
        // method here except doPost, so a changed service return type must be matched in the
        // subscriber type by hand.
        Observable observable = deviceService.signOn(url, signOnParam);
        //用于订阅
        BaseApplication.getRetrofitAPI().toSubscribe(observable, signOnRefreshSub);
    }

    /**
     * login:登录
     *
     * @param signOnParam      设备注册基本信息
     * @param signOnRefreshSub 登录回调
     */

    public void signOn(SignOnParam signOnParam, Subscriber<SignOnResultBean> signOnRefreshSub) {
        // Overload without the url; Java chooses between the two signOn methods by argument count.
        // Like the other one, it sends only the parameter, with no token and no "App".
        Observable observable = deviceService.signOn(signOnParam);
        //用于订阅
        BaseApplication.getRetrofitAPI().toSubscribe(observable, signOnRefreshSub);
    }

    /**
     * getAccountInfo:查询对公账户信息
     *
     * @param accountInfoParam
     * @param subscriber
     */
    public void getAccountInfo(AccountInfoParam accountInfoParam, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>>> subscriber) {
        // Token first, then "App", then the parameter: the order most methods below follow. The
        // reply is nested three levels deep: the ReplyBaseResultBean envelope, a
        // ReplyListResultBean inside it, and then the List of AccountInfoBean the caller actually
        // reads.
        Observable observable = deviceService.getAccountInfo(BaseApplication.mTokenId, "App", accountInfoParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * saveAccountInfo:保存手机号
     *
     * @param param
     * @param subscriber
     */
    public void saveAccountInfo(SaveAccountInfoParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Sends the token but not "App". No payload type is declared on the subscriber, so callers
        // get only the envelope's own fields.
        Observable observable = deviceService.saveAccountInfo(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * sendCaptcha:发送验证码
     *
     * @param param
     * @param subscriber
     */
    public void sendCaptcha(SendCaptchaParam param, Subscriber<ReplyBaseResultBean<SendCaptchaBean>> subscriber) {
        // The reply carries a SendCaptchaBean. checkCaptcha below takes the same SendCaptchaParam
        // type, so one object of that type fits both calls.
        Observable observable = deviceService.sendCaptcha(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * checkCaptcha:短信验证码验证
     *
     * @param param
     * @param subscriber
     */
    public void checkCaptcha(SendCaptchaParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Same parameter type and token-only prefix as sendCaptcha; only the service method
        // differs, and nothing comes back beyond the envelope.
        Observable observable = deviceService.checkCaptcha(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * updateDevice:更新设备信息
     *
     * @param updateDeviceParam
     */
    public void updateDevice(UpdateDeviceParam updateDeviceParam, Subscriber<ReplyBaseResultBean> subscriber) {
        // UpdateDeviceParam is imported from the shared base module rather than this app's bean
        // packages, so its fields are defined outside this file. Only the token is sent with it,
        // not "App".
        Observable observable = deviceService.updateDevice(BaseApplication.mTokenId, updateDeviceParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getTreatPersonInfo:参保信息查询
     *
     * @param idNameParam
     * @param subscriber
     */
    public void getTreatPersonInfo(IdNameParam idNameParam, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<TreatPersonInfoBean>>>> subscriber) {
        // IdNameParam comes from the network module. getCollection, getCardProgress,
        // getBasicInsuredInfo, setLoss, getBalanceOfMIAccount, getPersonNews and
        // getUserInsuredBaseInfoForAPP accept the same type, so one instance can be handed to any
        // of them.
        Observable observable = deviceService.getTreatPersonInfo(BaseApplication.mTokenId, "App", idNameParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getPicture:查询照片
     *
     * @param pictureParam
     * @param subscriber
     */
    public void getPicture(PictureParam pictureParam, Subscriber<ReplyBaseResultBean<PictureBean>> subscriber) {
        // getPicture and uploadPicture share PictureParam and both report a PictureBean. They
        // differ only in the service method called.
        Observable observable = deviceService.getPicture(BaseApplication.mTokenId, "App", pictureParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getVerifyRecord:人脸识别记录状态
     *
     * @param getVerifyRecordParam
     * @param subscriber
     */
    public void getVerifyRecord(GetVerifyRecordParam getVerifyRecordParam, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<VerifyRecordBean>>>> subscriber) {
        // Returns a list of VerifyRecordBean. getVerifyRecordByIdCard further down takes a
        // VerifyRecordByIdCardParam and yields one VerifyRecordByIdCardBean instead of a list.
        Observable observable = deviceService.getVerifyRecord(BaseApplication.mTokenId, "App", getVerifyRecordParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * checkAccountPwd:校验登录密码
     *
     * @param param
     * @param subscriber
     */
    public void checkAccountPwd(CheckAccountPwdParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Only the envelope comes back. resetAccountPwd below is built from the same parameter
        // type and the same token-and-"App" prefix.
        Observable observable = deviceService.checkAccountPwd(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * resetAccountPwd:重置登录密码
     *
     * @param param
     * @param subscriber
     */
    public void resetAccountPwd(CheckAccountPwdParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Takes the same CheckAccountPwdParam type as checkAccountPwd above.
        Observable observable = deviceService.resetAccountPwd(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * insertVerifyResult:插入人脸识别比对结果记录
     *
     * @param sendCaptchaParam
     * @param subscriber
     */
    public void insertVerifyResult(SendCaptchaParam sendCaptchaParam, Subscriber<ReplyBaseResultBean<InsertVerifyResultBean>> subscriber) {
        // The input is a SendCaptchaParam, so whatever this endpoint needs has to be set on that
        // type. It sends the token without "App", and the reply carries an InsertVerifyResultBean.
        Observable observable = deviceService.insertVerifyResult(BaseApplication.mTokenId, sendCaptchaParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * uploadPicture:上传照片
     *
     * @param pictureParam
     * @param subscriber
     */
    public void uploadPicture(PictureParam pictureParam, Subscriber<ReplyBaseResultBean<PictureBean>> subscriber) {
        // Uses the same PictureParam type as getPicture, so whatever the upload sends travels
        // inside that object. The reply is again a PictureBean.
        Observable observable = deviceService.uploadPicture(BaseApplication.mTokenId, "App", pictureParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * FaceVerificationParam is also taken by uploadLiveDetectResult, saveVerifyResult,
     * queryCollectInfo, isVerification and selectCondition. Of those six, only this method expects
     * a FaceVerificationBean back.
     */
    public void faceVerification(FaceVerificationParam param, Subscriber<ReplyBaseResultBean<FaceVerificationBean>> subscriber) {
        Observable observable = deviceService.faceVerification(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Returns only the envelope. The same FaceVerificationParam instance used for faceVerification
     * fits here, but nothing in this class links the two calls or enforces an order between them.
     */
    public void uploadLiveDetectResult(FaceVerificationParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.uploadLiveDetectResult(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * ComparePhotoParam and ComparePhotoBean are used by this method alone in this class.
     */
    public void comparePhoto(ComparePhotoParam param, Subscriber<ReplyBaseResultBean<ComparePhotoBean>> subscriber) {
        Observable observable = deviceService.comparePhoto(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Envelope-only reply. FaceCollectionParam is not taken by any other method here.
     */
    public void faceCollection(FaceCollectionParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.faceCollection(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Third envelope-only call taking FaceVerificationParam, beside uploadLiveDetectResult and
     * isVerification. A caller choosing among them has to go by the endpoint, since the types are
     * identical.
     */
    public void saveVerifyResult(FaceVerificationParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.saveVerifyResult(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Keyed by IdNameParam. queryCollectInfo just below takes a FaceVerificationParam and returns
     * QueryCollectInfoBean items instead of CollectionBean items.
     */
    public void getCollection(IdNameParam idNameParam, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<CollectionBean>>>> subscriber) {
        Observable observable = deviceService.getCollection(BaseApplication.mTokenId, "App", idNameParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Same three-level nesting as getCollection: envelope, ReplyListResultBean, then the List.
     */
    public void queryCollectInfo(FaceVerificationParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<QueryCollectInfoBean>>>> subscriber) {
        Observable observable = deviceService.queryCollectInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getCardProgress:是否是最近办卡
     *
     * @param idNameParam
     * @param subscriber
     */
    public void getCardProgress(IdNameParam idNameParam, Subscriber<ReplyBaseResultBean<CardProgressBean>> subscriber) {
        // One of two getCardProgress overloads. This one takes IdNameParam and yields
        // CardProgressBean; the other takes CardProgressQueryParam and yields
        // CardProgressQueryBean. Java picks between them from the static types of the arguments.
        Observable observable = deviceService.getCardProgress(BaseApplication.mTokenId, "App", idNameParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * isVerification:查询是否有人脸识别数据
     *
     * @param param
     * @param subscriber
     */
    public void isVerification(FaceVerificationParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Takes FaceVerificationParam. The answer arrives only as the untyped ReplyBaseResultBean
        // envelope.
        Observable observable = deviceService.isVerification(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getBasicInsuredInfo:查询个人参保数量信息
     *
     * @param idNameParam
     * @param subscriber
     */
    public void getBasicInsuredInfo(IdNameParam idNameParam, Subscriber<ReplyBaseResultBean<BasicInsuredInfoBean>> subscriber) {
        // The reply is a single BasicInsuredInfoBean inside the usual envelope, not a list.
        Observable observable = deviceService.getBasicInsuredInfo(BaseApplication.mTokenId, "App", idNameParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * setLoss:挂失
     *
     * @param idNameParam
     * @param subscriber
     */
    public void setLoss(IdNameParam idNameParam, Subscriber<ReplyBaseResultBean> subscriber) {
        // Sends an IdNameParam to its own loss endpoint. setCardLoss further down sends a
        // BaseCardServiceParam to a separate service method, and neither wrapper calls the other.
        Observable observable = deviceService.setLoss(BaseApplication.mTokenId, "App", idNameParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * setHanging:挂起
     *
     * @param hangingParam
     * @param subscriber
     */
    public void setHanging(HangingParam hangingParam, Subscriber<ReplyBaseResultBean> subscriber) {
        // HangingParam is used only here. setCardHanging below is the separate variant that takes
        // a BaseCardServiceParam.
        Observable observable = deviceService.setHanging(BaseApplication.mTokenId, "App", hangingParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getAllOrgInfo:获取定点机构信息表
     *
     * @param param
     * @param subscriber
     */
    public void getAllOrgInfo(SendCaptchaParam param, Subscriber<ReplyBaseResultBean<List<AllOrgInfoBean>>> subscriber) {
        // Token-only call whose input is a SendCaptchaParam. The reply is a bare List of
        // AllOrgInfoBean inside the envelope, without the ReplyListResultBean layer that most list
        // calls here use.
        Observable observable = deviceService.getAllOrgInfo(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *getIncureTypeList:获取参保类型列表
     *@param param
     *@param subscriber
     * */
    public void getIncureTypeList(IncureTypeListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<IncureTypeListBean>>>> subscriber) {
        // Token-only, with no "App". IncureTypeListParam is also the input of
        // getUserInsuredListInfoForAPP, which returns a UserInsuredInfoForAPPBean instead of a
        // list.
        Observable observable = deviceService.getIncureTypeList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getToPayList(GetToPayListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetToPayListBean<List<GradesBean>>>>>> subscriber) {
        // Deepest nesting in the class: envelope, ReplyListResultBean, a List of GetToPayListBean,
        // and then a List of GradesBean inside each of those items.
        Observable observable = deviceService.getToPayList(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getAllHisInfo:查询所有医院信息
     * @param param
     * @param subscriber
     * */
    public void getAllHisInfo(GetToPayListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetAllHisInfoBean>>>> subscriber) {
        // Takes GetToPayListParam, the same type as getToPayList, but fills the list with
        // GetAllHisInfoBean items.
        Observable observable = deviceService.getAllHisInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getHospitalDetail:医院介绍
     * @param param
     * @param subscriber
     * */
    public void getHospitalDetail(HospitalParam param, Subscriber<ReplyBaseResultBean<GetHospitalDetailBean>> subscriber) {
        // HospitalParam drives getHospitalDetail, getDeptmentList, getDeptmentDetail,
        // getDoctorList, getDoctorDetail and getDoctorSchedule. Which of its fields each endpoint
        // reads is decided by the service, not by this class.
        Observable observable = deviceService.getHospitalDetail(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getDeptmentList:科室列表
     * @param param
     * @param subscriber
     * */
    public void getDeptmentList(HospitalParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<DeptmentListBean>>>> subscriber) {
        // List form of the department data, wrapped in ReplyListResultBean. getDeptmentDetail
        // below returns a single GetDeptmentDetailBean.
        Observable observable = deviceService.getDeptmentList(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getDeptmentDetail:科室详情
     * @param param
     * @param subscriber
     * */
    public void getDeptmentDetail(HospitalParam param, Subscriber<ReplyBaseResultBean<GetDeptmentDetailBean>> subscriber) {
        // Same HospitalParam as the list call, but the reply holds one object rather than a
        // wrapped list.
        Observable observable = deviceService.getDeptmentDetail(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getDoctorList:医生列表
     * @param param
     * @param subscriber
     * */
    public void getDoctorList(HospitalParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetDoctorListBean>>>> subscriber) {
        // Doctor entries come back in the same envelope, ReplyListResultBean and List nesting as
        // getDeptmentList.
        Observable observable = deviceService.getDoctorList(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getHisOrderRecord:his预约记录
     * @param param
     * @param subscriber
     * */
    public void getHisOrderRecord(HisOrderRecordParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetHisOrderRecordBean>>>> subscriber) {
        // HisOrderRecordParam is shared with cancelHisOrder, so an object built for this lookup
        // already has the type the cancel call needs.
        Observable observable = deviceService.getHisOrderRecord(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * cancelHisOrder:取消his预约记录
     * @param param
     * @param subscriber
     * */
    public void cancelHisOrder(HisOrderRecordParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only reply. The cancel uses the same token-and-"App" prefix as the lookup
        // above.
        Observable observable = deviceService.cancelHisOrder(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getDoctorDetail:获取医生详情
     * @param param
     * @param subscriber
     * */
    public void getDoctorDetail(HospitalParam param, Subscriber<ReplyBaseResultBean<GetDoctorDetailBean>> subscriber) {
        // Single GetDoctorDetailBean reply, keyed by the shared HospitalParam.
        Observable observable = deviceService.getDoctorDetail(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getDoctorSchedule:获取医生时间表
     * @param param
     * @param subscriber
     * */
    public void getDoctorSchedule(HospitalParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<DoctorScheduleBean>>>> subscriber) {
        // Returns a list of DoctorScheduleBean under the usual three-level nesting.
        Observable observable = deviceService.getDoctorSchedule(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * clinicAppoints:挂号预约
     * @param param
     * @param subscriber
     * */
    public void clinicAppoints(ClinicAppointsParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Booking takes its own ClinicAppointsParam rather than HospitalParam, and the reply
        // declares no payload type beyond the envelope.
        Observable observable = deviceService.clinicAppoints(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getBalanceOfMIAccount:个人账户余额查询
     *
     * @param param
     * @param subscriber
     */
    public void getBalanceOfMIAccount(IdNameParam param, Subscriber<ReplyBaseResultBean<BalanceOfMIAccountBean>> subscriber) {
        // Keyed by IdNameParam; the reply is a single BalanceOfMIAccountBean.
        Observable observable = deviceService.getBalanceOfMIAccount(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * openAlipay:支付开通
     *
     * @param param
     * @param subscriber
     */
    public void openAlipay(OpenAlipayParam param, Subscriber<ReplyBaseResultBean<OpenAlipayBean>> subscriber) {
        // OpenAlipayParam and OpenAlipayBean are used by this method alone in this class.
        Observable observable = deviceService.openAlipay(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * createFlowNum:存流水数据
     *
     * @param param
     * @param subscriber
     */
    public void createFlowNum(CreateFlowNumParam<RecordsBean> param, Subscriber<ReplyBaseResultBean> subscriber) {
        // The parameter type is generic and fixed here to CreateFlowNumParam<RecordsBean>, so a
        // CreateFlowNumParam built with another type argument is rejected by the compiler.
        Observable observable = deviceService.createFlowNum(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * feedback:意见反馈
     *
     * @param param
     * @param subscriber
     */
    public void feedback(FeedbackParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only submit with the token-and-"App" prefix.
        Observable observable = deviceService.feedback(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getBranch:获取分支机构列表
     *
     * @param param
     * @param subscriber
     */
    public void getBranch(GetBranchParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetBranchBean>>>> subscriber) {
        // Returns GetBranchBean items under the usual three-level nesting.
        Observable observable = deviceService.getBranch(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * answerQuestions:智能回答
     *
     * @param param
     * @param subscriber
     */
    public void answerQuestions(AnswerQuestionsParam param, Subscriber<ReplyBaseResultBean<AnswerQuestionsBean>> subscriber) {
        // The reply is a single AnswerQuestionsBean.
        Observable observable = deviceService.answerQuestions(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * selectMessageList:社保动态消息列表
     *
     * @param param
     * @param subscriber
     */
    public void selectMessageList(SelectMessageListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<SelectMessageListBean>>>> subscriber) {
        // SelectMessageListParam and SelectMessageListBean are shared with selectApply, which
        // calls a different endpoint but returns the same list shape.
        Observable observable = deviceService.selectMessageList(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * selectMessageDetail:社保动态消息详情
     *
     * @param param
     * @param subscriber
     */
    public void selectMessageDetail(SelectMessageDetailParam param, Subscriber<ReplyBaseResultBean<SelectMessageDetailBean>> subscriber) {
        // Single SelectMessageDetailBean reply.
        Observable observable = deviceService.selectMessageDetail(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * selectCondition:是否办卡
     *
     * @param param
     * @param subscriber
     */
    public void selectCondition(FaceVerificationParam param, Subscriber<ReplyBaseResultBean<SelectConditionBean>> subscriber) {
        // Takes FaceVerificationParam and is the only method whose reply carries a
        // SelectConditionBean.
        Observable observable = deviceService.selectCondition(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * addApply:建议投诉
     *
     * @param param
     * @param subscriber
     */
    public void addApply(AddApplyParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only submit. selectApply below lists results with the message-list types rather
        // than any type built on AddApplyParam.
        Observable observable = deviceService.addApply(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * selectApply:建议投诉记录
     *
     * @param param
     * @param subscriber
     */
    public void selectApply(SelectMessageListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<SelectMessageListBean>>>> subscriber) {
        // Identical in types to selectMessageList; only the service method differs.
        Observable observable = deviceService.selectApply(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    /**
     * getIneInfoList:查询信息列表
     *
     * @param param
     * @param subscriber
     */
    public void getIneInfoList(GetIneInfoListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>> subscriber) {
        // First of a token-only group that runs through voicePrintVerification: none of these
        // methods pass "App".
        Observable observable = deviceService.getIneInfoList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getIneInfo(PrepareWorkParam param, Subscriber<ReplyBaseResultBean<GetIneInfoListBean>> subscriber) {
        // Single GetIneInfoListBean reply, keyed by a PrepareWorkParam, the same type prepareWork
        // and delPersonalRecord take.
        Observable observable = deviceService.getIneInfo(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getPositionList(String from, GetPositionListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>> subscriber) {
        Observable observable;
        // The literal is on the left so that a null from picks the regular branch instead of
        // throwing. The match is exact and case-sensitive: "jobFair" calls getJobFairPositionList,
        // while "JobFair", "" or null all call getPositionList. Both branches feed the same
        // subscriber type.
        if ("jobFair".equals(from)) {
            observable = deviceService.getJobFairPositionList(BaseApplication.mTokenId, param);
            BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
        } else {
            observable = deviceService.getPositionList(BaseApplication.mTokenId, param);
            BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
        }
    }

    public void getArea(GetAreaParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>> subscriber) {
        // The subscriber expects GetPositionListBean items, the same element type as
        // getPositionList. The GetAreaBean type is used by getAreaByAreaCode instead.
        Observable observable = deviceService.getArea(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void prepareWork(PrepareWorkParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only call keyed by PrepareWorkParam.
        Observable observable = deviceService.prepareWork(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getPersonalList(GetIneInfoListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>> subscriber) {
        // getPersonalList and getPersonalRecordList share GetIneInfoListParam and
        // GetIneInfoListBean with getIneInfoList; only the service method differs among the three.
        Observable observable = deviceService.getPersonalList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getPersonalRecordList(GetIneInfoListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>> subscriber) {
        Observable observable = deviceService.getPersonalRecordList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void delPersonalRecord(PrepareWorkParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Delete call keyed by the same PrepareWorkParam type as getIneInfo and prepareWork; only
        // the envelope comes back.
        Observable observable = deviceService.delPersonalRecord(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void updateIneInfo(UpdateIneInfoParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // UpdateIneInfoParam is used by this method alone in this class.
        Observable observable = deviceService.updateIneInfo(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void createWork(CreateWorkParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // CreateWorkParam is shared with editIneInfo and getResume.
        Observable observable = deviceService.createWork(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void editIneInfo(CreateWorkParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Same input type as createWork, sent to a different service method.
        Observable observable = deviceService.editIneInfo(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    public void getResume(CreateWorkParam param, Subscriber<ReplyBaseResultBean<GetResumeBean>> subscriber) {
        // Single GetResumeBean reply, keyed by the CreateWorkParam type.
        Observable observable = deviceService.getResume(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void updateBasicMsg(UpdateBasicMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // UpdateBasicMsgParam is the input of both this update and getWorkMsg below.
        Observable observable = deviceService.updateBasicMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getWorkMsg(UpdateBasicMsgParam param, Subscriber<ReplyBaseResultBean<UpdateWorkMsgParam>> subscriber) {
        // The reply's payload type is UpdateWorkMsgParam, the same class the work, project and
        // education calls below take as input. A fetched value therefore already has the type
        // those calls accept.
        Observable observable = deviceService.getWorkMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void updateWorkMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // The nine methods from here through delEduMsg take UpdateWorkMsgParam and return only the
        // envelope; they differ solely in which service method they call. applyJob and deleteWork
        // further down take the same type.
        Observable observable = deviceService.updateWorkMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void addworkMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.addworkMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void delWorkMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.delWorkMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void updateProMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Same pattern as the work calls above, routed to the project-related service methods.
        Observable observable = deviceService.updateProMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void addProMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.addProMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void delProMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.delProMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void updateEduMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Same pattern again, routed to the education-related service methods.
        Observable observable = deviceService.updateEduMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void addEduMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.addEduMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void delEduMsg(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.delEduMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }




    public void updateExpMsg(ExceptJobBean param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Takes an ExceptJobBean from the bean package, not a param class, as its input.
        Observable observable = deviceService.updateExpMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    public void updateSumMsg(BasicMsgBean param, Subscriber<ReplyBaseResultBean> subscriber) {
        // updateSumMsg, updateSkillMsg and updatePrizesMsg all take BasicMsgBean; each sends it to
        // its own service method.
        Observable observable = deviceService.updateSumMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    public void updateSkillMsg(BasicMsgBean param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.updateSkillMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void updatePrizesMsg(BasicMsgBean param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.updatePrizesMsg(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getJobFairList(GetJobListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetJobFairListBean>>>> subscriber) {
        // GetJobListParam is shared by getJobFairList, getJobList, getCoPosList, getCollectJobList
        // and getApplyJobList; the endpoint alone decides which list comes back.
        Observable observable = deviceService.getJobFairList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getJobCoList(JobFairParamList param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetJobCoListBean>>>> subscriber) {
        // JobFairParamList is used by this method alone.
        Observable observable = deviceService.getJobCoList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getJobList(GetJobListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>> subscriber) {
        Observable observable = deviceService.getJobList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getCoDetail(JobFairParam param, Subscriber<ReplyBaseResultBean<GetCoDetailBean>> subscriber) {
        // JobFairParam keys getCoDetail, getJobDetail, getFairJobDetail, collectJob and
        // delCollectJob.
        Observable observable = deviceService.getCoDetail(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getJobDetail(JobFairParam param, Subscriber<ReplyBaseResultBean<GetJobDetailBean>> subscriber) {
        // getJobDetail and getFairJobDetail share their input type and the GetJobDetailBean
        // output. The caller chooses by calling one or the other, much as getPositionList chooses
        // by its from flag.
        Observable observable = deviceService.getJobDetail(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getFairJobDetail(JobFairParam param, Subscriber<ReplyBaseResultBean<GetJobDetailBean>> subscriber) {
        Observable observable = deviceService.getFairJobDetail(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getCoPosList(GetJobListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetCoPosListBean>>>> subscriber) {
        Observable observable = deviceService.getCoPosList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void collectJob(JobFairParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only. delCollectJob below takes the same JobFairParam type.
        Observable observable = deviceService.collectJob(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getCollectJobList(GetJobListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>> subscriber) {
        // Returns GetJobListBean items, the same element type as getJobList and getApplyJobList.
        Observable observable = deviceService.getCollectJobList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void delCollectJob(JobFairParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = deviceService.delCollectJob(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void applyJob(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Takes UpdateWorkMsgParam, like the resume edit calls, and returns only the envelope.
        Observable observable = deviceService.applyJob(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getApplyJobList(GetJobListParam param, Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>> subscriber) {
        Observable observable = deviceService.getApplyJobList(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void deleteWork(UpdateWorkMsgParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only call taking the same UpdateWorkMsgParam type as applyJob.
        Observable observable = deviceService.deleteWork(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }
    public void getCity(BaseParam baseParam, Subscriber<ReplyBaseResultBean<GetCityBean>> subscriber) {
        // Takes the app's BaseParam and returns a single GetCityBean.
        Observable observable = deviceService.getCity(BaseApplication.mTokenId, baseParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void voiceCollection(VoiceCollectionParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // VoiceCollectionParam is used by this method alone.
        Observable observable = deviceService.voiceCollection(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void voicePrintVerification(VoicePrintVerificationParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Last of the token-only group. VoicePrintVerificationParam is used only here.
        Observable observable = deviceService.voicePrintVerification(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getInforPost(RequestBody body, Subscriber subscriber, String url) {
        // The value logged at debug level is the same url that is then sent as the first argument.
        LogUtils.d("H5传过来的参数url：" + url);
        // No request or response type is fixed here: the caller supplies a ready okhttp
        // RequestBody and a raw Subscriber. Arguments go url first, then token and "App", then the
        // body.
        Observable observable = deviceService.getInforPost(url, BaseApplication.mTokenId,"App",body);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getInforGet(Subscriber subscriber, String url) {
        // Sends only the url, with no token, no "App" and no body, unlike getInforPost; it also
        // logs nothing.
        Observable observable = deviceService.getInforGet(url);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }
    public void updateCardPass(UpdateCardPassParam updateCardPassParam,Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only call with the token-and-"App" prefix; UpdateCardPassParam is used nowhere
        // else here.
        Observable updateCardPass = deviceService.updateCardPass(BaseApplication.mTokenId,"App",updateCardPassParam);
        BaseApplication.getRetrofitAPI().toSubscribe(updateCardPass, subscriber);
    }
    //查询办卡进度
    public void getCardProgress(CardProgressQueryParam cardProgressQueryParam,Subscriber<ReplyBaseResultBean<CardProgressQueryBean>> subscriber) {
        // Second getCardProgress overload, keyed by CardProgressQueryParam. It calls the matching
        // service overload, chosen by the same static-type rule.
        Observable cardProgress = deviceService.getCardProgress(BaseApplication.mTokenId,"App",cardProgressQueryParam);
        BaseApplication.getRetrofitAPI().toSubscribe(cardProgress, subscriber);
    }
    //卡服务挂失
    public void setCardLoss(BaseCardServiceParam baseCardServiceParam,Subscriber<ReplyBaseResultBean> subscriber) {
        // Uses BaseCardServiceParam, which setCardHanging also takes; only the service method
        // differs.
        Observable setCardLoss = deviceService.setCardLoss(BaseApplication.mTokenId,"App",baseCardServiceParam);
        BaseApplication.getRetrofitAPI().toSubscribe(setCardLoss, subscriber);
    }

    //卡服务挂起
    public void setCardHanging(BaseCardServiceParam baseCardServiceParam,Subscriber<ReplyBaseResultBean> subscriber) {
        // Same input type as setCardLoss, sent to the hanging endpoint.
        Observable setCardHanging = deviceService.setCardHanging(BaseApplication.mTokenId,"App",baseCardServiceParam);
        BaseApplication.getRetrofitAPI().toSubscribe(setCardHanging, subscriber);
    }
    //获取我的消息列表
    public void getNoticeList(long lastId, ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<NewsBean>>>> subscriber) {
        // Only lastId comes from the caller; 15L and the two empty strings are fixed and sent on
        // every call. The subscriber must be a ProgressSubscriber, not just any Subscriber.
        Observable noticeList = deviceService.getNoticeList(BaseApplication.mTokenId,"App", 15L, "","",lastId);
        BaseApplication.getRetrofitAPI().toSubscribe(noticeList, subscriber);
    }

    public void getNewCardProgress(GetCardProgressParam param, Subscriber<ReplyBaseResultBean<GetCardProgressBean>> subscriber) {
        // GetCardProgressParam and GetCardProgressBean are used only by this method, separate from
        // both getCardProgress overloads.
        Observable observable = deviceService.getNewCardProgress(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * The card services' gateway transactions (2010102 to 2010105) with the user's token.
     */
    public void doPost(DoPostParam param, Subscriber<DoPostBean> subscriber) {
        // The only call whose Observable is declared with its element type. Its token comes from
        // getUserToken rather than mTokenId, no "App" is sent, and the reply is a bare DoPostBean
        // with no ReplyBaseResultBean wrapper.
        Observable<DoPostBean> observable = deviceService.doPost(BaseApplication.getUserToken(), param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getAreaByAreaCode(GetAreaByAreaCodeParam param, Subscriber<ReplyBaseResultBean<List<GetAreaBean>>> subscriber) {
        // Passes "App", unlike getArea, and returns a bare List of GetAreaBean inside the envelope
        // with no ReplyListResultBean layer.
        Observable observable = deviceService.getAreaByAreaCode(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getUserLoginFormWisdomEye:智慧眼人脸识别结果上传接口
     *
     * @param param
     * @param subscriber
     */
    public void getUserLoginFormWisdomEye(UserLoginFormWisdomEyeParam param, Subscriber<ReplyBaseResultBean<UserLoginFormWisdomEyeBean>> subscriber) {
        // Each of the WisdomEye-named calls has its own param and bean pair, shared with no other
        // method. A result from one has to be copied field by field before it can feed another.
        Observable observable = deviceService.getUserLoginFormWisdomEye(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getBaseInfoFormWisdomEye:获取个人社保信息接口
     *
     * @param param
     * @param subscriber
     */
    public void getBaseInfoFormWisdomEye(BaseInfoFormWisdomEyeParam param, Subscriber<ReplyBaseResultBean<BaseInfoFormWisdomEyeBean>> subscriber) {
        // Single BaseInfoFormWisdomEyeBean reply under the token-and-"App" prefix.
        Observable observable = deviceService.getBaseInfoFormWisdomEye(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getIfCanIdentifyFormWisdomEye:判断当前用户是否能使用人脸识别试错接口
     *
     * @param param
     * @param subscriber
     */
    public void getIfCanIdentifyFormWisdomEye(IfCanIdentifyFormWisdomEyeParam param, Subscriber<ReplyBaseResultBean<IfCanIdentifyFormWisdomEyeBean>> subscriber) {
        // The reply carries an IfCanIdentifyFormWisdomEyeBean; this class enforces no order
        // between this check and the other WisdomEye calls.
        Observable observable = deviceService.getIfCanIdentifyFormWisdomEye(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getBackendRecognizeFormWisdomEye:后台智能识别试错结果插入接口
     *
     * @param param
     * @param subscriber
     */
    public void getBackendRecognizeFormWisdomEye(BackendRecognizeFormWisdomEyeParam param, Subscriber<ReplyBaseResultBean<BackendRecognizeFormWisdomEyeBean>> subscriber) {
        // Reply carries a BackendRecognizeFormWisdomEyeBean.
        Observable observable = deviceService.getBackendRecognizeFormWisdomEye(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getCompleteIdentifyFormWisdomEye:后台智能识别成功更新结果接口
     *
     * @param param
     * @param subscriber
     */
    public void getCompleteIdentifyFormWisdomEye(CompleteIdentifyFormWisdomEyeParam param, Subscriber<ReplyBaseResultBean<CompleteIdentifyFormWisdomEyeBean>> subscriber) {
        // Reply carries a CompleteIdentifyFormWisdomEyeBean.
        Observable observable = deviceService.getCompleteIdentifyFormWisdomEye(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getVerifyRecordByIdCard:根据身份证查询人脸识别记录
     *
     * @param param
     * @param subscriber
     */
    public void getVerifyRecordByIdCard(VerifyRecordByIdCardParam param, Subscriber<ReplyBaseResultBean<VerifyRecordByIdCardBean>> subscriber) {
        // Unlike getVerifyRecord, the reply is a single VerifyRecordByIdCardBean rather than a
        // list.
        Observable observable = deviceService.getVerifyRecordByIdCard(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getIfNeedIdentifyFormWisdomEye:判断是否走后台识别
     *
     * @param param
     * @param subscriber
     */
    public void getIfNeedIdentifyFormWisdomEye(IfNeedIdentifyFormWisdomEyeParam param, Subscriber<ReplyBaseResultBean<IfNeedIdentifyFormWisdomEyeBean>> subscriber) {
        // Reply carries an IfNeedIdentifyFormWisdomEyeBean.
        Observable observable = deviceService.getIfNeedIdentifyFormWisdomEye(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * 参保信息查询
     *
     * @param param
     * @param subscriber
     */
    public void getUserInsuredBaseInfoForAPP(IdNameParam param, Subscriber<ReplyBaseResultBean<UserInsuredInfoForAPPBean>> subscriber) {
        // Same UserInsuredInfoForAPPBean reply as getUserInsuredListInfoForAPP below, but keyed by
        // IdNameParam instead of IncureTypeListParam.
        Observable observable = deviceService.getUserInsuredBaseInfoForAPP(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * 查询个人账户信息及上月汇总信息
     *
     * @param param
     * @param subscriber
     */
    public void getInsuranceByPersonally(QuerySiParam param, Subscriber<ReplyBaseResultBean<List<InsurancePersonalBean>>> subscriber) {
        // The only method that sends mDeviceId, placed before the token and "App". Whatever
        // mDeviceId holds when the method runs is sent as is. The reply is a bare List of
        // InsurancePersonalBean.
        Observable observable = deviceService.getInsuranceByPersonally(BaseApplication.mDeviceId, BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    /**
     * 参保信息查询
     *
     * @param param
     * @param subscriber
     */
    public void getUserInsuredListInfoForAPP(IncureTypeListParam param, Subscriber<ReplyBaseResultBean<UserInsuredInfoForAPPBean>> subscriber) {
        // Same reply type as getUserInsuredBaseInfoForAPP, keyed by IncureTypeListParam.
        Observable observable = deviceService.getUserInsuredListInfoForAPP(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    /**
     * getYdjyApplyInfo:异地安置申请记录查询接口
     *
     * @param param
     * @param subscriber
     */
    public void getYdjyApplyInfo(YdjyApplyInfoParam param, Subscriber<BusinessBaseInfoBean<ReplyBaseItemListBean<List<YdjyApplyInfoBean>>>> subscriber) {
        // Uses BusinessBaseInfoBean as the outer wrapper instead of ReplyBaseResultBean, with a
        // ReplyBaseItemListBean around the list.
        Observable observable = deviceService.getYdjyApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getMEIOtherPlaceApplyForAPP异地就医类申请记录查询:异地就医类申请记录查询接口
     *
     * @param param
     * @param subscriber
     */
    public void getMEIOtherPlaceApplyForAPP(RecordQueryParam param, Subscriber<ReplyBaseResultBean<WebAPPRespondBean>> subscriber) {
        // Shares RecordQueryParam and the WebAPPRespondBean reply with
        // getReferralTransferApplyForAPP; only the endpoint differs.
        Observable observable = deviceService.getMEIOtherPlaceApplyForAPP(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getReferralTransferApplyForAPP转诊转院类申请记录查询:转诊转院记录查询接口
     *
     * @param param
     * @param subscriber
     */
    public void getReferralTransferApplyForAPP(RecordQueryParam param, Subscriber<ReplyBaseResultBean<WebAPPRespondBean>> subscriber) {
        // Identical in types to getMEIOtherPlaceApplyForAPP.
        Observable observable = deviceService.getReferralTransferApplyForAPP(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getReferralTransferApplyInfo转诊转院类记录查询:转诊转院记录查询接口
     *
     * @param param
     * @param subscriber
     */
    public void getReferralTransferApplyInfo(ReferralTransferApplyInfoParam param, Subscriber<ReplyBaseTotalResultBean<ReplyBaseItemListBean<List<ReferralTransferApplyInfoBean>>>> subscriber) {
        // Outer wrapper is ReplyBaseTotalResultBean, with a ReplyBaseItemListBean around the List
        // of ReferralTransferApplyInfoBean.
        Observable observable = deviceService.getReferralTransferApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * insertYdjyApplyInfo:异地就医申请接口
     *
     * @param param
     * @param subscriber
     */
    public void insertYdjyApplyInfo(YDJYSQBean param, Subscriber<ReplyBaseResultBean> subscriber) {
        // One of two insertYdjyApplyInfo overloads. This one takes YDJYSQBean and returns the
        // envelope; the other takes InsertYdjyApplyInfoParam and returns a bare
        // InsertYdjyApplyInfoBean. The service call is overloaded the same way, so the argument's
        // static type selects both.
        Observable observable = deviceService.insertYdjyApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * getPersonalInfoBySfzh:根据身份证号获得个人信息
     *
     * @param idNameParam
     * @param subscriber
     */
    public void getPersonalInfoBySfzh(IdNameDParam idNameParam, Subscriber<ReplyBaseResultBean<PersonInfoBean>> subscriber) {
        // Takes IdNameDParam from the business param package, not the network module's IdNameParam
        // used elsewhere.
        Observable observable = deviceService.getPersonalInfoBySfzh(BaseApplication.mTokenId, "App", idNameParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    /**
     * getOtherDictData:获得异地培训字典项
     *
     * @param param
     * @param subscriber
     */
    public void getOtherDictData(GetOtherDictDataBean param, Subscriber<ReplyBaseResultBean<DictDataBean<List<DictBean>>>> subscriber) {
        // The payload is a DictDataBean wrapping a List of DictBean inside the envelope.
        Observable observable = deviceService.getOtherDictData(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * 夫妻意见征询项填报
     *
     * @param param
     * @param subscriber
     */
    public void saveAccountOpinionInfo(SaveAccountOpinionInfoParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        // Envelope-only submit; SaveAccountOpinionInfoParam is used only here.
        Observable observable = deviceService.saveAccountOpinionInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * 夫妻意见征询项列表查询，用来判定哪些夫妻是属于需要填写意见征询项
     *
     * @param param
     * @param subscriber
     */
    public void getOpinionTitleInfo(GetOpinionTitleInfoParam param, Subscriber<ReplyBaseTotalResultBean<List<GetOpinionTitleInfoBean>>> subscriber) {
        // ReplyBaseTotalResultBean directly wraps the List, with no item-list layer in between.
        Observable observable = deviceService.getOpinionTitleInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * expInsurancePdfInfoForApp:参保凭证查询：把参保凭证生成PDF
     *
     * @param param
     * @param subscriber
     */

    public void expInsurancePdfInfoForApp(ExpInsurancePdfParam param, Subscriber<ReplyBaseResultBean<ExpInsurancePdfBean>> subscriber) {
        // Single ExpInsurancePdfBean reply under the token-and-"App" prefix.
        Observable observable = deviceService.expInsurancePdfInfoForApp(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *
     * getPersonNews退休申请：退休人员个人信息查询
     * @param idNameParam
     * @param subscriber
     * */

    public void getPersonNews(IdNameParam idNameParam, ProgressSubscriber<ReplyBaseResultBean<PersonNewsBean>> subscriber) {
        // The subscriber must be a ProgressSubscriber here, as with getNoticeList and getTitles.
        Observable observable = deviceService.getPersonNews(BaseApplication.mTokenId, "App", idNameParam);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     * getTitles职称名称下拉选
     * @param param
     * @param subscriber
     * */
    public void getTitles(GetTitlesParam param, ProgressSubscriber<ReplyBaseTotalResultBean<GetTitlesBean>> subscriber) {
        // ProgressSubscriber is required here too; the reply is a ReplyBaseTotalResultBean
        // carrying a single GetTitlesBean.
        Observable observable = deviceService.getTitles(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *getMedicalOrgInfo查询异地医院
     *@param param
     * */

    public void getMedicalOrgInfo(GetMedicalOrgInfoParam param, Subscriber<ReplyBaseTotalResultBean<ReplyBaseItemListBean<List<MedicalOrgInfoBean>>>> subscriber) {
        // Same ReplyBaseTotalResultBean and ReplyBaseItemListBean nesting as
        // getReferralTransferApplyInfo.
        Observable observable = deviceService.getMedicalOrgInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *insertBirthReportApply生育保险申请
     *@param param
     * */
    public void insertBirthReportApply(InsertBirthReportApplyParam param, Subscriber<InsertBirthReportApplyBean> subscriber) {
        // The subscriber receives a bare InsertBirthReportApplyBean, with no shared envelope
        // around it.
        Observable observable = deviceService.insertBirthReportApply(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *insertYdjyApplyInfo异地就医申请
     *@param param
     * */
    public void insertYdjyApplyInfo(InsertYdjyApplyInfoParam param, Subscriber<InsertYdjyApplyInfoBean> subscriber) {
        // Second insertYdjyApplyInfo overload; its subscriber receives a bare
        // InsertYdjyApplyInfoBean.
        Observable observable = deviceService.insertYdjyApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *insertReferralTransferApplyInfo转诊转院申请
     *@param param
     * */
    public void insertReferralTransferApplyInfo(InsertReferralTransferApplyInfoParam param, Subscriber<InsertReferralTransferApplyInfoBean> subscriber) {
        // Bare InsertReferralTransferApplyInfoBean reply, like the other two apply inserts.
        Observable observable = deviceService.insertReferralTransferApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *checkYdjyApplyInfo验证异地就医申请信息
     *@param param
     * */

    public void checkYdjyApplyInfo(CheckYdjyApplyInfoParam param, Subscriber<CheckYdjyApplyInfoBean> subscriber) {
        // Bare CheckYdjyApplyInfoBean reply, unlike the two check calls below, which use
        // BusinessBaseInfoBean<String>.
        Observable observable = deviceService.checkYdjyApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *checkBirthReportApplyInfo:验证生育申请信息
     *@param param
     * */
    public void checkBirthReportApplyInfo(CheckBirthReportApplyInfoParam param, Subscriber<BusinessBaseInfoBean<String>> subscriber) {
        // The payload inside BusinessBaseInfoBean is a plain String.
        Observable observable = deviceService.checkBirthReportApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /*
     *checkTransferApplyInfo     验证转诊转院申请信息
     *@param param
     * */
    public void checkTransferApplyInfo(CheckTransferApplyInfoParam param, Subscriber<BusinessBaseInfoBean<String>> subscriber) {
        // Same BusinessBaseInfoBean<String> reply type as checkBirthReportApplyInfo.
        Observable observable = deviceService.checkTransferApplyInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }


    /**
     * getPersonHcInfo:获取人口信息详情
     *
     * @param param
     * @param subscriber
     */
    public void getPersonHcInfo(GetPersonHcInfoParam param, Subscriber<ReplyBaseResultBean<InformationPeopleBean>> subscriber) {
        // Single InformationPeopleBean reply under the token-and-"App" prefix.
        Observable observable = deviceService.getPersonHcInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * The lower-case class setPersonHcInfoParam is used as it stands. The reply type,
     * BusinessBaseInfoBean<String>, is the same as that of the two check calls above.
     */
    public void setPersonHcInfo(setPersonHcInfoParam param, Subscriber<BusinessBaseInfoBean<String>> subscriber) {
        Observable observable = deviceService.setPersonHcInfo(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }
}
