/*
 * Signs with the stored account identity and the isIndep argument, then opens the SDK's
 * treamentValidate page with the signed data as its query string.
 */
package com.pritator.yt.electronic

import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

class WorkerValidateActivity : BaseElectronicCardActivity(){
    override fun isIndepCanBe1(): Boolean {
        return true
    }
    override fun isNotLoginBiz(): Boolean {
        return false
    }
    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        EsscSDK.getInstance().startSdk(this, Biap.getInstance().treamentValidate + "?" + data, this)
    }
}
