/*
 * Displays one loan repayment plan entry that arrives as a JSON string in the launching Intent.
 * initData reads the EXTRA_REPAY_INFO extra, parses it into a LoanRepayEntity with Gson and passes
 * it to bindData. bindData fills each TextView from a single field and shows "－" wherever a value
 * is missing.
 */
package com.pritator.lib_accumulation_fund

import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.lib_accumulation_fund.bean.LoanRepayEntity
import com.pritator.lib_business.R

/**
 * 公积金贷款信息 – 贷款还款计划详情页
 */
class LoanRepayDetailActivity : BaseActivity() {

    companion object {
        /**
         * Key under which callers must put the LoanRepayEntity JSON string for initData to find
         * it.
         */
        const val EXTRA_REPAY_INFO = "extra_repay_info"
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("贷款还款计划")
        titleBar.setBackgroundColor(resources.getColor(R.color.c_598df2))
        titleBar.setTitleColor(resources.getColor(R.color.white))
    }

    override fun initUI() {
        setContentView(R.layout.business_accumulation_fund_loan_repay_detail_activity)
    }

    override fun initData() {
        // If the extra is missing, the method returns before binding, so every view keeps whatever
        // the layout defines.
        val json = intent.getStringExtra(EXTRA_REPAY_INFO) ?: return
        val item: LoanRepayEntity = Gson().fromJson(json, object : TypeToken<LoanRepayEntity>() {}.type)
        bindData(item)
    }

    private fun bindData(entity: LoanRepayEntity) {
        // Falls back to the raw jkrxm when replaceName yields null, and to "－" when jkrxm is also
        // null. The ID number line below has no raw fallback.
        findViewById<TextView>(R.id.tvName).text = JavaStringTool.replaceName(entity.jkrxm) ?: entity.jkrxm ?: "－"
        findViewById<TextView>(R.id.tvIdNum).text = JavaStringTool.replaceIdNum(entity.jkrzjhm) ?: "－"
        findViewById<TextView>(R.id.tvStatus).text = entity.hkzt ?: "－"
        findViewById<TextView>(R.id.tvRepayDate).text = entity.hkrq ?: "－"
        findViewById<TextView>(R.id.tvLoanDate).text = entity.dkffrq ?: "－"
        findViewById<TextView>(R.id.tvClearDate).text = entity.yjqrq ?: "－"
        findViewById<TextView>(R.id.tvLoanAmount).text = formatMoney(entity.dkje)
        findViewById<TextView>(R.id.tvPrincipal).text = formatMoney(entity.bj)
        findViewById<TextView>(R.id.tvInterest).text = formatMoney(entity.lx)
        findViewById<TextView>(R.id.tvPenalty).text = formatMoney(entity.fx)
        findViewById<TextView>(R.id.tvTotal).text = formatMoney(entity.bxhj)
        findViewById<TextView>(R.id.tvLoanTerm).text = entity.dkqx ?: "－"
        findViewById<TextView>(R.id.tvLoanPeriods).text = entity.dkqs ?: "－"
        // The count field is what fills the remaining-periods view.
        findViewById<TextView>(R.id.tvRemainPeriods).text = entity.count ?: "－"
        // A non-null rate gets a percent sign appended, so 3.25 displays as "3.25%". Only null
        // gives "－".
        findViewById<TextView>(R.id.tvLoanRate).text =
            if (entity.dkll != null) "${entity.dkll}%" else "－"
    }

    /**
     * Null or blank input gives "－". Otherwise the value is rounded to two decimals with grouping
     * and no currency sign, so "5000" shows as "5,000.00" under a comma-grouping locale.
     * Unparsable text is returned unchanged.
     */
    private fun formatMoney(value: String?): String {
        if (value.isNullOrBlank()) return "－"
        return try {
            String.format("%,.2f", value.toDouble())
        } catch (e: Exception) { value }
    }

    override fun addListeners() {}

    override fun onEventMessage(em: EventMessage?) {}
}
