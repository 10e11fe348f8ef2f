/*
 * Immutable response holding a signature and prebuilt URL parameters, either of which may be null.
 */
package com.pritator.jc.electronic.card.bean.essc

data class EsscSignResp(
    val signature: String? = null,

    /**
     * 拼好的Url参数
     */
    val urlParams: String? = null

)
