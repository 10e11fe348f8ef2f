/*
 * Shows a full-screen list of strings received under "filter_list_data" and returns the tapped
 * string with RESULT_OK under that same key. StringFilterAdapter displays the list, and this
 * activity handles its item clicks. Tapping vSpace, or any touch that no child view consumes,
 * closes the screen without setting a result. Taps on pop_layout are swallowed. Every exit goes
 * through finish, which applies the slide animation.
 */
package com.pritator.lib_metro_card.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.widget.MyRecyclerView
import com.pritator.jc.base.base.BaseActivity
import com.pritator.lib_metro_card.adapter.StringFilterAdapter

/**
 *@Desc: 筛选对话框
 */
class FilterItemStringActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {

    private var rv_filter_list_view : MyRecyclerView? = null
    private var pop_layout : View? = null
    private var vSpace : View? = null

    private var MapList: List<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.essc_dialog_popwindow_filter_view

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both sides are MATCH_PARENT, so the dialog fills the screen and taps outside the
        // list reach vSpace or onTouchEvent.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rv_filter_list_view = findViewById<MyRecyclerView>(R.id.rv_filter_list_view)
        pop_layout = findViewById(R.id.pop_layout)
        vSpace = findViewById(R.id.vSpace)

        rv_filter_list_view?.layoutManager = LinearLayoutManager(this)
        // If the extra is missing, the cast fails and the activity crashes here.
        MapList = intent.getSerializableExtra("filter_list_data") as ArrayList<String>
        val adapter = StringFilterAdapter(MapList)
        rv_filter_list_view?.adapter = adapter
        adapter.onItemClickListener = this
        adapter.loadMoreComplete()

        // 消费点击事件，不关闭界面
        pop_layout?.setOnClickListener {

        }
        vSpace?.setOnClickListener {
            finish()
        }

        // The spacer stays visible only for lists of 0 to 3 items. For example, 2 items give
        // VISIBLE and 5 give GONE. A null list makes every comparison true, so it also gives GONE.
        if (MapList?.size != 0 && MapList?.size != 1 && MapList?.size != 2 && MapList?.size != 3) {
            vSpace?.visibility = View.GONE
        } else {
            vSpace?.visibility = View.VISIBLE
        }
    }

    /**
     * This handler only receives touches that no view consumed, so it dismisses the screen on taps
     * outside the list.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        finish()
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var intent = Intent()
        // The position indexes the same list the adapter shows, so the returned string is the
        // tapped one.
        intent.putExtra("filter_list_data", MapList?.get(position))

        setResult(Activity.RESULT_OK, intent)
        // 设置解除返回动画
        finish()
    }

    /**
     * The transition must be set right after super.finish, so every close path gets the slide
     * animation.
     */
    override fun finish() {
        super.finish()
        // 设置解除对话框时，界面出来的效果
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    companion object {
        const val CODE = 0x102
        const val CODE_3 = 0x103
    }

}
