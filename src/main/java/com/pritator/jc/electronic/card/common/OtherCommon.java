/*
 * String constants for service result codes, action type codes and two tag names; TAG_BUSI_SEQ
 * holds the same text as the preference key that UrlGetBaseActivity reads.
 */
package com.pritator.jc.electronic.card.common;

/**
 * <p>Title: OtherCommon</p>
 * <p>Description: 其它服务码</p>
 */
public class OtherCommon {

    /**
     * 关闭SDK
     */
    public static final String CODE_CLOSE_SDK = "111";

    /**
     * 账号解绑
     */
    public static final String CODE_REMOVE_BINDING_SUCCESS = "003";

    /**
     * 密码验证成功
     */
    public static final String CODE_PWD_CHECK_SUCCESS = "009";
    /**
     * 人脸识别成功
     */
    public static final String CODE_FACE_VERIFICATION_SUCCESS = "011";

    /**
     * 服务码 相关
     */

    public static final String ACTION_TYPE_001 = "001";
    /**
     * Same value as CODE_REMOVE_BINDING_SUCCESS, so comparing the string alone cannot tell the two
     * apart.
     */
    public static final String ACTION_TYPE_003 = "003";
    public static final String ACTION_TYPE_006 = "006";



    /**
     *  获取流水号
     */
    public static final String TAG_BUSI_SEQ = "TAG_BUSI_SEQ";


    /**
     *  获取电子卡签名串所需要的人员信息
     */
    public static final String TAG_SIGN_NO = "TAG_SIGN_NO";
}
