package pritator.jx.yt.phone.bean.param;

import pritator.jx.yt.phone.param.SignOnParam;

/**
 * The app sign-in body of /sisp/iface/user/checkLogin, the same request as SignOnParam.
 */
public class SignInParam extends SignOnParam {
}
