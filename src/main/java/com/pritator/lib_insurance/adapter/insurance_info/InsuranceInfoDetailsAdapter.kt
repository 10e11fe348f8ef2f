package com.pritator.lib_insurance.adapter.insurance_info

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.data.DoWithData
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.insurance_info.InsurancePersonalBean

class InsuranceInfoDetailsAdapter(data: MutableList<Any>) :
        BaseQuickAdapter<Any, BaseViewHolder>
        (R.layout.business_insurance_info_query_item, data) {
    /**
     * Every item must be an InsurancePersonalBean; another type or null throws at the cast.
     */
    override fun convert(helper: BaseViewHolder, i: Any?) {
        (i as InsurancePersonalBean)?.apply {
            helper.getView<TextView>(R.id.tvaac001).text = aac001 ?: ""//医疗保险口径 使用
            helper.getView<TextView>(R.id.tvaab999).text = aab999 ?: ""//单位代码 使用

            helper.getView<TextView>(R.id.tvaab069).text = aab069 ?: ""//单位名字  使用
            helper.getView<TextView>(R.id.tvaae140).text = aae140 ?: "" //险种类型 使用
            // A null field is shown as an empty string, like the ?: ""
            // fields above.
            helper.getView<TextView>(R.id.tvaae140MC).text = "" + (this.aae140mc ?: "")
            helper.getView<TextView>(R.id.tvaae202).text = "" + (this.aae202 ?: "")//缴至年月 使用

            // A null aac030 reaches dateFormat as an empty string.
            helper.getView<TextView>(R.id.tvaac030).text = DoWithData.dateFormat("" + (aac030 ?: ""))//参保日期
            helper.getView<TextView>(R.id.tvaac008).text = "" + (this.aac008mc ?: "") //缴费状态代码
            helper.getView<TextView>(R.id.tvaac008MC).text = "" + (this.aac008mc ?: "") //缴费状态名字 使用

            helper.getView<TextView>(R.id.tvaac031).text = "" + (this.aac031mc ?: "") //人员缴费类型代码
            helper.getView<TextView>(R.id.tvaac031MC).text = "" + (this.aac031mc ?: "") //人员缴费类型名字  使用

            helper.getView<TextView>(R.id.tvaaa027).text = "" + (this.aaa027 ?: "") //参保经办机构
            helper.getView<TextView>(R.id.tvaaa129).text = "" + (this.aaa129 ?: "") //参保状态  使用
        }

    }
}
