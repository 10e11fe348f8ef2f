/*
 * Binds each subsidy category entry into a selectable row and forwards taps to a caller-supplied
 * ClickListener. SelectSubsidyLargeTypeDialogBuilder builds this adapter and passes itself in, so
 * each tap reports both the tapped row position and that builder.
 */
package com.pritator.yt.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.BaseActivity
import com.pritator.base.bean.subsidy.SubsidyLargeTypeBean
import com.pritator.base.util.log.LogUtil
import com.pritator.base.widget.SingleClickListener
import com.pritator.yt.builder.SelectSubsidyLargeTypeDialogBuilder

class SubsidyLargeTypeAdapter(
    val activity: BaseActivity?,
    data: MutableList<SubsidyLargeTypeBean.Info>,
    var clickListener: ClickListener?,
    var builder: SelectSubsidyLargeTypeDialogBuilder
) : BaseQuickAdapter<SubsidyLargeTypeBean.Info, BaseViewHolder>(
    R.layout.essc_item_select_subsidy, data
) {

    private val TAG = SubsidyLargeTypeAdapter::class.java.simpleName

    /**
     * Runs for each bound row, and a null item leaves the row untouched.
     */
    override fun convert(helper: BaseViewHolder?, item: SubsidyLargeTypeBean.Info?) {
        LogUtil.e(TAG, item)
        if (item == null) {
            return
        }

        helper?.getView<TextView>(R.id.tvItemName)?.run {
            setText(item.projectName ?: "")
        }

        helper?.getView<TextView>(R.id.tvItemName)?.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // layoutPosition is read at tap time rather than at bind time, so it matches the
                // row's current place; a null holder would report position 0.
                clickListener?.select(helper?.layoutPosition ?: 0, builder)
            }
        })
    }

    interface ClickListener {
        fun select(position: Int, builder: SelectSubsidyLargeTypeDialogBuilder)
    }
}
