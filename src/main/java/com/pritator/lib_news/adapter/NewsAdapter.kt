/*
 * Binds each News item into a news_item_ssc row for a BaseQuickAdapter list: the title and
 * creation time go into text views, and the thumbnail is loaded through Glide with the activity as
 * its lifecycle owner. Rows without a usable thumbnail have any earlier Glide load cleared, so a
 * recycled row does not show a stale picture.
 */
package com.pritator.lib_news.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.lib_news.R
import com.pritator.lib_news.bean.news.News

/**
 * 要闻
 */
class NewsAdapter(data: List<News>?, var activity: Activity) :
    BaseQuickAdapter<News, BaseViewHolder>(R.layout.news_item_ssc, data as MutableList<News>?) {

    override fun convert(helper: BaseViewHolder, item: News?) {

        item?.apply {
            helper.apply {
                // A null title or time becomes empty text, which overwrites whatever a recycled
                // row held.
                this.getView<TextView>(R.id.tvTitle).text = title ?: ""
                this.getView<TextView>(R.id.tvTime).text = createTime ?: ""
                if (!thumbUrl.isNullOrBlank() && getView<ImageView>(R.id.ivNewsPic) != null) {
                    val url = thumbUrl
                    showPic(url, getView<ImageView>(R.id.ivNewsPic))
                } else {
                    getView<ImageView>(R.id.ivNewsPic)?.let { Glide.clear(it) }
                }
            }
        }
    }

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
