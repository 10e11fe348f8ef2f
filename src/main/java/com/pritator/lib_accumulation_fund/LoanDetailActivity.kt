/*
 * Displays one loan passed as JSON in the EXTRA_LOAN_INFO intent extra. Gson parses the extra into
 * a LoanEntity, and bindData writes its fields into the layout's text views. Missing fields mostly
 * show "－". Amounts pass through formatMoney, while counts and area pass through stripDecimal. The
 * status text is coloured by its wording.
 */
package com.pritator.lib_accumulation_fund

import android.graphics.Color
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.lib_accumulation_fund.bean.LoanEntity
import com.pritator.lib_business.R

/**
 * 公积金贷款详情页 —— 纯展示，无触发查询。
 * 数据通过 Intent extra（LoanEntity 的 JSON）传入。
 */
class LoanDetailActivity : BaseActivity() {

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公积金贷款信息")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_accumulation_fund_loan_detail_activity)
    }

    override fun initData() {
        // A missing or blank extra returns early, so bindData never runs and the layout keeps its
        // default texts.
        val json = intent.getStringExtra(EXTRA_LOAN_INFO)
        if (json.isNullOrBlank()) {
            return
        }
        // Malformed JSON is not caught here, so a Gson parse exception propagates out of initData.
        val entity: LoanEntity = Gson().fromJson(
            json,
            object : TypeToken<LoanEntity>() {}.type
        )
        bindData(entity)
    }

    override fun addListeners() {}

    override fun onEventMessage(em: EventMessage) {}

    private fun bindData(entity: LoanEntity) {
        // 基本信息
        findViewById<TextView>(R.id.tvBorrowerName).text = entity.getJkrxm()
        // When the loan has no ID number, BaseOtherConstant.getSFZH() is passed to replaceIdNum
        // instead. A null result from replaceIdNum shows "－".
        findViewById<TextView>(R.id.tvBorrowerId).text =
            JavaStringTool.replaceIdNum(entity.getJkrzjhm() ?: BaseOtherConstant.getSFZH()) ?: "－"
        findViewById<TextView>(R.id.tvBorrowerPhone).text = entity.getLxdh()
        findViewById<TextView>(R.id.tvDeptName).text = entity.getBmmc() ?: "－"
        findViewById<TextView>(R.id.tvBorrowerUnit).text = entity.getJkrdwmc() ?: "－"
        findViewById<TextView>(R.id.tvLoanStatus).text = entity.getDkzt() ?: "－"
        findViewById<TextView>(R.id.tvLoanStatus).setTextColor(
            when {
                // "正常" is checked before "逾期", so a status containing both turns green. A status
                // containing neither is drawn in opaque black.
                entity.getDkzt()?.contains("正常") == true -> Color.parseColor("#2E7D32")
                entity.getDkzt()?.contains("逾期") == true -> Color.parseColor("#E53935")
                else -> 0xFF000000.toInt()
            }
        )

        // 贷款摘要
        findViewById<TextView>(R.id.tvLoanTimes).text = stripDecimal(entity.getDkcs())
        // Money fields go through formatMoney, which supplies "－" itself, so no fallback is needed
        // at these calls.
        findViewById<TextView>(R.id.tvLoanAmount).text = formatMoney(entity.getHtdkje())
        findViewById<TextView>(R.id.tvLoanBalance).text = formatMoney(entity.getDkye())
        findViewById<TextView>(R.id.tvMonthlyPay).text = formatMoney(entity.getYhje())

        // 贷款明细
        findViewById<TextView>(R.id.tvLoanRate).text =
            entity.getJkhtll()?.let { "$it%" } ?: "－"
        findViewById<TextView>(R.id.tvRepayMethod).text = entity.getDkhkfs() ?: "－"
        // stripDecimal returns null for blank input, so the "期" suffix is only added to real
        // values; for example, "120.00" shows as "120期".
        findViewById<TextView>(R.id.tvRemainTerms).text = stripDecimal(entity.getShqs())?.let { "${it}期" } ?: "－"
        findViewById<TextView>(R.id.tvLoanBank).text = entity.getYhkzhssyhmc() ?: "－"
        findViewById<TextView>(R.id.tvReleaseBank).text = entity.getSwtyhmc() ?: "－"
        findViewById<TextView>(R.id.tvRepayAccount).text = entity.getHkzh() ?: "－"

        // 房产信息
        findViewById<TextView>(R.id.tvHouseType).text = entity.getFwxz() ?: "－"
        // A fractional area keeps its decimals, so "89.50" shows as "89.5㎡".
        findViewById<TextView>(R.id.tvHouseArea).text =
            stripDecimal(entity.getFwjzmj())?.let { "${it}㎡" } ?: "－"
        findViewById<TextView>(R.id.tvHousePrice).text = formatMoney(entity.getFwzj())
        findViewById<TextView>(R.id.tvIsHedge).text = entity.getSfdc() ?: "－"
        findViewById<TextView>(R.id.tvProjectName).text = entity.getXmmc() ?: "－"
        findViewById<TextView>(R.id.tvHouseAddress).text = entity.getFwzl() ?: "－"
    }

    /** 脱敏文本为空时回退到原文，原文也为空则为 "－"。 */
    private fun safeText(replaced: String?, original: String?): String {
        // safeText("", "abc") gives "abc", and safeText(null, null) gives "－".
        return if (replaced.isNullOrBlank()) original ?: "－" else replaced
    }

    /** 格式化金额：添加千分位与两位小数。 */
    private fun formatMoney(value: String?): String? {
        // Blank input gives "－" here, while stripDecimal gives null. Non-numeric text is returned
        // unchanged. With the default locale, "123456.7" becomes "123,456.70".
        if (value.isNullOrBlank()) return "－"
        return try {
            String.format("%,.2f", value.toDouble())
        } catch (e: Exception) {
            value
        }
    }

    /** 去掉数字尾部多余的 .00 等小数位，展示为整数 */
    private fun stripDecimal(value: String?): String? {
        if (value.isNullOrBlank()) return null
        return try {
            // Whole numbers drop the fraction: "360.00" becomes 360.0, then 360, then "360".
            // "3.25" fails the equality check and comes back as "3.25". Unparsable text is
            // returned as given.
            val d = value.toDouble()
            val l = d.toLong()
            if (d == l.toDouble()) l.toString() else d.toString()
        } catch (e: Exception) {
            value
        }
    }

    companion object {
        /**
         * The sending screen must put the LoanEntity JSON under this key.
         */
        const val EXTRA_LOAN_INFO = "extra_loan_info"
    }
}
