/*
 * Works as a full-screen picker. It takes a list of FilterListener items from the
 * "filter_list_data" extra, shows their names on a LoopView wheel, and returns the chosen item
 * with RESULT_OK under the same extra. The wheel listener stores the selected index in position,
 * and the confirm button reads it. Cancel, a touch that no view consumes, and confirm all end in
 * finish(), which plays the bottom slide animation.
 */
package com.pritator.lib_yingtan_code.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritator.base.widget.MyRecyclerView
import com.pritator.jc.base.adapter.StringAdapter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.FilterListener
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.weigan.loopview.LoopView
import java.io.Serializable
import java.util.ArrayList

class YingTanCodeFilterItemActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {


    /**
     * Stays null when the extra is missing or is not an ArrayList; the wheel is then left empty.
     */
    private var MapList: MutableList<FilterListener>? = null
    private val TAG = YingTanCodeFilterItemActivity::class.java.simpleName

    /**
     * Starts at 0, so confirming without moving the wheel returns the first item.
     */
    private var position: Int? = 0

    companion object {

        const val CODE = 258
        const val CODE_3 = 259

    }


    override fun getLayoutId(): Int {
        return R.layout.business_yingtan_code_filter_item_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stretching the window to full screen lets taps outside the panel reach onTouchEvent.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<MyRecyclerView>(R.id.rv_filter_list_view).layoutManager =
            LinearLayoutManager(this)
        MapList =
            intent.getSerializableExtra("filter_list_data") as? ArrayList<FilterListener>
        val adapter = StringAdapter(MapList)
        findViewById<MyRecyclerView>(R.id.rv_filter_list_view).adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreComplete()



       // The empty listener makes the panel clickable, so it consumes its own touches and taps
       // inside it do not close the screen.
       findViewById< LinearLayout>(R.id.pop_layout).setOnClickListener {
        }
        findViewById<Button>(R.id.btCancel).setSingleClickListener {
            finish()
        }

        findViewById<Button>(R.id.btConfirm).setSingleClickListener {
                // If no list was supplied, or it is empty, confirm does nothing and the screen stays open.
                if (!MapList.isNullOrEmpty()) {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("filter_list_data", MapList!![position!!] as Serializable)
                    )
                    finish()

                }
        }

        val list: MutableList<String> = ArrayList()
        findViewById<LoopView>(R.id.loopView).setItemsVisibleCount(5)
        MapList?.let {
            // Names are copied in list order, so wheel index i always refers to MapList[i].
            for (i in MapList!!.indices) {
                list.add(MapList!![i].name)
            }
        }
        findViewById<LoopView>(R.id.loopView).setItems(list)
        findViewById<LoopView>(R.id.loopView).setListener { i ->
            LogUtil.e(TAG, "it = $i")
            position = i
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }



    /**
     * 监听点击空白处关闭界面
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch that reaches the activity closes it at once, even a plain touch-down.
        finish()
        return true
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish() so the exit animation applies to every path that closes
        // the screen.
        overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        ) //后面的参数是finish事的动画效果
    }


}
