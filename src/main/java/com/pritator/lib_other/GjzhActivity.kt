/*
 * Shows the bus-travel hub screen. It displays the saved name and ID number in masked form,
 * fetches the e-account balance, and links each entry row to its own screen. For the balance
 * request, a BalanceParam is turned into JSON and encrypted into DoPostParam.encData. That payload
 * is posted to the gateway path, and the response data is decrypted with the private key and
 * parsed as BalanceResult. balanceSpan then colours the amount; on a request error the label shows
 * "--" instead.
 */
package com.pritator.lib_other

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.google.gson.Gson
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.SharedPreferencesUtils
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import kotlinx.android.synthetic.main.business_gjzh_activity.*

/**
 * 公交钱包
 */
class GjzhActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.business_gjzh_activity

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.title = "公交出行"
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.titleColor = resources.getColor(R.color.black)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both values come from shared preferences under these keys and are passed through
        // JavaStringTool's replace helpers before being joined with a space.
        val realName =SharedPreferencesUtils.getString(this,"accountXm")
        val idcard =SharedPreferencesUtils.getString(this,"accountId")
        tvUserInfo.text = "${JavaStringTool.replaceName(realName)} ${JavaStringTool.replaceIdNum(idcard)}"

        // 请求余额
        queryBalance()

        // The personal-info row and the account-query row both open BusBalanceQueryActivity with
        // no extras. The recharge row opens the same screen with "mode" set to "recharge".
        ll_personal_info.setOnClickListener { mStartActivity(BusBalanceQueryActivity::class.java) }
        // 公交卡申领
        rclSecurityInfo.setOnClickListener { mStartActivity(BusApplyActivity::class.java) }
        // 账户查询
        rclOldAgedQuery.setOnClickListener { mStartActivity(BusBalanceQueryActivity::class.java) }
        // 充值记录
        rclTreatmentQuery.setOnClickListener { mStartActivity(BusRechargeRecordActivity::class.java) }
        // 乘车记录
        rclPayQuery.setOnClickListener { mStartActivity(BusRideRecordActivity::class.java) }
        // 家庭成员登记
        rclDisburseQuery.setOnClickListener { mStartActivity(FamilyRegisterActivity::class.java) }
        // 充值
        rclRecharge.setOnClickListener { startActivity(Intent(this,BusBalanceQueryActivity::class.java).putExtra("mode","recharge")) }
    }

    // Launches the given screen with a plain intent and no extras.
    private fun mStartActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    private fun queryBalance() {
        val balanceParam = BalanceParam()
        // cardNo and idCard are both filled from getSFZH, and each falls back to an empty string
        // when it returns null.
        balanceParam.cardNo = BaseOtherConstant.getSFZH() ?: ""
        balanceParam.idCard = BaseOtherConstant.getSFZH() ?: ""
        balanceParam.ctype = "1"

        val param =
            DoPostParam()
        param.transCode = "2010506"
        // If encryption throws, the stack trace is printed and the request is still sent without
        // encData having been set here.
        try {
            param.encData = SM2Utils2.encrypt(
                SM2Utils2.getPublicKey(),
                Gson().toJson(balanceParam),
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance()
            .okGoRequestManage(
                "/ykt-api-gateway/bff/service/invoke",
                param,
                DoPostBean::class.java,
                object : OkGoRequestCallback<DoPostBean>() {
                    // The label changes only when isSuccess is true and data is non-null; any
                    // other response leaves the previous text in place.
                    override fun onSuccess(t: DoPostBean) {
                        if (t.isSuccess && t.data != null) {
                            val result = Gson().fromJson(
                                SM2Utils2.decrypt2(
                                    SM2Utils2.getPrivateKey(),
                                    t.data
                                ), BalanceResult::class.java
                            )
                            // A null result or a missing balance is shown as "0.00".
                            tvdzzhye.text = balanceSpan(result?.balance ?: "0.00")
                        }
                    }

                    // Any request failure replaces the label with a placeholder instead of an
                    // amount.
                    override fun onError(throwable: Throwable?) {
                        tvdzzhye.text = "电子账户余额：--"
                    }
                })
    }

    // Example: "12.50" gives "电子账户余额：12.50元". The full-width colon is at index 6, so first is 7,
    // and the blue span covers "12.50元" to the end of the string.
    private fun balanceSpan(balance: String): CharSequence {
        val str = "电子账户余额：${balance}元"
        val span = SpannableString(str)
        val first = str.indexOf("：") + 1
        span.setSpan(
            ForegroundColorSpan(0xFF3C7CFC.toInt()),
            first,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    // This is serialized by Gson, so these property names become the JSON keys that get encrypted.
    private class BalanceParam {
        var cardNo = ""
        var idCard = ""
        var ctype = ""
    }

    // Only balance is read from the decrypted JSON; Gson ignores any other keys.
    private class BalanceResult {
        var balance: String? = null
    }
}
