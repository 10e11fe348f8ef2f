package pritator.jx.yt.phone.request.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

import pritator.jx.yt.phone.bean.SignInResultBean;
import pritator.jx.yt.phone.bean.param.SignInParam;

/**
 * APP签到接口类
 *
 */

public interface SignInService {
    //app签到
    @POST("/sisp/iface/user/checkLogin")
    Observable<SignInResultBean> signIn(@Body SignInParam signInParam);
}
