/*
 * Sign-up screen reached from EsscInputInfoActivity. It signs with the name and ID from the intent
 * extras, reusing a stored sign number when there is one, and opens the SDK main page. When the
 * SDK reports actionType 001 or 006, it closes the SDK, finishes and posts the login event through
 * finishAndAccountLogin.
 */
package com.pritator.yt.electronic

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.pritator.base.builder.UserInfoBuilder
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.bean.IssueBean
import com.pritator.jc.electronic.card.utils.SignUtil
import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * @Description:电子社保卡Sdk 签约页面
 */
open class EsscSignActivity : BaseElectronicCardActivity() {

    private val TAG = EsscSignActivity::class.java.simpleName

    override fun isNotLoginBiz(): Boolean {
        return true
    }

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        LogUtil.e(TAG, TAG + " onSuccess data=" + data)
        EsscSDK.getInstance().startSdk(this, Biap.getInstance().mainUrl + "?" + data, this)
    }

    override fun onResult(p0: String?) {
        // The base runs first, so actionType 111 has already closed the SDK and finished before
        // this parse runs.
        super.onResult(p0)
        var bean: IssueBean? = null
        LogUtil.e(TAG, "onResult p0=" + p0)
        // A parse failure is only logged; bean stays null and no action follows.
        try {
            bean = JSONObject.parseObject(p0, IssueBean::class.java)
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }

        val actionType = bean?.actionType
        if (bean != null && actionType != null) {
            LogUtil.e(TAG, "actionType=" + bean.actionType)
            when (actionType) {
                "001", "006" -> {
                    finishAndSendEventBus()
                }
            }
        }
    }

    private fun finishAndSendEventBus() {
        finishAndAccountLogin()
    }

    override fun mySign(aac002: String?, aac003: String?, aac067: String?) {
        var signNo = UserInfoBuilder.getSignNo(applicationContext)
        // An empty or null sign number falls back to the base signing path.
        if (!TextUtils.isEmpty(signNo)) {
            SignUtil.sign(aac002, aac003, aac067, signNo, this, isIndep)
        } else {
            super.mySign(aac002, aac003, aac067)
        }
    }

    /**
     * 人脸识别跳转
     */
    private fun goFaceVerification(signature: String) {
        EsscSDK.getInstance().startSdk(this@EsscSignActivity, Biap.getInstance().faceValidate + "?" + signature, this)
    }

}
