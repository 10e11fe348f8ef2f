/*
 * Binds one row of the fund account detail list. Each item is cast to
 * QueryFundAccountDetailEntity.Data, and its five string fields go into the row's text views, with
 * null fields shown as empty text.
 */
package com.pritator.lib_accumulation_fund.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_accumulation_fund.bean.QueryFundAccountDetailEntity
import com.pritator.lib_business.R

/**
 * 公积金详情列表
 * */
class AccumulationDetailsAdapter(data: List<Any>?, var activity: Activity) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_accumulation_details_adapter_item, data as MutableList<Any>?) {

    override fun convert(helper: BaseViewHolder, i: Any?) {
        // Every list item must be a Data at this point; a null or differently typed entry throws
        // here, before the let block.
        var item = i as QueryFundAccountDetailEntity.Data
        item?.let {
            helper.getView<TextView>(R.id.tvBusinessInPage).text = item.ywzy ?: ""
            helper.getView<TextView>(R.id.tvBusinessType).text = item.ywlx ?: ""
            helper.getView<TextView>(R.id.tvAccrual).text = item.fse ?: ""
            helper.getView<TextView>(R.id.tvBalance).text = item.yue ?: ""

            helper.getView<TextView>(R.id.tvDateOfOccurrence).text = item.ywfsrq ?: ""
        }
    }


}
