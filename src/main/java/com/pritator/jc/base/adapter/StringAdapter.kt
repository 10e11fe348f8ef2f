/*
 * Binds each FilterListener item into the tv_filter_item text of its row. A null holder or item
 * leaves the row untouched, and a missing text view is skipped by the safe call.
 */
package com.pritator.jc.base.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ldw.project.lib_electronicssc.R
import com.pritator.jc.base.listener.FilterListener

/**
 * One row per filter item, showing its name.
 */
class StringAdapter(data: List<FilterListener>?) :
    BaseQuickAdapter<FilterListener, BaseViewHolder>(R.layout.essc_item_filter_view, data) {

    override fun convert(helper: BaseViewHolder?, item: FilterListener?) {
        if (helper == null || item == null) return
        helper.getView<TextView>(R.id.tv_filter_item)?.text = item.name
    }
}
