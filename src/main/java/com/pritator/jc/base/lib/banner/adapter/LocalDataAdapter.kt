/*
 * Shows a fixed set of four banner drawables in a RecyclerView and reports taps on them by
 * position. onCreateViewHolder inflates the item layout, ViewHolder finds its image view, and
 * onBindViewHolder fills it and wires the click to the OnClickListener given to the constructor.
 */
package com.pritator.jc.base.lib.banner.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ldw.project.lib_electronicssc.R
import com.pritator.base.widget.SingleClickListener

class LocalDataAdapter
/**
 *　构造函数
 *
 * @param activity 　上下文
 * @param listener 　点击监听器
 */
(private val activity: Activity, private var listener: OnClickListener) : RecyclerView.Adapter<LocalDataAdapter.ViewHolder>() {

    // The two drawables alternate, and the array size alone sets getItemCount, so adding an entry
    // here adds a page.
    private val images = intArrayOf(R.drawable.essc_bg_banner_01, R.drawable.essc_bg_banner_02, R.drawable.essc_bg_banner_01, R.drawable.essc_bg_banner_02)

    /**
     * 点击监听器
     */
    interface OnClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.essc_item_image_over, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageView.setImageResource(images[position])
        holder.imageView.tag = position
        // The position captured at bind time is what the listener receives, so it always matches
        // an index into images.
        holder.imageView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                listener.onClick(position)
            }
        })
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView

        init {
            imageView = itemView.findViewById<View>(R.id.image) as ImageView
        }
    }

}
