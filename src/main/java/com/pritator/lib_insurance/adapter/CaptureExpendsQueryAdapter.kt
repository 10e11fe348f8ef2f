/*
 * Fills each row of a fee-query list from a Data record: date, company, insurance type, payment
 * base, payment amount and an account field. Items are typed Any and cast to Data in convert.
 * insuranceType is a lambda that is called on every bind, so every row shows whatever type it
 * returns at that moment.
 */
package com.pritator.lib_insurance.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.fee_query.Data

class CaptureExpendsQueryAdapter(data: List<Any>, var activity: Activity, var insuranceType:()->String) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_capture_expends_query_item, data as MutableList<Any>) {

    override fun convert(helper: BaseViewHolder, i: Any?) {
        // Any item that is not a Data throws ClassCastException at this cast.
        var data = i as Data
        helper.getView<TextView>(R.id.tvDate).text=data.aae003?:""
        helper.getView<TextView>(R.id.tvCompanyName).text=data.aab069?:""
        helper.getView<TextView>(R.id.tvInsuranceType).text=insuranceType.invoke()
        // A null aae180 leaves only the unit, so the text becomes "元".
        helper.getView<TextView>(R.id.tvPaymentBase).text="${data.aae180 ?: ""}元"
        helper.getView<TextView>(R.id.tvPaymentAmount).text="${data.aae019 ?: ""}元"
        helper.getView<TextView>(R.id.tvWhether2Account).text="${data.aae078 ?: ""}"
    }
}
