/*
 * Card-issuing screen. It signs with the stored account identity and passes null instead of
 * isIndep, then opens the SDK main page with the signed data as its query string.
 */
package com.pritator.yt.electronic

import com.pritator.jc.base.utils.log.LogUtil
import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * 领卡
 */
class ElectronicCardIssueActivity : BaseElectronicCardActivity() {

    private val TAG = ElectronicCardIssueActivity::class.java.simpleName

    override fun isIndepCanBe1(): Boolean {
        return false
    }

    override fun isNotLoginBiz(): Boolean {
        return false
    }

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        LogUtil.e(TAG, " ElectronicCardIssueActivity onSuccess ")
        LogUtil.e(TAG, data)
        LogUtil.e(TAG, Biap.getInstance().mainUrl + "?" + data)
        // For example, signed data a=1 opens mainUrl?a=1.
        EsscSDK.getInstance().startSdk(this, Biap.getInstance().mainUrl + "?" + data, this)
    }

}
