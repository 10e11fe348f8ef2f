/*
 * Shows a social security card's basic details, with a plaintext/masked toggle when plaintext is
 * available. Card data comes from one of three places, tried in order: JSON passed in the intent,
 * an SM2-encrypted request for full details, and, if that fails, a second request whose result is
 * shown exactly as returned. The fields pInfo, hasPlaintext and showPlaintext hold the shared
 * state. fillCardInfo and applyDisplay render that state, refreshEyeView sets up the toggle, and
 * each toggle click flips showPlaintext and renders again.
 */
package com.pritator.lib_insurance.ui

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.CardBaseInfoBean
import com.pritator.lib_insurance.bean.param.CardBaseInfoParam
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import kotlinx.android.synthetic.main.business_ssc_info_activity.*

class SscInfoActivity : BaseActivity() {

    private val TAG = SscInfoActivity::class.java.simpleName

    companion object {
        const val EXTRA_SSC_CARD_INFO = "extra_ssc_card_info"
    }

    // The last card record received; applyDisplay reads it again on every toggle.
    private var pInfo: CardBaseInfoBean? = null
    // True only when the current record holds full data, so the eye toggle is offered;
    // fallbackToMasked sets it back to false.
    private var hasPlaintext = false
    // Starts false each time plaintext data arrives, so masked output is always the first thing
    // shown.
    private var showPlaintext = false

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("社保卡基本信息")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_ssc_info_activity)
    }

    // Fallback request. The account's ID number and name are sent as SM2-encrypted JSON, and the
    // decrypted reply is shown with hasPlaintext already false.
    private fun getPersonalInfoFromNeu() {
        val bean = CardBaseInfoParam()
        bean.aac002 = BaseOtherConstant.getSFZH()
        bean.aac003 = BaseOtherConstant.getAccountName()
        bean.photoFlag = "1"

        val arg = DoPostParam()
        arg.transCode = "2010101"

        var json = Gson().toJson(bean)
        LogUtil.e("====>", json)

        try {
            val encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
            arg.encData = encData
            LogUtil.e("sm2加密 16进制：$encData")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance()
            .okGoRequestManage(
                "/ykt-api-gateway/bff/service/invoke",
                arg, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                    override fun onSuccess(t: DoPostBean) {
                        LogUtil.e(TAG, "SscInfoEntity=", t)
                        // A successful reply with null data changes nothing on screen; a failed
                        // reply shows its msg, or an empty string when msg is null.
                        if (t.isSuccess) {
                            if (t.data != null) {
                                val decryptJson: String = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                                val rs: CardBaseInfoBean = Gson().fromJson<CardBaseInfoBean>(
                                    decryptJson,
                                    object : TypeToken<CardBaseInfoBean>() {}.type
                                )
                                fillCardInfo(rs)
                            }
                        } else {
                            ErrorDoWith(this@SscInfoActivity).setMessage(t.msg ?: "").needToast().show()
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable=", throwable)
                        showToast(throwable.toString())
                    }
                })
    }

    // pInfo must be set before applyDisplay, because applyDisplay reads the field rather than the
    // parameter.
    private fun fillCardInfo(p: CardBaseInfoBean) {
        pInfo = p
        applyDisplay()
        tvBankName.text = p.aac080MC ?: ""
        tvState.text = p.aaz502
        // Only the exact status text "正常" gets the green colour; any other value, including null,
        // is shown in light red.
        tvState.setTextColor(resources.getColor(if (p.aaz502 == "正常") R.color.limegreen else R.color.light_red))
        tvCity.text = p.aab301MC ?: ""
        tvVersion.text = p.aaz508 ?: ""
        tvTime.text = p.lksj
    }

    /**
     * 根据当前 [pInfo] + [hasPlaintext] + [showPlaintext] 刷新 姓名/身份证号/社保卡号/银行卡号 显示
     */
    private fun applyDisplay() {
        val p = pInfo
        // Without plaintext, the four sensitive fields are shown exactly as the server returned
        // them, with null turned into an empty string.
        if (!hasPlaintext) {
            tvName.text = p?.aac003 ?: ""
            tvSFZH.text = p?.aac002 ?: ""
            tvSscNO.text = p?.aaz500 ?: ""
            tvBankNo.text = p?.aae053 ?: ""
            return
        }

        // A missing name or ID number in the record falls back to the logged-in account's values.
        // For example, if aac003 is null, the account name is shown, masked by replaceName unless
        // plaintext is on.
        val name = p?.aac003 ?: BaseOtherConstant.getAccountName() ?: ""
        val idNum = p?.aac002 ?: BaseOtherConstant.getSFZH() ?: ""

        if (showPlaintext) {
            tvName.text = name
            tvSFZH.text = idNum
            tvSscNO.text = p?.aaz500 ?: ""
            tvBankNo.text = p?.aae053 ?: ""
        } else {
            tvName.text = JavaStringTool.replaceName(name)
            tvSFZH.text = JavaStringTool.replaceIdNum(idNum)
            tvSscNO.text = JavaStringTool.replaceSscNo(p?.aaz500 ?: "")
            tvBankNo.text = JavaStringTool.replaceBankCardNo(p?.aae053 ?: "")
        }
    }

    /**
     * 刷新眼睛图标 + "显示明文/显示脱敏" 按钮
     */
    private fun refreshEyeView() {
        // The toggle is hidden entirely when no plaintext is available, and the icon and label are
        // set only when it is shown.
        ll_eye_toggle.visibility = if (hasPlaintext) View.VISIBLE else View.GONE
        if (!hasPlaintext) return
        ivEyeToggle.setImageResource(
            if (showPlaintext) R.drawable.business_ic_eye_show else R.drawable.business_ic_eye_hide
        )
        tvEyeToggle.text = if (showPlaintext) "显示脱敏" else "显示明文"
    }

    override fun initData() {
        // When the intent JSON parses, no request is made. When parsing throws, control falls
        // through to getCardInfoFromNeu, which either overwrites the flags or resets hasPlaintext
        // through fallbackToMasked.
        val sscJson = intent.getStringExtra(EXTRA_SSC_CARD_INFO)
        if (!sscJson.isNullOrEmpty()) {
            try {
                hasPlaintext = true
                showPlaintext = false
                val p: CardBaseInfoBean = Gson().fromJson(sscJson, CardBaseInfoBean::class.java)
                fillCardInfo(p)
                refreshEyeView()
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        getCardInfoFromNeu()
    }

    // Plaintext request. A failure to encrypt goes straight to the masked fallback without sending
    // anything.
    private fun getCardInfoFromNeu() {
        val bean = CardBaseInfoParam()
        bean.aac002 = BaseOtherConstant.getSFZH()
        bean.aac003 = BaseOtherConstant.getAccountName()

        val arg = DoPostParam()
        arg.transCode = "2010109"

        try {
            val json = Gson().toJson(bean)
            arg.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackToMasked()
            return
        }

        OkGoManager.getInstance()
            .okGoRequestManage(
                "/ykt-api-gateway/bff/service/invoke",
                arg, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                    override fun onSuccess(t: DoPostBean) {
                        LogUtil.e(TAG, "SscCardInfo(2010109)=", t)
                        // Any step failing here (no success, empty data, a decrypt or parse
                        // exception) ends in fallbackToMasked below.
                        if (t.isSuccess && !t.data.isNullOrEmpty()) {
                            try {
                                val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                                val p = Gson().fromJson<CardBaseInfoBean>(
                                    decrypted,
                                    object : TypeToken<CardBaseInfoBean>() {}.type
                                )
                                // A record without a social security card number is not treated as
                                // plaintext, so it also leads to the fallback.
                                if (p != null && !p.aaz500.isNullOrEmpty()) {
                                    hasPlaintext = true
                                    showPlaintext = false
                                    fillCardInfo(p)
                                    refreshEyeView()
                                    return
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Reached on every outcome except the early return above.
                        fallbackToMasked()
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "2010109 throwable=", throwable)
                        fallbackToMasked()
                    }
                })
    }

    /** 明文获取失败兜底：保持脱敏模式，隐藏眼睛，回到原脱敏接口拿数据 */
    private fun fallbackToMasked() {
        // The toggle is hidden here directly, because refreshEyeView is not called on this path.
        hasPlaintext = false
        ll_eye_toggle.visibility = View.GONE
        getPersonalInfoFromNeu()
    }

    override fun addListeners() {
        // Each click flips between masked and plaintext. Both the fields and the icon/label must
        // be refreshed so they stay in step.
        ll_eye_toggle.setOnClickListener {
            showPlaintext = !showPlaintext
            applyDisplay()
            refreshEyeView()
        }
    }

    override fun onEventMessage(em: EventMessage) {
    }

}
