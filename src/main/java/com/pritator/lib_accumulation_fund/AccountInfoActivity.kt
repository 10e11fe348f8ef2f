/*
 * Shows a provident-fund account's details, taken either from a JSON string passed in the Intent
 * or from gateway transaction 2010201. initData prefers the EXTRA_FUND_INFO extra and calls
 * queryFundAccount only when that extra is missing, blank or fails to parse. The query serializes
 * the user's ID number, SM2-encrypts it and posts it to the gateway invoke path. It then decrypts
 * the returned data and parses it into a FundAccountEntity. Both routes end in bindData, which
 * writes each field into the TextViews of the layout set in initUI, shows "－" for missing values
 * and formats ratios and status codes. Query failures are shown through an ErrorDoWith dialog.
 */
package com.pritator.lib_accumulation_fund

import android.widget.TextView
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
import com.pritator.lib_accumulation_fund.bean.FundAccountEntity
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

/**
 * 公积金账户信息页面
 * PS: 显示 2010201 接口返回的账户详情，包括基数、比例、余额等
 */
class AccountInfoActivity : BaseActivity() {

    /**
     * Callers can put a JSON-serialized FundAccountEntity under this key so the page shows it
     * without a network call.
     */
    companion object {
        /** 传递账户信息的 JSON key */
        const val EXTRA_FUND_INFO = "extra_fund_info"
    }

    private val TAG = AccountInfoActivity::class.java.simpleName

    /** 请求入参：2010201 查询公积金账户信息 */
    private class FundAccountQueryParam {
        /**
         * The ID number is read when the object is created, so each query uses the value current
         * at that moment; Gson sends it as {"zjhm":"..."}.
         */
        var zjhm: String = BaseOtherConstant.getSFZH()
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公积金账户信息")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_accumulation_fund_account_info_activity)
    }

    override fun initData() {
        // --- 尝试读取 Intent 中的 JSON 数据 ---
        val fundInfoJson = intent.getStringExtra(EXTRA_FUND_INFO)
        // A null or blank extra skips parsing. A parse exception is only printed, and control
        // falls through to the network query, so a malformed extra still ends in a query.
        if (!fundInfoJson.isNullOrBlank()) {
            try {
                val entity = Gson().fromJson<FundAccountEntity>(
                    fundInfoJson, object : TypeToken<FundAccountEntity>() {}.type
                )
                bindData(entity)
                // Returning here keeps a valid extra from also triggering the network query.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // --- 无 Intent 数据时调 2010201 ---
        queryFundAccount()
    }

    override fun addListeners() {
        // 无需点击事件
    }

    override fun onEventMessage(em: EventMessage) {
        // 无需事件处理
    }

    /**
     * 调 2010201 接口查询账户信息
     * PS: 入参 SM2 加密后请求网关, 然后用返回的 data 字段 SM2 解密 JSON
     */
    private fun queryFundAccount() {
        val param = FundAccountQueryParam()
        // --- 入参 SM2 加密 ---
        val postParam = DoPostParam()
        // The transaction code tells the gateway which service to run; here it is the
        // account-information query.
        postParam.transCode = "2010201"
        val json = Gson().toJson(param)
        LogUtil.e(TAG, "====> 2010201 入参: $json")
        try {
            postParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", postParam, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
            override fun onSuccess(response: DoPostBean) {
                LogUtil.e(TAG, "====> 2010201 返回: code=${response.isSuccess}, data=${response.data}")
                // Data is bound only when the envelope reports success and carries data; any other
                // case shows the gateway msg or "查询失败".
                if (response.isSuccess && response.data != null) {
                    try {
                        // Decryption and parsing share one try block, so a failure in either step
                        // shows the generic "查询失败" dialog.
                        val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), response.data)
                        val entity = Gson().fromJson<FundAccountEntity>(decrypted, object : TypeToken<FundAccountEntity>() {}.type)
                        bindData(entity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorDoWith(this@AccountInfoActivity).setMessage("查询失败").needFailPic().show()
                    }
                } else {
                    val msg = response.msg
                    ErrorDoWith(this@AccountInfoActivity).setMessage(msg ?: "查询失败").needFailPic().show()
                }
            }

            override fun onError(error: Throwable?) {
                LogUtil.e(TAG, "2010201 查询失败", error)
                // The transport error's message is shown when present, otherwise "网络请求失败".
                ErrorDoWith(this@AccountInfoActivity).setMessage(error?.message ?: "网络请求失败").needFailPic().show()
            }
        })
    }

