/*
 * Loads service points page by page from the queryNetwork path into the inherited list. The first
 * load waits until the tab is visible, has not loaded before, and location lookup has finished.
 * setUserVisibleHint checks this again on every visibility change. refreshData clears the rows and
 * asks for page 1, while load-more asks for param.pageno + 1. Both reuse one param object, so its
 * pageno records the last page requested.
 */
package com.pritator.lib_business.fragment

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.bean.SscServiceEntity
import com.pritator.lib_business.bean.param.SscServiceParam

open class SscServiceFragment : BusinessBaseFragment() {

    var isVisibleToUser = false

    override fun setUserVisibleHint(b: Boolean) {
        super.setUserVisibleHint(b)
        isVisibleToUser = b
        LogUtil.e(TAG, "setUserVisibleHint()", " ")
        // 如果要展示Fragment
        firstRequest()
    }

    /**
     * getSscServiceParam overwrites and returns this single instance. For example, after page 1
     * pageno is 1, and load-more then sends 2.
     */
    var param: SscServiceParam = SscServiceParam()

    override fun firstRequest() {
        super.firstRequest()
        // The first-show flag is cleared before refreshing, so later visibility changes do not
        // reload the list.
        if (isVisibleToUser && isFristShowFragment() && isGetLocationFinish()) {// 首次展示才请求
            setFristShowFragment(false)
            refreshData()
            LogUtil.e(TAG, "firstRequest()", ">>> fragment")
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Clears the rows before sending, so page 1's reply replaces the old rows instead of
        // appending to them.
        list?.clear()
        request(getSscServiceParam(1), true)
    }

    /**
     * param.pageno moves to the new page when the request is sent, before any reply arrives.
     */
    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        // 分页请求
        request(getSscServiceParam(param.pageno + 1), true)
    }


    open fun getSscServiceParam(pageno: Int): SscServiceParam {
        param.keyword = getSearchKeyWord()
        param.pageno = pageno
        // A missing location is sent as 0.0.
        param.longitude = getLongitude()?:0.0
        param.latitude = getLatitude()?:0.0
        return param
    }

    /**
     * Counts this fragment's refreshes (page 1). The other tab queries the same path, so
     * cancelling by tag would drop its query too; instead a reply is dropped when this fragment
     * sent a refresh after its query, so a refresh drops a pending load-more.
     */
    private var refreshNo = 0

    private fun request(p: SscServiceParam, isRefresh: Boolean) {
        // For example, a refresh sets refreshNo to 1, and a page-2 load captures 1. Another
        // refresh sets refreshNo to 2, so the page-2 reply sees 1 != 2 and is ignored.
        if (p.pageno == 1) refreshNo++
        val no = refreshNo
        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/network/queryNetwork" ,
                p,
                SscServiceEntity::class.java,
                object : OkGoRequestCallback<SscServiceEntity>() {
                    override fun onSuccess(t: SscServiceEntity) {
                        if (no != refreshNo) return
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "Any = ", t)
                        // 成功返回的数据
                        list?.addAll(t.data)
                        // Passes the whole accumulated list, not just the new page, together with
                        // the server's total.
                        setListData2(list!!, t.total, true)
                    }

                    override fun onError(throwable: Throwable?) {
                        if (no != refreshNo) return
                        LogUtil.e(TAG, "throwable = ", throwable)
                        // 失败提示用户并且进行业务分类
                        requestErrorView(errorListener)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/network/queryNetwork")
    }

}
