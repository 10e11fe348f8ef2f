/*
 * Binds one InstanceInfoQueryEntity.Data per row into the business_social_information_query_item
 * layout, with one TextView per field. A null field is shown as an empty string. aac002, aac003
 * and aaz500 are masked through JavaStringTool, while aac005, aac006 and aac007 are converted
 * through DoWithData.
 */
package com.pritator.lib_insurance.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.data.DoWithData
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity

class InformationQueryAdapter(data: MutableList<Any>, var activity: Activity) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_social_information_query_item, data) {
    /**
     * Called by BaseQuickAdapter for each bound row. The item is cast straight to
     * InstanceInfoQueryEntity.Data, so the list must hold only that type.
     */
    override fun convert(helper: BaseViewHolder, i: Any?) {
        (i as InstanceInfoQueryEntity.Data)?.apply {

            helper.getView<TextView>(R.id.tvaac001).text = aac001 ?: ""
            helper.getView<TextView>(R.id.tvaac999).text = aac999 ?: ""
            helper.getView<TextView>(R.id.tvaac002).text = JavaStringTool.replaceIdNum3(aac002 ?: "")
            helper.getView<TextView>(R.id.tvaac003).text = JavaStringTool.replaceName(aac003 ?: "")
            helper.getView<TextView>(R.id.tvaac004).text = aac004 ?: ""
            // The code in aac005 is turned into display text by DoWithData.getNationName, and a
            // missing code passes an empty string.
            helper.getView<TextView>(R.id.tvaac005).text = DoWithData.getNationName(aac005 ?: "")
            helper.getView<TextView>(R.id.tvaac006).text = DoWithData.dateFormat(aac006 ?: "")//出生日期
            val aaz500 = aaz500 ?: ""
            val tv = helper.getView<TextView>(R.id.tvaaz500)
            // The length picks the masking helper: an 18-character value goes to replaceIdNum3,
            // and a 10-character or empty value goes to replaceSscNo.
            tv.text = if (aaz500.length > 16) JavaStringTool.replaceIdNum3(aaz500) else JavaStringTool.replaceSscNo(aaz500)//身份证号码

            helper.getView<TextView>(R.id.tvaac007).text = DoWithData.dateFormat(aac007 ?: "")//参加工作日期
            helper.getView<TextView>(R.id.tvaac084).text = aac084 ?: ""//灵活就业类型
            helper.getView<TextView>(R.id.tvaac084MC).text = aac084MC ?: ""//灵活就业类型名称
            helper.getView<TextView>(R.id.tvaab999).text = aab999 ?: ""//工作单位编码
            helper.getView<TextView>(R.id.tvaab004).text = aab004 ?: ""//工作单位经办机构编码aab004
            helper.getView<TextView>(R.id.tvaae006).text = aae006 ?: ""//工作单位经办机构名称
            // Elvis binds tighter than ==, so this compares (isflag ?: "") with "1". Only "1"
            // shows 企业, and null or any other value shows 机关.
            helper.getView<TextView>(R.id.tvisflag).text = if (isflag ?: "" == "1") "企业" else "机关"

        }
    }
}
