/*
 * Fills each row of the loan information list from a Dkxx item. Five of its fields are copied into
 * the row's text views, one field per view, and null values are shown as empty text.
 */
package com.pritator.lib_accumulation_fund.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_accumulation_fund.bean.accumulation.Dkxx
import com.pritator.lib_business.R

/**
 * 贷款信息
 * */
class LoansInfoAdapter(data: List<Any>?, var activity: Activity) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_loans_info_adapter_item, data as MutableList<Any>?) {

    override fun convert(helper: BaseViewHolder, i: Any?) {
        // Each item handed to the adapter must be a Dkxx; a null or other type throws at this
        // cast.
        var item = i as Dkxx
        item?.let {
            helper.getView<TextView>(R.id.tvCompact).text = item.jkhtbh ?: ""
            helper.getView<TextView>(R.id.tvProvidentFundAccount).text = item.jkrgjjzh ?: ""
            helper.getView<TextView>(R.id.tvAmountOfLoanIssued).text = item.dkffe ?: ""
            helper.getView<TextView>(R.id.tvLoansBalance).text = item.dkye ?: ""
            helper.getView<TextView>(R.id.tvLoansState).text = item.dkzt ?: ""
        }
    }


}
