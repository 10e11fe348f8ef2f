/*
 * Entry menu for the code feature. Each of its three rounded cards opens a screen through
 * myStartActivity: the code display, the application tabs, or the explanation screen. It also
 * preloads the background drawable with Glide.
 */
package com.pritator.lib_yingtan_code.ui

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.corner.RoundCornerConstraintLayout
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R

class YingTanCodeFunSelectActivity : BaseActivity() {

    private val TAG = YingTanCodeFunSelectActivity::class.java.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<RoundCornerConstraintLayout>(R.id.rclCode).setSingleClickListener {
            myStartActivity(YingTanCodeShowActivity::class.java)
        }

        findViewById<RoundCornerConstraintLayout>(R.id.rclCodeApply).setSingleClickListener {
            myStartActivity(YingTanCodeApplyActivity::class.java)
        }

        findViewById<RoundCornerConstraintLayout>(R.id.rclCodeState).setSingleClickListener {
            myStartActivity(YingTanCodeExplainActivity::class.java)
        }

        // This only warms Glide's caches; nothing is shown here. DiskCacheStrategy.ALL keeps the
        // decoded image on disk, so a later request with matching options can be served from
        // cache.
        Glide.with(this)
            .load(R.drawable.business_bg_ying_tan_code)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()


    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_ying_tan_code)
    }


    override fun getLayoutId(): Int {
        return R.layout.business_yingtan_code_fun_select_activity
    }


}
