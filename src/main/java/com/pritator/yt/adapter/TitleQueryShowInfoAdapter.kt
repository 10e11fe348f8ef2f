/*
 * Fills rows for title query results. Six text fields are copied straight from the item, with null
 * shown as empty text. The two date fields, pfrq and fzrq, are parsed and rewritten in the
 * yyyy-MM-dd pattern. A date that fails parsing or formatting falls back to its raw text, so the
 * date view is still filled when the source value is malformed.
 */
package com.pritator.yt.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.BaseActivity
import com.pritator.base.bean.title.TitleQueryInfoBean
import com.pritator.base.util.log.LogUtil
import com.pritator.jc.base.utils.time.TimeUtil

import java.text.SimpleDateFormat
import java.util.Locale

class TitleQueryShowInfoAdapter(
    val activity: BaseActivity,
    data: MutableList<TitleQueryInfoBean.Info>
) : BaseQuickAdapter<TitleQueryInfoBean.Info, BaseViewHolder>(
    R.layout.base_item_show_title_query, data
) {

    private val TAG = TitleQueryShowInfoAdapter::class.java.simpleName

    override fun convert(helper: BaseViewHolder?, item: TitleQueryInfoBean.Info?) {
        LogUtil.e(TAG, item)
        if (item == null) {
            return
        }

        try {
            // A null or blank value skips this block, and tv07 is cleared for that row.
            if (!item?.pfrq.isNullOrBlank()){
                // The value is parsed by TimeUtil.string2Date and formatted again with the same
                // pattern, so the text shown is whatever date string2Date produced, not the raw
                // input; any exception from either step lands in the catch below.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val pfrq = format.format(TimeUtil.string2Date("yyyy-MM-dd", item?.pfrq ?: ""))

                helper?.getView<TextView>(R.id.tv07)?.run {
                    setText(pfrq ?: "")
                }
            } else {
                helper?.getView<TextView>(R.id.tv07)?.run {
                    setText("")
                }
            }
        } catch (e: Exception) {
            // When parsing or formatting throws, the unconverted pfrq text is shown here, so tv07
            // does not keep a previous row's value.
            helper?.getView<TextView>(R.id.tv07)?.run {
                setText(item?.pfrq ?: "")
            }
        }

        // Same rule for fzrq into tv08: reformat when possible, raw text on failure, cleared
        // when blank.
        try {
            if (!item?.fzrq.isNullOrBlank()){
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val fzrq = format.format(TimeUtil.string2Date("yyyy-MM-dd", item?.fzrq ?: ""))

                helper?.getView<TextView>(R.id.tv08)?.run {
                    setText(fzrq ?: "")
                }
            } else {
                helper?.getView<TextView>(R.id.tv08)?.run {
                    setText("")
                }
            }
        } catch (e: Exception) {
            helper?.getView<TextView>(R.id.tv08)?.run {
                setText(item?.fzrq ?: "")
            }
        }

        // The Elvis fallbacks write empty text for nulls, which also clears whatever a recycled
        // row showed before.
        helper?.getView<TextView>(R.id.tv01)?.run {
            setText(item?.pfwj ?: "")
        }
        helper?.getView<TextView>(R.id.tv02)?.run {
            setText(item?.xm ?: "")
        }
        helper?.getView<TextView>(R.id.tv03)?.run {
            setText(item?.sfzh ?: "")
        }
        helper?.getView<TextView>(R.id.tv04)?.run {
            setText(item?.zgmc ?: "")
        }

        helper?.getView<TextView>(R.id.tv05)?.run {
            setText(item?.zymc ?: "")
        }

        helper?.getView<TextView>(R.id.tv06)?.run {
            setText(item?.zsbh ?: "")
        }

    }
}
