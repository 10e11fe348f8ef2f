/*
 * Turns a business request object into an encrypted gateway call and hands the caller a decoded
 * result. The request is serialized with Gson, SM2-encrypted with the public key, and wrapped in a
 * DoPostParam together with the transCode and APP_ID. It is then posted through OkGoManager to the
 * shared invoke path. doRequest decrypts the response's data with the private key and parses it
 * into the caller's Type. requestNoData runs the same encryption and post but only checks the
 * success flag. Every failure reaches the caller's onError, whether it comes from encryption, the
 * gateway, decryption, parsing or the network.
 */
package com.pritator.jc.electronic.card.utils

import com.google.gson.Gson
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.bean.essc.EsscBizReq
import com.pritator.jc.electronic.card.esscapi.DoPostBean
import com.pritator.jc.electronic.card.esscapi.DoPostParam
import com.pritator.jc.electronic.card.esscapi.SM2Utils2
import java.lang.reflect.Type

/**
 * ESSC 平台 API 调用帮助类
 * PS: 内部自动完成 SM2 加密 → OkGo 网络请求 → SM2 解密 → 返回泛型对象
 */
object EsscApiHelper {

    private const val TAG = "EsscApiHelper"

    /** 系统 ID */
    private const val APP_ID = "YOUR_APP_ID"

    /**
     * One shared Gson instance does both the request serialization and the response parsing for
     * all calls.
     */
    private val gson = Gson()

    /**
     * 通用请求方法（Class 版本）
     * PS: 内部用 Gson.fromJson(decryptStr, respClass) 解析解密后的 JSON
     */
    fun <T> request(transCode: String, req: EsscBizReq, respClass: Class<T>, callback: OkGoRequestCallback<T>) {
        // Class<T> implements java.lang.reflect.Type, so this resolves to the Type-based
        // doRequest; generic results such as lists need the Type overload with a full generic
        // Type.
        doRequest(transCode, req, respClass, callback)
    }

    /**
     * 通用请求方法（Type 版本，指定泛型）
     * PS: 内部用 Gson.fromJson(decryptStr, respType) 解析解密后的 JSON
     */
    fun <T> request(transCode: String, req: EsscBizReq, respType: Type, callback: OkGoRequestCallback<T>) {
        doRequest(transCode, req, respType, callback)
    }

    /**
     * 通用请求核心方法
     * PS: 1. 将业务对象序列化为 JSON
     *     2. 用国密 SM2 公钥加密
     *     3. 通过 OkGo 发送请求
     *     4. 用国密 SM2 私钥解密响应中的 data 字段
     *     5. 用传入的 respType Gson 反序列化后返回
     */
    private fun <T> doRequest(transCode: String, req: EsscBizReq, respType: Type, callback: OkGoRequestCallback<T>) {
        val bizJson = gson.toJson(req)
        LogUtil.e(TAG, "transCode=$transCode, bizJson=$bizJson")

        // --- SM2 加密 ---
        val encData: String
        // An encryption failure calls onError directly on the caller's thread and returns before
        // any network request is made.
        try {
            val publicKey = SM2Utils2.getPublicKey()
            encData = SM2Utils2.encrypt(publicKey, bizJson, 0)
            LogUtil.e(TAG, "encData=$encData")
        } catch (e: Exception) {
            LogUtil.e(TAG, "SM2加密失败: ${e.message}")
            callback.onError(e)
            return
        }

        // --- 构建请求参数 ---
        val param = DoPostParam().apply {
            this.transCode = transCode
            this.appId = APP_ID
            this.encData = encData
        }

        // The raw response is first parsed as the DoPostBean envelope; the business payload stays
        // encrypted inside its data field.
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(response: DoPostBean) {
                    LogUtil.e(TAG, "DoPostBean code=${response.code}, msg=${response.msg}")
                    // A failed envelope and a successful one without data are both errors. The
                    // gateway msg is preferred; for example, code 500 with no msg yields "请求失败,
                    // code=500".
                    if (!response.isSuccess || response.data == null) {
                        callback.onError(RuntimeException(response.msg ?: "请求失败, code=${response.code}"))
                        return
                    }

                    // --- SM2 解密 ---
                    try {
                        val privateKey = SM2Utils2.getPrivateKey()
                        val decryptStr = SM2Utils2.decrypt2(privateKey, response.data)
                        LogUtil.e(TAG, "decrypted=$decryptStr")

                        // --- 使用传入的 respType 进行反序列化 ---
                        val obj: T = gson.fromJson(decryptStr, respType)
                        callback.onSuccess(obj)
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "解密或解析失败: ${e.message}")
                        callback.onError(e)
                    }
                }

                // The transport error is forwarded unchanged, so the caller may receive a null
                // Throwable.
                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "网络请求失败: ${throwable?.message}")
                    callback.onError(throwable)
                }
            }
        )
    }

    // ======================== 无响应数据版 ========================

    /**
     * 无响应数据的请求方法
     * PS: 响应只判断是否成功，不解析 data 字段
     */
    fun requestNoData(transCode: String, req: EsscBizReq, callback: NoDataCallback) {
        // This is the same encrypt-and-post sequence as doRequest. Here any data in the response
        // is ignored and nothing is decrypted.
        val bizJson = gson.toJson(req)
        LogUtil.e(TAG, "requestNoData transCode=$transCode, bizJson=$bizJson")

        // --- SM2 加密 ---
        val encData: String
        try {
            val publicKey = SM2Utils2.getPublicKey()
            encData = SM2Utils2.encrypt(publicKey, bizJson, 0)
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        val param = DoPostParam().apply {
            this.transCode = transCode
            this.appId = APP_ID
            this.encData = encData
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(response: DoPostBean) {
                    // Unlike doRequest, a null data field is not a failure here; only isSuccess
                    // decides the outcome.
                    if (response.isSuccess) {
                        callback.onSuccess()
                    } else {
                        callback.onError(RuntimeException(response.msg ?: "请求失败, code=${response.code}"))
                    }
                }

                override fun onError(throwable: Throwable?) {
                    callback.onError(throwable)
                }
            }
        )
    }

    /** 无响应数据的回调接口 */
    interface NoDataCallback {
        /**
         * onError may receive null, because the OkGo error is forwarded as is.
         */
        fun onSuccess()
        fun onError(throwable: Throwable?)
    }
}
