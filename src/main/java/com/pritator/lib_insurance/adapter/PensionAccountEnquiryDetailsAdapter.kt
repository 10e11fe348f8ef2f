/*
 * Binds each pension account enquiry detail record to one row of a list layout, filling seven text
 * views with four amounts, one text field and two formatted dates. The quick adapter calls convert
 * once per row with the list item, which is cast to the detail entity, so the list must hold only
 * that type. Null fields become empty strings rather than the text "null".
 */
package com.pritator.lib_insurance.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.data.DoWithData
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.PensionAccountEnquiryDetailsEntity

/**
 *养老金账户查询明细数据适配器
 */
class PensionAccountEnquiryDetailsAdapter(data: List<Any>, activity: Activity) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_pension_account_enquiry_item, data as MutableList<Any>) {

    /**
     * Set from the constructor argument; convert does not read it.
     */
    var activity: Activity

    init {
        this.activity = activity
    }

    override fun convert(helper: BaseViewHolder, i: Any?) {
        /** 实体类*/
        val newI: PensionAccountEnquiryDetailsEntity.Data = i as PensionAccountEnquiryDetailsEntity.Data
        LogUtil.i(TAG,"PensionAccountEnquiryDetailsAdapter()  newI",newI)
        newI?.let {
            // Amount fields always get the fixed suffix, so a null aae023 shows the suffix alone.
            helper.getView<TextView>(R.id.tvaae023).setText("${if (it.aae023 == null)"" else "${it.aae023}"}\u5143")
            helper.getView<TextView>(R.id.tvaae021).setText("${if (it.aae021 == null)"" else "${it.aae021}"}\u5143")
            helper.getView<TextView>(R.id.tvaaa020).setText("${if (it.aae020 == null)"" else "${it.aae020}"}\u5143")
            helper.getView<TextView>(R.id.tvaaa022).setText("${if (it.aae022 == null)"" else "${it.aae022}"}\u5143")
            helper.getView<TextView>(R.id.tvaaa115).setText(if (it.aaa115 == null)"" else it.aaa115)

            helper.getView<TextView>(R.id.tvaae003).setText(DoWithData.dateFormat(if (it.aae003 == null)"" else it.aae003))
            helper.getView<TextView>(R.id.tvaae239).setText(DoWithData.dateFormat(if (it.aae239 == null)"" else it.aae239))

        }

    }
}
