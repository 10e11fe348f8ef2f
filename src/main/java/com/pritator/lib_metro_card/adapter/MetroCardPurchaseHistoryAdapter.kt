/*
 * Fills metro card purchase history rows by casting each list item to
 * MetroCardPurchaseHistoryEntity.Data and copying its fields into the row's TextViews.
 */
package com.pritator.lib_metro_card.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.bean.entity.MetroCardPurchaseHistoryEntity

class MetroCardPurchaseHistoryAdapter(
    data: List<Any>,
    var activity: Activity
) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.business_metro_card_purchase_history_item,
    data as MutableList<Any>
) {

    override fun convert(helper: BaseViewHolder, i: Any?) {
        // The cast accepts null, and a null item skips binding, so the row's views keep any text
        // they already hold.
        var itemData = i as MetroCardPurchaseHistoryEntity.Data?

        if (itemData != null){
            helper.getView<TextView>(R.id.tvCardno).text = itemData.cardno ?: ""
            helper.getView<TextView>(R.id.tvDatetime).text = itemData.datetime ?: ""
            helper.getView<TextView>(R.id.tvLineid).text = itemData.lineid
            // The 元 suffix is always appended, so a null payment shows just "元".
            helper.getView<TextView>(R.id.tvPayment).text = "${itemData.payment ?: ""}元"
            helper.getView<TextView>(R.id.tvBusid).text = itemData.busid
        }


    }
}
