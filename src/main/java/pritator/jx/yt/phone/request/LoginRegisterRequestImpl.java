/*
 * Singleton front for login, registration, SMS code, account closing and auth-info calls, built
 * the same way as the other request classes: a LoginRegisterService created once from
 * BaseApplication's Retrofit, each call passing BaseApplication.mTokenId and the caller's
 * parameter, and the resulting Observable handed to the shared toSubscribe with the caller's
 * subscriber. Only userLogin changes its input before sending.
 */
package pritator.jx.yt.phone.request;

import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;

import rx.Observable;
import rx.Subscriber;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.bean.SMSCodeBean;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.bean.param.LoginParam;
import pritator.jx.yt.phone.bean.param.RegisterParam;
import pritator.jx.yt.phone.bean.param.SendSMSCodeParam;
import pritator.jx.yt.phone.param.AuthInfoParam;
import pritator.jx.yt.phone.request.service.LoginRegisterService;

public class LoginRegisterRequestImpl {
    private LoginRegisterService mLoginRegisterService;
    private static LoginRegisterRequestImpl deviceInstance = new LoginRegisterRequestImpl();

    public static LoginRegisterRequestImpl getInstance() {
        return deviceInstance;
    }

    private LoginRegisterRequestImpl() {
        init();
    }

    private void init() {
        mLoginRegisterService = BaseApplication.getRetrofit().create(LoginRegisterService.class);
    }

    public void userLogin( LoginParam loginParam, Subscriber<ReplyBaseResultBean<UserInfoBean>> subscriber) {
        // Overwrites any deviceid the caller set on the passed LoginParam, so the caller's object
        // is changed and the server always gets BaseApplication.getDeviceId_2().
        loginParam.deviceid = BaseApplication.getDeviceId_2();

        // Logs the whole parameter, after the device id is filled in, at error level.
        LogUtil.e("TAG",">>>>>>>>>>>>>>>>>> userLogin loginParam = "+ loginParam);
        Observable observable = mLoginRegisterService.userLogin(BaseApplication.mTokenId, loginParam);

        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);

    }

    public void sendSMSCode(SendSMSCodeParam smsCodeParam, Subscriber<ReplyBaseResultBean<SMSCodeBean>> subscriber) {
        Observable observable = mLoginRegisterService.sendSMSCode(BaseApplication.mTokenId, smsCodeParam);

        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);

    }
    /**
     * Reuses SendSMSCodeParam and SMSCodeBean from sendSMSCode but calls the service's
     * closeAppAccout method.
     */
    public void closeAppAccout(SendSMSCodeParam smsCodeParam, Subscriber<ReplyBaseResultBean<SMSCodeBean>> subscriber) {
        Observable observable = mLoginRegisterService.closeAppAccout(BaseApplication.mTokenId, smsCodeParam);

        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);

    }


    public void userRegister(RegisterParam registerParam, Subscriber<ReplyBaseResultBean> subscriber) {
        Observable observable = mLoginRegisterService.userRegister(BaseApplication.mTokenId, registerParam);

        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }
    /**
     * Reply payload is a plain String.
     */
    public void authInfo(AuthInfoParam authInfoParam, Subscriber<ReplyBaseResultBean<String>> subscriber){
        Observable observable = mLoginRegisterService.authInfo(BaseApplication.mTokenId, authInfoParam);

        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);
    }
}
