/*
 * Face verification step. After the base activity reports success, the SDK is started on the
 * face-validation address with the success data as its query, and its reply comes back to
 * onResult. That reply is parsed as JSON into IssueBean, and action type "011" ends the page
 * through finishAndAccountLogin. Signing uses the saved sign number when one exists. The class is
 * open, and it reports true from isNotLoginBiz.
 */
package com.pritator.yt.electronic

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.pritator.base.builder.UserInfoBuilder
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.bean.IssueBean
import com.pritator.jc.electronic.card.utils.SignUtil

import essclib.pingan.ai.request.biap.Biap

import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * desc: 人脸认证介绍页
 */
open class ElectronicCardFaceVerificationActivity : BaseElectronicCardActivity() {
    private val TAG = ElectronicCardFaceVerificationActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, ">>>>>>>>>>>>>>> onCreate()")
    }

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        LogUtil.e(TAG, ElectronicCardFaceVerificationActivity::class.java.simpleName + " onSuccess ")
        LogUtil.e(TAG, data)

        EsscSDK.getInstance().startSdk(this, Biap.getInstance().faceValidate + "?" + data, this)
    }

    override fun onResult(p0: String?) {
        super.onResult(p0)
        LogUtil.e("p0")
        LogUtil.e(TAG, p0)
        val bean: IssueBean?
        try {
            // A parse error is logged and the reply is dropped without closing the page.
            bean = JSONObject.parseObject(p0, IssueBean::class.java)
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
            return
        }

        val actionType = bean?.actionType
        // A null bean or a missing actionType leaves the page open. The bean!! below cannot throw,
        // because a non-null actionType implies a non-null bean.
        if (actionType != null) {
            LogUtil.e(TAG, "biz2")
            LogUtil.e(TAG, "bean.actionType = " + bean!!.actionType)
            // Only "011" triggers finishing; every other code, for example "001", is ignored here.
            when (actionType) {
                "011" -> finishAndSendEventBus() // 关闭退出
                else -> {
                }
            }
        }
    }

    /**
     * 终结掉当前的页面
     * 发送登录成功的消息
     */
    private fun finishAndSendEventBus() {
        finishAndAccountLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, ">>>>>>>>>>>>>>> onDestroy()")
    }

    override fun mySign(aac002: String?, aac003: String?, aac067: String?) {
        val signNo = UserInfoBuilder.getSignNo(applicationContext)
        if (!TextUtils.isEmpty(signNo)) {
            // The saved sign number is passed to SignUtil together with isIndep from the base; a
            // null or empty one falls back to the base signing.
            SignUtil.sign(aac002, aac003, aac067, signNo, this, isIndep)
        } else {
            super.mySign(aac002, aac003, aac067)
        }
    }

    /**
     * 子类 注册    是 true
     */
    override fun isNotLoginBiz(): Boolean {
        // Always true here, so subclasses inherit this setting unless they override it.
        return true
    }
}
