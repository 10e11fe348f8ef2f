/*
 * Reads the card as a QR code. When the base activity reports success, the SDK is opened on the
 * QR-code address with the success data as its query. Signing uses a saved sign number first and
 * falls back to the base flow.
 */
package com.pritator.yt.electronic

import android.text.TextUtils

import com.pritator.base.builder.UserInfoBuilder
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.utils.SignUtil

import essclib.pingan.ai.request.biap.Biap

import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * desc: 电子社保卡--读卡--二维码
 */

class ElectronicCardCodeQRActivity : BaseElectronicCardActivity() {
    private val TAG = ElectronicCardCodeQRActivity::class.java.simpleName

    override fun onSuccess(data: String?) {
        LogUtil.e(TAG, "ElectronicCardCodeQRActivity  onSuccess")
        LogUtil.e(TAG, data)
        super.onSuccess(data)

        // The data string is appended raw after "?", so data "a=1&b=2" gives qrCode + "?a=1&b=2".
        // Passing this activity as the listener sends the SDK's reply to onResult.
        EsscSDK.getInstance().startSdk(this, Biap.getInstance().qrCode + "?" + data, this)
    }

    override fun onResult(p0: String?) {
        super.onResult(p0)
        LogUtil.e(TAG, " $TAG onResult ")
        LogUtil.e(TAG, p0)
    }

    override fun mySign(aac002: String?, aac003: String?, aac067: String?) {
        val signNo = UserInfoBuilder.getSignNo(applicationContext)
        // A null or empty sign number falls back to the base signing.
        if (!TextUtils.isEmpty(signNo)) {
            SignUtil.sign(aac002, aac003, aac067, signNo, this, isIndep)
        } else {
            super.mySign(aac002, aac003, aac067)
        }
    }
}
