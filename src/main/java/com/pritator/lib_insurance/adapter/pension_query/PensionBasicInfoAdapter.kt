/*
 * Fills one row of the pension basic information list from each PensionBasicInfoEntity.Data item
 * that the quick adapter hands to convert. The raw item is cast, so a list holding any other type
 * fails with ClassCastException when the row is bound. Each null field is shown as an empty
 * string. The date goes through DoWithData.dateFormat, and the account number goes through
 * JavaStringTool.replaceBankCardNo.
 */
package com.pritator.lib_insurance.adapter.pension_query

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.data.DoWithData
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.pension_query.PensionBasicInfoEntity

class PensionBasicInfoAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_pension_basic_info_item, data) {

    override fun convert(helper: BaseViewHolder, i: Any?) {
        /** 实体类*/
        val newI: PensionBasicInfoEntity.Data = i as PensionBasicInfoEntity.Data
        LogUtil.e("PensionBasicInfoAdapter"," newI = ",newI)
        newI?.let {
            helper.getView<TextView>(R.id.tvaic161).setText(if (it.aic161 == null)"" else it.aic161)
            helper.getView<TextView>(R.id.tvaic162).setText(DoWithData.dateFormat(if (it.aic162 == null)"" else it.aic162))
            // Unlike the other fields, an empty string also counts as missing here, so a bare 元 is
            // never shown; "300" becomes "300元".
            helper.getView<TextView>(R.id.tvaic035).setText(if (it.eic035 == null || it.eic035 == "")"" else "${it.eic035}元")
            helper.getView<TextView>(R.id.tvaae010).setText(JavaStringTool.replaceBankCardNo(if (it.aae010 == null)"" else it.aae010))
            helper.getView<TextView>(R.id.tvaaz065).setText(if (it.aaz065 == null)"" else it.aaz065)
            helper.getView<TextView>(R.id.tvaae140).setText(if (it.aae140 == null)"" else it.aae140)
            helper.getView<TextView>(R.id.tvaae140MC).setText(if (it.aae140MC == null)"" else it.aae140MC)
            helper.getView<TextView>(R.id.tvaae116).setText(if (it.aae116MC == null)"" else it.aae116MC)
            helper.getView<TextView>(R.id.tvaae116MC).setText(if (it.aae116MC == null)"" else it.aae116MC)
        }

    }
}
