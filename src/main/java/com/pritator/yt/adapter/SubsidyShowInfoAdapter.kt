/*
 * Fills read-only rows describing subsidy records. Each row shows the holder's account name and
 * sfzh, taken from the application object rather than the item, followed by the record's own
 * fields. The first row hides its divider line, so lines are drawn only between rows.
 */
package com.pritator.yt.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.BaseActivity
import com.pritator.base.BaseApplication
import com.pritator.base.bean.subsidy.SubsidyInfoBean
import com.pritator.base.util.log.LogUtil

class SubsidyShowInfoAdapter(
    val activity: BaseActivity?,
    data: MutableList<SubsidyInfoBean.Info>
) : BaseQuickAdapter<SubsidyInfoBean.Info, BaseViewHolder>(
    R.layout.essc_item_show_subsidy, data
) {

    private val TAG = SubsidyShowInfoAdapter::class.java.simpleName

    override fun convert(helper: BaseViewHolder?, item: SubsidyInfoBean.Info?) {
        LogUtil.e(TAG, item)
        if (item == null) {
            return
        }

        // Both branches are needed because rows are recycled: a reused view that was once row 0
        // would otherwise keep its divider hidden.
        if (helper?.layoutPosition == 0) {
            helper?.getView<View>(R.id.vLine)?.visibility = View.GONE
        } else {
            helper?.getView<View>(R.id.vLine)?.visibility = View.VISIBLE
        }

        helper?.getView<TextView>(R.id.tv01)?.run {
            // activity must be non-null and its application must be a BaseApplication, or the !!
            // and the cast throw; these two values are the same on every row.
            setText(((activity!!.application) as BaseApplication).accountName)
        }
        helper?.getView<TextView>(R.id.tv02)?.run {
            setText(((activity!!.application) as BaseApplication).sfzh)
        }

        helper?.getView<TextView>(R.id.tv03)?.run {
            setText(item.instName)
        }
        helper?.getView<TextView>(R.id.tv04)?.run {
            setText(item.projName)
        }
        helper?.getView<TextView>(R.id.tv05)?.run {
            setText(item.projNameItem)
        }
        helper?.getView<TextView>(R.id.tv06)?.run {
            setText(item.address)
        }
        helper?.getView<TextView>(R.id.tv07)?.run {
            setText(item.amt.toString())
        }
        helper?.getView<TextView>(R.id.tv08)?.run {
            setText(item.period)
        }
        helper?.getView<TextView>(R.id.tv09)?.run {
            setText(item.restatus)
        }
        helper?.getView<TextView>(R.id.tv10)?.run {
            setText(item.issueDate)
        }
    }
}
