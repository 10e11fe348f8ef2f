/*
 * Shows ride consumption records for a metro card, queried by ID number and card type. onCreate
 * sends a first query using the shared param object. The search button stores a validated ID in
 * that object and queries again, and a filter result stores the chosen card type there and calls
 * refreshData. Each request first cancels any pending call tagged with the endpoint path and shows
 * a cancellable loading dialog. On success it refills historyList in place, which is the same list
 * the lazily built adapter was given.
 */
package com.pritator.lib_metro_card.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.KeyboardUtils
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.isNonNullAndRight
import com.pritator.lib_base.limitInputForSfzhAndFirstShowKeyboardNumber
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.adapter.MetroCardPurchaseHistoryAdapter
import com.pritator.lib_metro_card.bean.CardTypeBean
import com.pritator.lib_metro_card.bean.entity.MetroCardPurchaseHistoryEntity
import com.pritator.lib_metro_card.bean.param.MetroCardPurchaseHistoryParam

import java.util.LinkedList

class MetroCardPurchaseHistoryActivity : BaseRecycleViewActivity() {
    private var adapter: MetroCardPurchaseHistoryAdapter? = null
    /**
     * Cleared and refilled rather than reassigned, so the adapter built in setRecycleViewAdapter
     * keeps pointing at the current records.
     */
    internal val historyList = LinkedList<Any>()
    /**
     * One instance is shared: the search click writes idno, the filter result writes ctype, and
     * getParam returns this same object, so each request carries the latest values of both.
     */
    private val metroCardPurchaseHistoryParam = MetroCardPurchaseHistoryParam()

    override fun getLayoutId() = R.layout.business_metro_card_purchase_history_activity

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //不做点击事件
    }

    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        // The adapter is built only once, so later calls return the same instance bound to
        // historyList.
        if (adapter == null) {
            adapter = MetroCardPurchaseHistoryAdapter(historyList, this)
            adapter?.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         findViewById<ImageView>(R.id.ivArrow).visibility = View.INVISIBLE
        // This first query runs before the user has entered an ID, so idno holds whatever the
        // param object starts with.
        request(this.getParam())//进入页面先刷一次
        findViewById<TextView>(R.id.tvCardType).text = metroCardPurchaseHistoryParam.cardName
        findViewById<TextView>(R.id.tvPHSearchRechargeData).setSingleClickListener {
            // The query is re-sent only when the ID field passes isNonNullAndRight; otherwise
            // nothing is copied or requested.
            if (findViewById<EditText>(R.id.cePHVirtualSfzh).isNonNullAndRight(this)) {
                metroCardPurchaseHistoryParam.idno = findViewById<EditText>(R.id.cePHVirtualSfzh).text.toString()
                request(this.getParam())
            }
        }

        findViewById<FrameLayout>(R.id.flPHVirtualContainer).setSingleClickListener {
            // Tapping the surrounding container moves focus to the ID field and opens the keyboard
            // for it.
            findViewById<EditText>(R.id.cePHVirtualSfzh).requestFocus()
            KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.cePHVirtualSfzh))
        }
        findViewById<EditText>(R.id.cePHVirtualSfzh).limitInputForSfzhAndFirstShowKeyboardNumber()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any query still tagged with the endpoint path when the screen is destroyed.
        cancelTag()
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("乘车消费记录")
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
    }

    fun getParam(): MetroCardPurchaseHistoryParam {
        return metroCardPurchaseHistoryParam
    }

    private fun request(p: MetroCardPurchaseHistoryParam) {
        // Drops any earlier query with the same tag before sending this one, so two responses do
        // not both try to fill the list.
        cancelTag()
        // The dialog's cancel listener also cancels the tag, so dismissing the dialog abandons the
        // query.
        showLoadingDialog(true, false, resources.getString(R.string.base_business_searching), DialogInterface.OnCancelListener {
            cancelTag()
        })
        LogUtil.e(TAG, "MetroCardParam = ", p)
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage("/sisp/iface/bus/queryComsumeRecord", p, MetroCardPurchaseHistoryEntity::class.java,
                    object : OkGoRequestCallback<MetroCardPurchaseHistoryEntity>() {
                        override fun onSuccess(t: MetroCardPurchaseHistoryEntity) {
                            dismissLoadingDialog()
                            mSwipeRefreshLayout?.isRefreshing = false
                            LogUtil.e(TAG, "onSuccess")
                            LogUtil.e(TAG, "Any = ", t)
                            // A response is used only when isSuccess is true and data is non-null.
                            // Otherwise the server message, or empty text if it is null, is shown
                            // in an error dialog and the old list stays as it was.
                            if (t.isSuccess && t.data != null) {
                                // Clearing before addAll replaces earlier results instead of
                                // appending to them, and the full new size is passed on to
                                // setListData2.
                                historyList.clear()
                                historyList.addAll(t.data)
                                setListData2(historyList, historyList.size, true)

                            } else {
                                ErrorDoWith(this@MetroCardPurchaseHistoryActivity).needFailPic()
                                        .setMessage(t.message ?: "").needFailPic()
                                        .show()
                            }
                        }

                        // Network or parsing failures close the loading dialog and show the
                        // throwable's message, or empty text if it is null; historyList is not
                        // changed.
                        override fun onError(throwable: Throwable?) {
                            dismissLoadingDialog()
                            LogUtil.e(TAG, "throwable = ", throwable)
                            ErrorDoWith(this@MetroCardPurchaseHistoryActivity)
                                    .setMessage(throwable?.message ?: "").needFailPic()
                                    .show()
                        }
                    })
        }
    }

    private fun cancelTag() {
        // The endpoint path serves as the cancel tag, matching the path used in request.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryComsumeRecord")
    }

    internal val TAG = MetroCardPurchaseHistoryActivity::class.java.simpleName
    //筛选之后的结果
    internal val requestDataLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The filter screen returns a CardTypeBean under the same "filter_list_data" key that
            // carried the options. A missing extra gives null, and then nothing is changed.
            val intentResult = result.data?.getSerializableExtra("filter_list_data") as CardTypeBean?
            intentResult?.let {
                findViewById<TextView>(R.id.tvCardType).text = intentResult.cardName
                // Storing ctype in the shared param makes both the refresh and later searches use
                // the chosen card type.
                metroCardPurchaseHistoryParam.ctype = intentResult.ctype
                refreshData()
            }
        }
    }
}
