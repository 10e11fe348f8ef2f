/*
 * Holds compile-time constants for the electronic social security card integration: a channel
 * number, three credentials, and relative endpoint paths under /sisp/iface/essc. Every member
 * except CHANNEL_NO is deprecated, so any use gives a compiler warning. The messages on the path
 * constants name numbered SM2-encrypted interfaces to use instead. Because these are const val,
 * each value is inlined where it is used, so callers must be recompiled after a change.
 */
package com.pritator.jc.electronic.card.common

object ElectronicCardCommon {

    /**
     * 渠道号
     */
    const val CHANNEL_NO = "YOUR_CHANNEL_NO"

    /**
     * 平台对接密码
     */
    @Deprecated(message = "新接口不再需要")
    const val PLATFORM_PWD = "YOUR_PLATFORM_PWD"

    /**
     * 域名验证码
     */
    @Deprecated(message = "新接口不再需要")
    const val DIGITAL_CERTIFICATES = "YOUR_DIGITAL_CERTIFICATES"

    /**
     * accessKey
     */
    @Deprecated(message = "新接口不再需要")
    const val ACCESS_KEY = "YOUR_ACCESS_KEY"

    /**
     * 地址
     */
    @Deprecated(message = "改用 2010601 SM2加密接口")
    const val ROAD_APP_SIGN = "/sisp/iface/essc/getSignParams"

    /**
     * Its deprecation message names 2010604, the same interface given for
     * URL_GET_ELE_CARD_USER_INFO.
     */
    @Deprecated(message = "改用 2010604 SM2加密接口")
    const val UPDATE_ESSC_USER_INFO = "/sisp/iface/essc/updateESSCUserInfo"

    /**
     * 保存电子社保卡用户信息
     */
    @Deprecated(message = "改用 2010602 SM2加密接口")
    const val URL_SAVE_ESSC_USER_INFO = "/sisp/iface/essc/saveESSCUserInfo"

    /**
     * 解绑用户申请信息
     */
    @Deprecated(message = "改用 2010603 SM2加密接口")
    const val URL_RELIEVE_USER_INFO = "/sisp/iface/essc/relieveUserInfo"

    /**
     * 根据社保卡号获取用户信息
     */
    @Deprecated(message = "改用 2010604 SM2加密接口")
    const val URL_GET_ELE_CARD_USER_INFO = "/sisp/iface/essc/getEleCardUserInfo"

}
