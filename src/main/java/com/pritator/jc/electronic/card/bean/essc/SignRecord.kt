package com.pritator.jc.electronic.card.bean.essc

/**
 * 电子签批授权记录
 */
data class SignRecord(

    val aac002: String? = null,

    val aac003: String? = null,

    val signNo: String? = null,

    val signSeq: String? = null,

    val signLevel: String? = null,

    val signDate: String? = null,

    val validDate: String? = null,

    val aae005: String? = null,

    /**
     * 记录状态
     */
    val status: String? = null
)
