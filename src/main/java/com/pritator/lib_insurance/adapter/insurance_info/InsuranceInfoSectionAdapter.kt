/*
 * Renders a mixed list in which String items become section headers and InsurancePersonalBean
 * items become cards, both inflated from the one business_insurance_info_section_item layout.
 * convert picks the kind by runtime type and toggles ll_header and card_root, so a view reused
 * from the other kind shows only the matching part. bindCard then fills the card's TextViews.
 */
package com.pritator.lib_insurance.adapter.insurance_info

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.data.DoWithData
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.insurance_info.InsurancePersonalBean

/**
 * 参保情况 - 分区列表适配器
 *
 * 通过 Object 类型区分分组标题（String）和卡片数据（InsurancePersonalBean）
 */
class InsuranceInfoSectionAdapter(data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_insurance_info_section_item, data) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val llHeader = helper.getView<View>(R.id.ll_header)
        val cardContainer = helper.getView<View>(R.id.card_root)

        // An item that is neither a String nor an InsurancePersonalBean matches no branch, so its
        // views keep whatever the last bind left.
        when (item) {
            is String -> {
                // Both visibilities are set on each bind because views are recycled. Setting only
                // one would let a previous card or header stay visible.
                llHeader.visibility = View.VISIBLE
                cardContainer.visibility = View.GONE
                helper.getView<TextView>(R.id.tv_header).text = item
            }
            is InsurancePersonalBean -> {
                llHeader.visibility = View.GONE
                cardContainer.visibility = View.VISIBLE
                bindCard(helper, item)
            }
        }
    }

    /**
     * Every card field is written on each call, turning nulls into empty strings, so no text from
     * a previously bound bean survives recycling. The tvaac008 and tvaac008MC pair both show
     * aac008mc, and the tvaac031 pair both show aac031mc.
     */
    private fun bindCard(helper: BaseViewHolder, newI: InsurancePersonalBean) {
        helper.getView<TextView>(R.id.tvaac001).text = newI.aac001 ?: ""
        helper.getView<TextView>(R.id.tvaab999).text = newI.aab999 ?: ""
        helper.getView<TextView>(R.id.tvaab069).text = newI.aab069 ?: ""
        helper.getView<TextView>(R.id.tvaae140).text = newI.aae140 ?: ""
        helper.getView<TextView>(R.id.tvaae140MC).text = newI.aae140mc ?: ""
        helper.getView<TextView>(R.id.tvaae202).text = newI.aae202 ?: ""
        // A null aac030 reaches DoWithData.dateFormat as an empty string.
        helper.getView<TextView>(R.id.tvaac030).text = DoWithData.dateFormat(newI.aac030 ?: "")
        helper.getView<TextView>(R.id.tvaac008).text = newI.aac008mc ?: ""
        helper.getView<TextView>(R.id.tvaac008MC).text = newI.aac008mc ?: ""
        helper.getView<TextView>(R.id.tvaac031).text = newI.aac031mc ?: ""
        helper.getView<TextView>(R.id.tvaac031MC).text = newI.aac031mc ?: ""
        helper.getView<TextView>(R.id.tvaaa027).text = newI.aaa027 ?: ""
        helper.getView<TextView>(R.id.tvaaa129).text = newI.aaa129 ?: ""
    }
}
