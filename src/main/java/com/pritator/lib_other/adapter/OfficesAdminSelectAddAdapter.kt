/*
 * Binds office rows for a selection list, where each item is cast to OfficeAdminAddEntity.Data, so
 * other item types throw, and its epName is shown, or empty text when epName is null.
 */
package com.pritator.lib_other.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_business.R
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminAddEntity

class OfficesAdminSelectAddAdapter(data: MutableList<Any>, var activity: Activity,
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_item_offices_admin_select_add, data) {
    override fun convert(
        helper: BaseViewHolder,
        i: Any?
    ) {
        val data = i as OfficeAdminAddEntity.Data
        if (data != null) {
            helper.getView<TextView>(R.id.tvOffice)?.text = data.epName?:""

        }
    }
}
