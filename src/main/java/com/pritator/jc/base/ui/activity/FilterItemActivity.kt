/*
 * Shows a full-screen list of filter entries passed in through the intent and returns the one the
 * user picks. initView reads the "filter_list_data" extra into MapList and binds it to a
 * StringAdapter. An item click puts the chosen entry back under that same key with RESULT_OK. Taps
 * on the spacer or on any area no view consumes close the screen without a result, and every close
 * path goes through finish, which plays the slide animation.
 */
package com.pritator.jc.base.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ldw.project.lib_electronicssc.R
import com.pritator.jc.base.adapter.StringAdapter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.FilterListener

import kotlinx.android.synthetic.main.essc_dialog_popwindow_filter_view.*

import java.io.Serializable

/**
 * 筛选Activity
 */
class FilterItemActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {

    private var MapList: List<FilterListener>? = null

    override fun getLayoutId(): Int {
        return R.layout.essc_dialog_popwindow_filter_view
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rv_filter_list_view.layoutManager = LinearLayoutManager(this)
        val list = intent.getSerializableExtra("filter_list_data")
        MapList = list as ArrayList<FilterListener>
        val adapter = StringAdapter(MapList)
        rv_filter_list_view.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreComplete()
        // The empty listener makes the panel clickable so it consumes touches; without it they
        // would fall through to onTouchEvent and close the screen.
        pop_layout.setOnClickListener {
            //do nothing
        }

        vSpace.setOnClickListener {
            finish()
        }

        /**
         *如果数据不超过两条则要拉伸顶部空间，否则不需要
         */
        if (MapList?.size == 0 || MapList?.size == 1 || MapList?.size == 2) {
            vSpace.visibility = View.VISIBLE
        } else {
            vSpace.visibility = View.GONE
        }
    }

    /**
     * Runs only for touches no view consumed, so tapping outside the list dismisses the screen
     * with no result set.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        finish()
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent()
        // The entry is looked up by the clicked position in MapList, which is the same list the
        // adapter shows.
        intent.putExtra("filter_list_data", MapList?.get(position) as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide transition applies to this closing screen.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    companion object {

        const val CODE = 0x102
        const val CODE_3 = 0x103
    }
}
