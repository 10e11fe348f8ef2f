/*
 * Singleton that sends the sign-in request through SignInService and delivers the result to the
 * caller's subscriber via the shared toSubscribe.
 */
package pritator.jx.yt.phone.request;

import rx.Observable;
import rx.Subscriber;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.bean.SignInResultBean;
import pritator.jx.yt.phone.bean.param.SignInParam;
import pritator.jx.yt.phone.request.service.SignInService;

public class SignInRequestImpl {
    private SignInService mSignInService;
    private static SignInRequestImpl signOnInstance = new SignInRequestImpl();

    public static SignInRequestImpl getInstance() {
        return signOnInstance;
    }

    private SignInRequestImpl() {
        init();
    }

    private void init() {
        mSignInService = BaseApplication.getRetrofit().create(SignInService.class);
    }

    public void signOn(SignInParam signOnParam, Subscriber<SignInResultBean> subscriber) {
        // Unlike the other request classes, sends no token, and the subscriber receives a
        // SignInResultBean directly rather than a ReplyBaseResultBean wrapper.
        Observable observable = mSignInService.signIn(signOnParam);

        BaseApplication.getRetrofitAPI().toSubscribe(observable, subscriber);

    }

}
