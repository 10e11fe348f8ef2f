package pritator.jx.yt.phone.param;

/**
 * 智慧之眼注册或登录Request 参数
 */

public class UserLoginFormWisdomEyeParam extends BaseFaceParam {
    /**
     * Adds name and ID number to the fields inherited from BaseFaceParam.
     */
    public String username;//用户姓名Y
    public String idCard;//用户身份证号Y
}
