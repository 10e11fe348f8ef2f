/*
 * Opens the card-type filter screen with a single option by putting a one-item CardTypeBean list
 * in the intent. It launches through the activity's requestDataLauncher, whose callback applies
 * whichever type comes back.
 */
package com.pritator.lib_metro_card.ui

import android.content.Intent
import android.widget.LinearLayout

import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.lib_metro_card.bean.CardTypeBean

internal class MetroCardPurchaseHistoryOnCreate1(private val activity:MetroCardPurchaseHistoryActivity) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        val arrayList=ArrayList<CardTypeBean>()
        arrayList.add(CardTypeBean().setCardName("虚拟卡").setCtype("1"))
        val intent= Intent(activity, FilterItemActivity::class.java)
        intent.putExtra("filter_list_data",arrayList)
        activity.requestDataLauncher.launch(intent)
    }

}
