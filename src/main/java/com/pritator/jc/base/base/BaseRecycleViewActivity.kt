/*
 * An abstract activity that shows a paged list in a RecyclerView inside a SwipeRefreshLayout,
 * using a BaseQuickAdapter that the subclass supplies. A pull-to-refresh or a refreshData call
 * resets the page counter and sets isRefresh. The subclass then fetches data and hands it to
 * setListData or setListData2, which replace the items, advance currentPageNo and set the
 * adapter's load-more footer. Each adapter operation calls setRecycleViewAdapter() again, so it
 * only reaches the adapter attached in initView if the subclass returns the same instance every
 * time.
 */
package com.pritator.jc.base.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ldw.project.lib_electronicssc.R
import com.pritator.jc.base.utils.log.LogUtil

abstract class BaseRecycleViewActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {
    var isError: Boolean = false
    var mLoadMoreEndGone: Boolean = false
    var mRecyclerView: RecyclerView? = null
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    var isRefresh = true
    var isFristShowFragment = true
    var currentPageNo = 1

    abstract fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.essc_fragment_common_list_view
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView = findViewById(R.id.rv_common_list_view)
        mSwipeRefreshLayout = findViewById(R.id.srl_common_swipe)
        mSwipeRefreshLayout?.setColorSchemeColors(Color.rgb(47, 223, 189))
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        mSwipeRefreshLayout?.setOnRefreshListener(this)
        mRecyclerView?.adapter = setRecycleViewAdapter()
        // mRecyclerView is assigned above because the load-more listener is bound to this
        // RecyclerView.
        setRecycleViewAdapter().setOnLoadMoreListener(this, mRecyclerView)
        setRecycleViewAdapter().setOnItemClickListener(this)
        LogUtil.e("BaseRecycleViewActivity","initView")
        mRecyclerView?.itemAnimator = DefaultItemAnimator()

    }

    /**
     * Only resets local state: it shows the spinner, sets the page back to 1 and puts the footer
     * in its end state. The request itself is left to overrides.
     */
    open fun refreshData() {
        LogUtil.e("BaseRecycleViewActivity","refreshData")
        mSwipeRefreshLayout?.isRefreshing = true
        currentPageNo = 1
        setRecycleViewAdapter().loadMoreEnd(false)
    }

    override fun onRefresh() {
        // Set before refreshData so that the next setListData2 call treats its result as a first
        // page.
        isRefresh = true
        refreshData()
    }

    fun refreshComplete() {
        isRefresh = false
        mSwipeRefreshLayout?.isRefreshing = false
    }

    override fun onLoadMoreRequested() {
        // The subclass loads the next page using currentPageNo, which setListData has already
        // advanced.
        isRefresh = false
    }

    fun setListData(isRefresh: Boolean, data: MutableList<Any>, status: Int) {
        // Increments on every call, even for an empty result. For example, after a refresh the
        // counter is 1, and the first delivered page moves it to 2.
        currentPageNo++
        val size = data.size
        mSwipeRefreshLayout?.isRefreshing = false
        if (data.isEmpty()) {
            // On an empty result the list is cleared and the empty layout shown, and the method
            // returns before touching the load-more state.
            setRecycleViewAdapter().setNewData(data.toList())
            setRecycleViewAdapter().setEmptyView(R.layout.essc_layout_empty_view,
                mRecyclerView?.parent as ViewGroup
            )
            return
        } else {
            if (isRefresh) {
                setRecycleViewAdapter().setNewData(data.toList())
            } else {
                // On load-more the whole item list is replaced by data, so data must hold every
                // item loaded so far and not just the new page.
                setRecycleViewAdapter().replaceData(data)
            }
            // 不足一页（10 条）时视为已到底
            if (size < 10) {
                // A short page after a load-more leaves the footer as it is here; setListData2
                // decides it.
                if (isRefresh) {
                    if (size > 0) {
                        mRecyclerView?.smoothScrollToPosition(0)
                    }
                    //添加底部界面
                    setRecycleViewAdapter().loadMoreEnd(false)
                }
            } else {
                // A full page of ten or more items lets the next scroll request more.
                setRecycleViewAdapter().loadMoreComplete()
            }
        }
    }

    fun requestErrorView(clickListener:View.OnClickListener) {
        mSwipeRefreshLayout?.isRefreshing = false

        val errorView = LayoutInflater.from(this).inflate(
            R.layout.essc_layout_error_view,
            mRecyclerView?.parent as ViewGroup, false
        )
        setRecycleViewAdapter().setEmptyView(errorView)
        errorView.setOnClickListener(clickListener)
        // Shows the failed state in the load-more footer.
        setRecycleViewAdapter().loadMoreFail()
    }






    /**
     * STATUS_LET_ME_HANDLE is passed to setListData, while the other two are matched against
     * showType[0].
     */
    val STATUS_LET_ME_HANDLE = 1
    val STATUS_HIDE_END = 4
    val STATUS_SHOW_END = 5

    /**
     * 根据 [totalNumberInServer]（后台返回的数据总条数）控制底部上啦加载更多的显示；
     * 刷新后是否显示到底提示由 [afterReFreshIsShowEnd] 决定，
     * [showType] 可传 STATUS_HIDE_END 或 STATUS_SHOW_END，默认显示底部
     */
    fun setListData2(data: MutableList<Any>, totalNumberInServer: Int, afterReFreshIsShowEnd: Boolean, vararg showType: Int?) {
        // Uses the isRefresh field, not a parameter. For example, a refresh returning 6 items with
        // afterReFreshIsShowEnd true and no showType ends at showEnd. During a load-more, an
        // accumulated size of 30 against a server total of 30 ends the list, while 20 of 30 calls
        // loadMoreComplete.
        setListData(isRefresh, data, STATUS_LET_ME_HANDLE)
        if (isRefresh && data.isNotEmpty() && data.size < 10) { //2.刷新
            if (!afterReFreshIsShowEnd) { //是否刷新后，隐藏那个提示
                hideEnd()
                return
            }
            if (showType.isNotEmpty() && showType[0] == STATUS_HIDE_END) {
                hideEnd()
                return
            }
            if (showType.isNotEmpty() && showType[0] == STATUS_SHOW_END) {
                showEnd()
                return
            }
            //默认显示底部
            showEnd()
            return
        } else {//1.加载更多
            if (data.isNotEmpty() && data.size >= totalNumberInServer) {
                if (showType.isNotEmpty() && showType[0] == STATUS_HIDE_END) {
                    hideEnd()
                    return
                }
                if (showType.isNotEmpty() && showType[0] == STATUS_SHOW_END) {
                    showEnd()
                    return
                }
                //默认显示底部
                showEnd()
                return
            } else if (data.isNotEmpty()) {
                //加载更多
                setRecycleViewAdapter().loadMoreComplete()
            }
        }

    }

    private fun showEnd() {
        setRecycleViewAdapter().loadMoreEnd(false)
    }

    private fun hideEnd() {
        // Passing true hides the end footer, while showEnd passes false to keep it visible.
        setRecycleViewAdapter().loadMoreEnd(true)
    }

    // 点击后重新刷新数据
    val errorListener = View.OnClickListener { refreshData() }

}
