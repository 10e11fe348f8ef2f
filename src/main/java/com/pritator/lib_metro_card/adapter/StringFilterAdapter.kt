/*
 * Shows each string of a plain list in its own filter row, placing the text in tv_filter_item.
 */
package com.pritator.lib_metro_card.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ldw.project.lib_electronicssc.R

class StringFilterAdapter(data : List<String>?)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.essc_item_filter_view, data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        // A null holder or item leaves the row untouched.
        if (helper == null || item == null) return
        helper.getView<TextView>(R.id.tv_filter_item)?.apply {
            text = item
        }
    }

}