    /**
     * 绑定账户数据到界面
     */
    private fun bindData(data: FundAccountEntity) {
        // 基本信息
        findViewById<TextView>(R.id.tvName).text = data.xingming ?: "－"
        // The ID number shown here comes from BaseOtherConstant.getSFZH() passed through
        // JavaStringTool.replaceIdNum, not from the response; the phone on the next line is passed
        // through replacePhone the same way.
        findViewById<TextView>(R.id.tvIdNumber).text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"
        findViewById<TextView>(R.id.tvPhone).text = JavaStringTool.replacePhone(data.sjhm) ?: "－"
        findViewById<TextView>(R.id.tvBirthDate).text = data.csny ?: "－"
        // 账户编码
        findViewById<TextView>(R.id.tvAccountNo).text = data.grzh ?: "－"
        // The raw status code is mapped to text, so an unknown code still stays visible inside the
        // label.
        findViewById<TextView>(R.id.tvAccountStatus).text = mapAccountStatus(data.grzhzt)
        // 证件信息
        findViewById<TextView>(R.id.tvIdType).text = data.zjlx ?: "－"
        // 单位信息
        findViewById<TextView>(R.id.tvUnitName).text = data.dwmc ?: "－"
        findViewById<TextView>(R.id.tvUnitAccount).text = data.dwzh ?: "－"
        // 开户信息
        findViewById<TextView>(R.id.tvOpenDate).text = data.khrq ?: "－"
        // 基本信息（扩展）
        findViewById<TextView>(R.id.tvStartPayDate).text = data.qjny ?: "－"
        findViewById<TextView>(R.id.tvPayToDate).text = data.jzny ?: "－"
        findViewById<TextView>(R.id.tvBaseAmount).text = data.grjcjs ?: "－"
        // Both contribution ratios go through formatRatio, so a fraction such as "0.1200" displays
        // as a percentage.
        findViewById<TextView>(R.id.tvUnitRatio).text = formatRatio(data.dwjcbl)
        findViewById<TextView>(R.id.tvPersonalRatio).text = formatRatio(data.grjcbl)
        findViewById<TextView>(R.id.tvUnitMonthly).text = data.dwyjce ?: "－"
        findViewById<TextView>(R.id.tvPersonalMonthly).text = data.gryjce ?: "－"
        // 余额信息
        findViewById<TextView>(R.id.tvBalance).text = data.grzhye ?: "－"
        findViewById<TextView>(R.id.tvBankName).text = data.grckzhkhyhmc ?: "－"
        findViewById<TextView>(R.id.tvBankAccount).text = data.grckzhhm ?: "－"
    }

    /**
     * 格式化比例字段
     * PS: "0.1200" → "12%", 空/null → "－"
     */
    private fun formatRatio(raw: String?): String {
        if (raw.isNullOrBlank()) return "－"
        return try {
            // The ratio is scaled by 100 and truncated, so "0.1200" gives 12.0 and then "12%",
            // while "0.125" gives 12.5 and then "12%". A non-numeric value such as "abc" throws
            // NumberFormatException and is returned unchanged.
            val pct = (raw.toDouble() * 100).toInt()
            "${pct}%"
        } catch (_: Exception) {
            raw
        }
    }

    /**
     * 账户状态码转中文
     * PS: 01=正常, 其它=未知
     */
    private fun mapAccountStatus(code: String?): String {
        if (code.isNullOrBlank()) return "－"
        // Only "01" maps to 正常; any other non-blank code keeps its value, so "02" shows as
        // "未知(02)".
        return when (code) {
            "01" -> "正常"
            else -> "未知($code)"
        }
    }
}
