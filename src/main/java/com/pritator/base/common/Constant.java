/*
 * Holds app-wide constants: the server base address, preference key names, intent extra keys,
 * status codes and web callback URL strings. All are immutable except loginTips, a single mutable
 * static string shared by whoever sets and reads it. Preference key values act as storage
 * identifiers, so changing one means values saved under the old key are no longer found.
 */
package com.pritator.base.common;

/**
 * @ClassName: Constant
 */
public class Constant {

    /**
     * Scheme and host of the server; it is paired with PORT, which stays empty when no port is
     * needed.
     */
    public final static String IP_ADDRESS = "https://203.0.113.10";
    /*是否需要端口，如果不需要则为空*/
    public final static String PORT = "";

    /**
     * 登陆框提示
     */
    private static String loginTips = "";

    /**
     * Shared static state with no synchronization; it starts as "" and holds whatever the last
     * setLoginTips call wrote.
     */
    public static String getLoginTips() {
        return loginTips;
    }

    public static void setLoginTips(String loginTips) {
        Constant.loginTips = loginTips;
    }


    /*建议SharedPreferrence的存储文件名统一命名为BASE_ ***  */

    /**
     * 用户 社保卡照片地址
     */
    public static final String BASE_USER_PIC = "userPic";

    /**
     * 第二次登录 KEY
     */
    public static final String KEY_IS_LOG_BACK_IN_1 = "KEY_IS_LOG_BACK_IN_1_1";

    /**
     * 用户信用码 KEY
     */
    public static final String KEY_CREDIT_NO = "_KEY_C_O_";


    /**
     * Preference key under which UserInfoBuilder stores the encrypted phone number.
     */
    public static final String TAG_PHONE = "_TAG_P_";

    //办事流程标记
    public static final String TAG_SIGN_NO = "TAG_SIGN_NO";


    /**
     * 模拟用户 已经登陆 登陆信息
     */
    public static final String KEY_IS_LOG_BACK_IN = "KEY_IS_LOG_BACK_IN_1";


    //地铁乘车成功状态码
    public static final String CONST_METRO_CARD_SUCCESS = "0000";
    //地铁乘车余额未注册状态码
    public static final String CONST_METRO_CARD_UNREGISTER = "0002";

    /**
     * 获取企业食堂人员信息return_code
     */
    public static final int CODE_INSURANCE_110 = 110;//请求成功,返回数据
    /**
     * The integer codes below are distinct values that a response's return code is compared
     * against, one meaning each.
     */
    public static final int CODE_INSURANCE_120 = 120;//未申请计划
    public static final int CODE_INSURANCE_130 = 130;//停用帐户
    public static final int CODE_INSURANCE_210 = 210;//非法参数
    public static final int CODE_INSURANCE_310 = 310;//未登录在职用户经济体
    public static final int CODE_INSURANCE_410 = 410;//此员工的卡被锁定
    public static final int CODE_INSURANCE_510 = 510;//未查询到员工信息


    //ysf认证成功后回跳url的前缀
    public static final String CALL_BACK_URL_01 = "javascript:location.href=";
    //ysf认证成功后回跳url(前面必须补充前缀:例如javascript:location.href=example://www.example.com)
    public static final String CALL_BACK_URL_02 = "example://www.example.com";
    //【示例】ysf认证成功后回跳url,带前缀的完整写法
    public static final String CALL_BACK_URL = "javascript:location.href='example://www.example.com'";

    //SharedPreferences保存缓存对象使用
    public static final String CONST_DATA = "CONST_DATA";
    /**
     * CONST_01 and CONST_02 are used with CONST_DATA for caching objects in preferences; their
     * string values equal their names.
     */
    public static final String CONST_01 = "CONST_01";
    public static final String CONST_02 = "CONST_02";

    /**
     * Login state and account keys; each value is a distinct string so entries do not overwrite
     * one another.
     */
    public static final String LOGIN = "login";
    public static final String ISWORK_LOGIN = "iswork_login";
    public static final String ACCOUNT_ID = "accountId";
    public static final String ACCOUNT_xm = "accountXm";
    //资讯，新闻保存键值
    public static final String NEWS_URL = "news_url";
    /**
     * Title and content keys, stored alongside NEWS_URL for a news item.
     */
    public static final String NEWS_TITLE = "news_title";
    public static final String NEWS_CONTENT = "news_content";

    //Intent Key值
    public static final String KEY_MODE = "KEY_MODE";

    //Intent Key值 - 不走后台流程
    public static final String KEY_MODE_2 = "KEY_MODE_2";
    //Intent Key值 - 缺省值为 true 不关闭网页
    public static final String KEY_MODE_3 = "KEY_MODE_3";
    //Intent Key值 - 缺省值为 true 不清除网页历史
    public static final String KEY_MODE_4 = "KEY_MODE_4";


    //用户社保卡照片保存键值
    public static final String BASE_USER_SSC_PIC = "BASE_USER_SSC_PIC";
}
