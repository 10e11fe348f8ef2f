/*
 * Registration step. After the base activity reports success, the SDK is started on the main
 * address with the success data as its query. The JSON reply is parsed into IssueBean, and action
 * types "001" or "006" close the page through finishAndAccountLogin. Other codes, a missing
 * actionType or a parse error leave the page open. Signing is left to the base activity.
 */
package com.pritator.yt.electronic

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.bean.IssueBean

import essclib.pingan.ai.request.biap.Biap

import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * desc: 电子社保卡--注册
 */
class ElectronicCardFirstSignActivity : BaseElectronicCardActivity() {
    private val TAG = ElectronicCardFirstSignActivity::class.java.simpleName

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        LogUtil.e(TAG, ElectronicCardFirstSignActivity::class.java.simpleName + " onSuccess ")
        LogUtil.e(TAG, data)
        // Passing this activity as the listener routes the SDK's reply to onResult below.
        EsscSDK.getInstance().startSdk(this, Biap.getInstance().mainUrl + "?" + data, this)
    }

    override fun onResult(p0: String?) {
        super.onResult(p0)
        LogUtil.e("p0")
        LogUtil.e(TAG, p0)
        var bean: IssueBean? = null
        try {
            // A parse failure is logged and returns at once, so the null starting value is never
            // read afterwards.
            bean = JSONObject.parseObject(p0, IssueBean::class.java)
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
            return
        }

        val actionType = bean?.actionType
        if (actionType != null) {
            LogUtil.e(TAG, "biz2")
            // bean!! cannot throw here, because a non-null actionType implies a non-null bean.
            LogUtil.e(TAG, "bean.actionType = " + bean!!.actionType)
            when (actionType) {
            // 关闭退出
                "001", "006" -> finishAndSendEventBus()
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

    /**
     * 子类 注册    是 true
     */
    override fun isNotLoginBiz(): Boolean {
        // Always true, marking registration as not a login flow.
        return true
    }
}
