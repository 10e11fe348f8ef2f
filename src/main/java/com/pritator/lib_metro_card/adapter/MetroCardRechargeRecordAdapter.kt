/*
 * Fills metro card recharge record rows by casting each list item to
 * MetroCardRechargeRecordEntity.Data and writing card number, order id, payment and time into the
 * row's TextViews.
 */
package com.pritator.lib_metro_card.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.bean.entity.MetroCardRechargeRecordEntity

class MetroCardRechargeRecordAdapter(
    data: List<Any>,
    var activity: Activity
) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.business_metro_card_recharge_record_item,
    data as MutableList<Any>
) {

    override fun convert(helper: BaseViewHolder, i: Any?) {

        // A null item passes this cast and is then skipped by the null check below.
        var itemData = i as MetroCardRechargeRecordEntity.Data?

        if (itemData != null){
            helper.getView<TextView>(R.id.tvCardno).text = itemData.cardno ?: ""
            helper.getView<TextView>(R.id.tvOrderid).text = itemData.orderid ?: ""
            // Payment always carries the 元 suffix, so a null payment shows just "元".
            helper.getView<TextView>(R.id.tvPayment).text =  "${itemData.payment ?: ""}元"
            helper.getView<TextView>(R.id.tvDatetime).text = itemData.datetime
        }

    }
}
