package pritator.jx.yt.phone.request.service;

import com.pritator.tsb.network.bean.ReplyBaseResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import pritator.jx.yt.phone.bean.SMSCodeBean;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.bean.param.LoginParam;
import pritator.jx.yt.phone.bean.param.RegisterParam;
import pritator.jx.yt.phone.bean.param.SendSMSCodeParam;
import pritator.jx.yt.phone.param.AuthInfoParam;

/**
 * 用户登录注册接口类
 *
 */

public interface LoginRegisterService {
    //用户注册
    @POST("/sisp/iface/account/registerAccount")
    Observable<ReplyBaseResultBean> userRegister(@Query("tokenid") String tokenId, @Body RegisterParam registerParam);

    //发送验证码
    @POST("/sisp/iface/account/sendCaptcha")
    Observable<ReplyBaseResultBean<SMSCodeBean>> sendSMSCode(@Query("tokenid") String tokenId, @Body SendSMSCodeParam sendSMSCodeParam);

    //用户登录
    @POST("/sisp/iface/account/accountLogin")
    Observable<ReplyBaseResultBean<UserInfoBean>> userLogin(@Query("tokenid") String tokenId, @Body LoginParam loginParam);

    //关闭APP账号
    @POST("/sisp/iface/account/logout")
    Observable<ReplyBaseResultBean<SMSCodeBean>> closeAppAccout(@Query("tokenid") String tokenId, @Body SendSMSCodeParam sendSMSCodeParam);

    //获取AuthInfo
    @POST("/Integration/AlipayAuth/authInfo")
    Observable<ReplyBaseResultBean<String>> authInfo(@Query("tokenid") String tokenId, @Body AuthInfoParam authInfoParam);


}
