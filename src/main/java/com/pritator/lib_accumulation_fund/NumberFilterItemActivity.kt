/*
 * A full-screen popup picker for one account: it reads the account list passed under
 * "filter_list_data" and shows it in a RecyclerView. Tapping a row returns that account under the
 * same key with RESULT_OK. A touch outside the content card closes it with no result. Every exit
 * goes through finish, which plays a bottom slide animation.
 */
package com.pritator.lib_accumulation_fund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritator.base.widget.MyRecyclerView
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_accumulation_fund.adapter.NumberFilterAdapter
import com.pritator.lib_accumulation_fund.bean.accumulation.Gjjxx
import com.pritator.lib_business.R

class NumberFilterItemActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {

    /**
     * Null when the caller passed no list; onItemClick indexes into it with the adapter's
     * position.
     */
    private var MapList: List<Gjjxx>? = null

    override fun getLayoutId() = R.layout.business_number_dialog_popwindow_filter_view

    override fun initView(savedInstanceState: Bundle?) {
        // Filling the window lets touches outside the card reach onTouchEvent.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val rv_filter_list_view: MyRecyclerView = findViewById(R.id.rv_filter_list_view)
        rv_filter_list_view.layoutManager = LinearLayoutManager(this)
        MapList = intent.getParcelableArrayListExtra<Gjjxx>("filter_list_data")
        val categoryAdapter = NumberFilterAdapter(MapList)
        rv_filter_list_view.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener(this)
        categoryAdapter.loadMoreComplete()
        // 拦截弹窗内容区域的点击，避免关闭
        findViewById<RoundCornerLinearLayout>(R.id.pop_layout).setOnClickListener {

        }
    }

    /**
     * Taps on the card are consumed by its empty click listener, so only touches elsewhere get
     * here. No result is set, so the caller receives RESULT_CANCELED.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //点击区域外 dismiss
        finish()
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        intent.putExtra("filter_list_data", MapList?.get(position))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the animation applies to this exit, both on selection and on
        // dismissal.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }
}
