/*
 * Thin singleton facade over a Retrofit service for the card application flow: eligibility and
 * certificate checks, picture upload and processing, ID-card recognition, area and bank lookups,
 * and the apply and re-apply calls. Each public method builds an Observable from the matching
 * CardApplyService call, passing BaseApplication.mTokenId as the first argument, then hands it
 * with the caller's subscriber to the shared Retrofit API's toSubscribe. The class keeps no
 * per-request state, and results reach the caller only through the subscriber.
 */
package pritator.jx.yt.phone.request;

import com.pritator.tsb.network.bean.ReplyBaseResultBean;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.bean.ApplyCardDirectBean;
import pritator.jx.yt.phone.bean.ApplyResultBean;
import pritator.jx.yt.phone.bean.CanApplyBean;
import pritator.jx.yt.phone.bean.FPhotoProcessBean;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.GetAreaBean;
import pritator.jx.yt.phone.bean.GetBankBean;
import pritator.jx.yt.phone.bean.GetPictureBean;
import pritator.jx.yt.phone.bean.OrcIdCardBean;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.bean.PolicePhotosBean;
import pritator.jx.yt.phone.bean.ServiceBankBean;
import pritator.jx.yt.phone.bean.UploadPictureBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.BaseParam;
import pritator.jx.yt.phone.bean.param.CheckCardValidityParam;
import pritator.jx.yt.phone.bean.param.IdNameParam;
import pritator.jx.yt.phone.bean.param.PicParam;
import pritator.jx.yt.phone.param.ApplyCardDirectParam;
import pritator.jx.yt.phone.param.FPhotoProcessParam;
import pritator.jx.yt.phone.param.GetApplyCardInfoByIdParam;
import pritator.jx.yt.phone.param.GetBankParam;
import pritator.jx.yt.phone.param.GetNewAreaParam;
import pritator.jx.yt.phone.param.GetPictureParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.param.PolicePhotosParam;
import pritator.jx.yt.phone.param.UploadPictureParam;
import pritator.jx.yt.phone.request.service.CardApplyService;

public class CardApplyRequestImpl {
    /**
     * Built once in init and reused for every call; a Retrofit instance replaced later in
     * BaseApplication is not picked up here.
     */
    private CardApplyService mCardApplyService;
    /**
     * Created eagerly when the class loads, so the constructor's init runs then;
     * BaseApplication.getRetrofit() must already return a usable instance by the first getInstance
     * call.
     */
    private static CardApplyRequestImpl applyInstance = new CardApplyRequestImpl();

    public static CardApplyRequestImpl getInstance() {
        return applyInstance;
    }

    /**
     * Private so getInstance is the only way to obtain the shared instance.
     */
    private CardApplyRequestImpl() {
        init();
    }

    /**
     * Runs from the constructor, so the service proxy exists before any request method can be
     * called.
     */
    private void init() {
        mCardApplyService = BaseApplication.getRetrofit().create(CardApplyService.class);
    }

    /**
     * The token is read from BaseApplication.mTokenId on every call, not cached, so a token
     * refreshed between calls is used by the next request. The Observable is raw, so nothing at
     * compile time ties the subscriber's type parameter to what the service emits; keep the two in
     * step when changing either.
     */
    public void canApply(IdNameParam param, Subscriber<ReplyBaseResultBean<CanApplyBean>> subscriber) {
        Observable observable = mCardApplyService.canApply(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Raw ReplyBaseResultBean result: the caller gets the reply wrapper with no typed payload.
     */
    public void checkCertValidity(CheckCardValidityParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = mCardApplyService.checkCertValidity(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getServiceBank(BaseParam param, Subscriber<ReplyBaseResultBean<List<ServiceBankBean>>> subscriber) {
        Observable observable = mCardApplyService.getServiceBank(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void fastProcessPic(PicParam param, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = mCardApplyService.fastProcessPic(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Same parameter and result types as uploadPic but forwards to a different service method, so
     * the two are not interchangeable.
     */
    public void uploadPicInfo(PicParam param, Subscriber<ReplyBaseResultBean<PictureBean>> subscriber) {
        Observable observable = mCardApplyService.uploadPicInfo(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void uploadPic(PicParam param, Subscriber<ReplyBaseResultBean<PictureBean>> subscriber) {
        Observable observable = mCardApplyService.uploadPic(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void orcIdCard(PictureParam param, Subscriber<ReplyBaseResultBean<OrcIdCardBean>> subscriber) {
        // Unlike the other calls, passes a literal "App" as a second argument to the service ahead
        // of the picture parameter.
        Observable observable = mCardApplyService.orcIdCard(BaseApplication.mTokenId, "App", param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void applyCard(ApplyCardParam param, Subscriber<ReplyBaseResultBean<ApplyResultBean>> subscriber) {
        Observable observable = mCardApplyService.applyCard(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void uploadPicture(UploadPictureParam param, Subscriber<ReplyBaseResultBean<UploadPictureBean>> subscriber) {
        // Sends an UploadPictureParam (base64 image plus picType) rather than the PicParam used by
        // the other upload methods.
        Observable observable = mCardApplyService.uploadPicture(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getPolicePhotos(PolicePhotosParam param, Subscriber<ReplyBaseResultBean<PolicePhotosBean>> subscriber) {
        Observable observable = mCardApplyService.getPolicePhotos(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void fPhotoProcess(FPhotoProcessParam param, Subscriber<ReplyBaseResultBean<FPhotoProcessBean>> subscriber) {
        Observable observable = mCardApplyService.fPhotoProcess(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getArea(GetNewAreaParam param, Subscriber<ReplyBaseResultBean<List<GetAreaBean>>> subscriber) {
        Observable observable = mCardApplyService.getArea(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Takes GetBankParam, separate from getServiceBank which takes a plain BaseParam.
     */
    public void getBank(GetBankParam param, Subscriber<ReplyBaseResultBean<List<GetBankBean>>> subscriber) {
        Observable observable = mCardApplyService.getBank(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void applyCardDirect(ApplyCardDirectParam param, Subscriber<ReplyBaseResultBean<ApplyCardDirectBean>> subscriber) {
        Observable observable = mCardApplyService.applyCardDirect(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Shares parameter and result types with applyCardDirect; only the service method differs.
     */
    public void reApplyCardDirect(ApplyCardDirectParam param, Subscriber<ReplyBaseResultBean<ApplyCardDirectBean>> subscriber) {
        Observable observable = mCardApplyService.reApplyCardDirect(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    public void getApplyCardInfoById(GetApplyCardInfoByIdParam param, Subscriber<ReplyBaseResultBean<GetApplyCardInfoByIdBean>> subscriber) {
        Observable observable = mCardApplyService.getApplyCardInfoById(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }

    /**
     * Last of the pass-through calls; like the others, errors and results reach the caller only
     * through the subscriber handed to toSubscribe.
     */
    public void getPicture(GetPictureParam param, Subscriber<ReplyBaseResultBean<GetPictureBean>> subscriber) {
        Observable observable = mCardApplyService.getPicture(BaseApplication.mTokenId, param);
        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }
}
