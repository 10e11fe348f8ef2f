/*
 * Binds each payment-detail row to its item layout. Each untyped item is cast to
 * ProvideDetailsEntity.Data. The two date fields go through DoWithData.dateFormat, the amount gets
 * a 元 suffix, and the two aae117 fields are shown as they are.
 */
package com.pritator.lib_insurance.adapter.pension_query

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.data.DoWithData
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.pension_query.ProvideDetailsEntity

/**
 * 发放明细 适配器
 */
class ProvideDetailsAdapter(data: List<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_pension_provide_details_item, data) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Every item in the list must be a ProvideDetailsEntity.Data, or this cast throws. For the
        // amount, a value printing as "1200.0" is shown as "1200元", and "1200.5" as "1200.5元".
        val datasBean = item as ProvideDetailsEntity.Data
        (helper.getView(R.id.tvaae002) as TextView).text = DoWithData.dateFormat(datasBean.aae002.toString())
        (helper.getView(R.id.tvaae208) as TextView).text = DoWithData.dateFormat(datasBean.aae208.toString())
        (helper.getView(R.id.tvaae019) as TextView).text = if (datasBean.aae019.toString().endsWith(".0")) "${datasBean.aae019}元".replace(".0", "") else "${datasBean.aae019}元"
        (helper.getView(R.id.tvaae117) as TextView).text = datasBean.aae117
        (helper.getView(R.id.tvaae117MC) as TextView).text = datasBean.aae117mc
    }
}
