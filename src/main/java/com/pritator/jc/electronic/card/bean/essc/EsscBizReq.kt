/*
 * Mutable request holder for electronic social security card business calls. Every field is a
 * nullable String that starts as null, so a caller sets only what a given call needs. Dates,
 * status and yes/no flags such as isIndep and isAuthFace are kept as plain strings, not parsed
 * types.
 */
package com.pritator.jc.electronic.card.bean.essc

/**
 * 电子社保卡业务请求参数
 */
class EsscBizReq {
    /**
     * Kept apart from channelCode below; neither field is filled from the other.
     */
    var channelNo: String? = null
    var aab301: String? = null

    /**
     * 个人编号
     */
    var aac002: String? = null

    /**
     * 姓名
     */
    var aac003: String? = null

    /**
     * 照片编号
     */
    var aac067: String? = null

    /**
     * 电子社保卡序列号
     */
    var signNo: String? = null

    /**
     * 电子签批序列号
     */
    var signSeq: String? = null

    /**
     * 签批等级
     */
    var signLevel: String? = null

    /**
     * 签批日期
     */
    var signDate: String? = null

    /**
     * 有效日期
     */
    var validDate: String? = null

    /**
     * 签批地址
     */
    var aae005: String? = null

    /**
     * 渠道代码
     */
    var channelCode: String? = null

    /**
     * openId
     */
    var openId: String? = null

    /**
     * 二维码
     */
    var qrCode: String? = null

    /**
     * 是否为独立式二维码
     */
    var isIndep: String? = null


    /**
     * 是否刷脸认证的
     */
    var isAuthFace: String? = null

    /**
     * 激活状态
     */
    var status: String? = null
}
