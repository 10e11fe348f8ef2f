/*
 * Binds each PensionDetailsEntity.Data item to one row of the pension details list; the adapter
 * calls convert per row, and the cast requires every item to be that type.
 */
package com.pritator.lib_insurance.adapter.pension_query

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.data.DoWithData
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.pension_query.PensionDetailsEntity

/**
 * 养老
 *
 */
class PensionDetailsAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_pension_details_item, data) {

    override fun convert(helper: BaseViewHolder, i: Any?) {
        /** 实体类*/
        val newI: PensionDetailsEntity.Data = i as PensionDetailsEntity.Data
        helper.getView<TextView>(R.id.tvaaa036).setText("${if (newI.aaa036 == null)"" else newI.aaa036}")
        helper.getView<TextView>(R.id.tvaaa037).setText("${if (newI.aaa037 == null)"" else newI.aaa037}")
        helper.getView<TextView>(R.id.tvaaa085).setText("${if (newI.aaa085 == null)"" else newI.aaa085}")
        helper.getView<TextView>(R.id.tvaaa041).setText(DoWithData.dateFormat("${newI.aae041}"))
        // A trailing .0 is dropped: 120.0 gives "120.0元", then every ".0" is removed, giving
        // "120元"; 120.5 stays "120.5元".
        helper.getView<TextView>(R.id.tvaae129).setText(if ("${newI.aae129}".endsWith(".0"))("${newI.aae129}元").replace(".0","") else ("${newI.aae129}元"))

    }

}
