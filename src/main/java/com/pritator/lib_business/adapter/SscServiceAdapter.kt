/*
 * Shows service points as list rows and turns each row's two buttons into a navigation callback
 * and a phone dial. convert casts each item to SscServiceBean and fills the name, distance, phone
 * and address. The navigate button passes the row position back to the owner through MyInterface.
 * The dial button reads the number back from the row's bound phone TextView.
 */
package com.pritator.lib_business.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.utils.NoUnderlineSpanUtil
import com.pritator.lib_business.R
import com.pritator.lib_business.bean.SscServiceBean

/**
 * Every item in data must be a SscServiceBean, because convert casts each one without checking.
 */
class SscServiceAdapter(data: List<Any>?, var activity: Activity, var l: MyInterface) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_bureau_address_item, data as MutableList<Any>) {

    interface MyInterface {
        fun onNavigation(position: Int)
    }

    override fun convert(helper: BaseViewHolder, i: Any?) {

        val bean = i as SscServiceBean

        with(bean) {
            // Numbers rows from 1. For example, the row at layoutPosition 0 with name X reads
            // "1.X".
            helper.getView<TextView>(R.id.tvName).text = "${(helper.layoutPosition + 1)}.$name"

            // Null fields become empty text, so a recycled row never keeps the previous bean's
            // values.
            helper.getView<TextView>(R.id.tvDistance).text = distince ?: ""
            helper.getView<TextView>(R.id.tv_bank_phone).text = phone ?: ""
            helper.getView<TextView>(R.id.tv_bank_address).text = address ?: ""

        }

        NoUnderlineSpanUtil.changeTextStyle(helper.getView<TextView>(R.id.tv_bank_phone))
        // A new listener is set on every bind and replaces the one from the view's earlier row.
        // The position is read when the click happens, not when the row is bound.
        helper.getView<Button>(R.id.btArrive).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // 点击了到这去
                l.onNavigation(helper.layoutPosition)
            }
        })

        helper.getView<Button>(R.id.btMakePhoneCall).setOnClickListener(object : SingleClickListener() {
            // Builds the tel: URI from the phone text shown in the row. ACTION_DIAL opens the
            // dialer with the number filled in but does not place the call.
            override fun onSingleClick(v: View?) {
                // 拨打服务电话
                val i = Intent(Intent.ACTION_DIAL , Uri.parse("tel:" + helper.getView<TextView>(R.id.tv_bank_phone).text))
                activity.startActivity(i)
            }
        })

    }

    /**
     * Loads url into iv with a center crop. It skips the memory cache, so each load comes from the
     * disk cache or the network. The error drawable is shown if the load fails.
     */
    fun showPic(url: String, iv: ImageView) {

        Glide.with(activity)
                .load(url)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.base_bg_test1)
                .into(iv)
    }


}
