/*
 * Displays query results passed in by the launching screen through the intent extra
 * "filter_list_data", in the recycler view supplied by the base activity. The items are copied
 * into infoList, which the adapter wraps, so the adapter and setListData2 work on the same list. A
 * query to the person-info endpoint is tagged by its path. cancelTAG uses that tag to drop a call
 * in flight before a new request and when the screen is destroyed.
 */
package com.pritator.lib_insurance.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.InformationQueryAdapter
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.param.InstanceInfoQueryParam
import java.util.LinkedList

/**
 * 信息查询页面
 */
class InformationQueryActivity : BaseRecycleViewActivity() {

    private val TAG: String = InformationQueryActivity::class.java.simpleName

    /**
     * Built on the first setRecycleViewAdapter call and returned again on later calls.
     */
    private var adapter: InformationQueryAdapter? = null

    /**
     * Typed as Any to match the BaseQuickAdapter<Any, BaseViewHolder> type that
     * setRecycleViewAdapter returns.
     */
    private val infoList = LinkedList<Any>()

    override fun getLayoutId(): Int = R.layout.business_social_information_query_activity

    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        if (adapter == null) {
            adapter = InformationQueryAdapter(infoList, this)
            adapter?.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(getString(R.string.base_business_social_information_query))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // When the extra is missing this is null, so the list stays empty and nothing is passed to
        // setListData2.
        var instanceInfoQueryList = getIntent().getParcelableArrayListExtra<Parcelable>("filter_list_data")
        if (instanceInfoQueryList != null) {
            infoList.addAll(instanceInfoQueryList)
            setListData2(infoList, infoList.size, true)
            // Posted so the scroll runs after the recycler view has taken in the new data.
            mRecyclerView?.post(Runnable {
                mRecyclerView?.scrollToPosition(0)
            })
        }
    }

    private fun request() {
        // Cancels the earlier call with the same tag first, so it does not run alongside this one.
        cancelTAG()
        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/thirdParty/si/queryPersonInfo", InstanceInfoQueryParam(), InstanceInfoQueryEntity::class.java, object : OkGoRequestCallback<InstanceInfoQueryEntity>() {
            override fun onSuccess(t: InstanceInfoQueryEntity) {
                LogUtil.e(TAG, "onSuccess")
            }

            override fun onError(throwable: Throwable?) {
                LogUtil.e(TAG, "throwable = ", throwable)
                requestErrorView(errorListener)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/si/queryPersonInfo")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }
}
