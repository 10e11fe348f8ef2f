/*
 * Adapts a list of Gjjxx records to rows that show each record's grzh after a fixed label, and its
 * dwmc in a second text view.
 */
package com.pritator.lib_accumulation_fund.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_accumulation_fund.bean.accumulation.Gjjxx
import com.pritator.lib_business.R

class NumberFilterAdapter(
    data: List<Gjjxx>?,
) :
    BaseQuickAdapter<Gjjxx, BaseViewHolder>(R.layout.business_item_number_filter_view, data) {

    /**
     * Both the holder and the item are nullable here; a null item leaves the row's views
     * unchanged.
     */
    override fun convert(helper: BaseViewHolder?, item: Gjjxx?) {
        item?.let {
            helper?.getView<TextView?>(R.id.tvNumber)?.text =
                "个人编号 : ${item.grzh}"
            helper?.getView<TextView?>(R.id.tvUnit)?.text = item.dwmc

        }
    }


}
