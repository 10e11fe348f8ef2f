/*
 * Shows a paged news list with swipe-to-refresh and load-more, and opens a tapped item's URL in a
 * web page. A refresh resets param.pageno to 0 and clears the shared list. A load-more increments
 * pageno. Both go through request(), which flattens each response item's news into the shared list
 * and passes the whole accumulated list to setListData2. That method sets the adapter's data and
 * decides whether more pages may load. On failure, onError rolls back a load-more's page number.
 */
package com.pritator.lib_news

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.view.TitleBar
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_news.adapter.NewsAdapter
import com.pritator.lib_news.bean.NewsParam
import com.pritator.lib_news.bean.news.JsonsRootBean
import com.pritator.lib_news.bean.news.News
import kotlinx.android.synthetic.main.news_activity_list.*

class NewsActivity : BaseActivity() , SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener {

    companion object {}

    override fun onDestroy() {
        // Passes the same path that request() uses, so this targets the news request.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/Wechat/getWechatArtice");
        super.onDestroy()
    }

    private val TAG = NewsActivity::class.java.simpleName

    // Ignores calls that come within 500 ms of the previous launch: taps 300 ms apart start only
    // one page. The intent names only an action string, so it opens whichever activity declares
    // that action.
    fun skipUrl(activity: Activity,url:String?) {
        if ((System.currentTimeMillis() - lastSkip) < 500L) {
            return
        }
        lastSkip = System.currentTimeMillis()
        val intent = Intent()
        intent.action = "pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity"
        intent.putExtra("news_title", "详情")
        intent.putExtra("news_content", "")
        intent.putExtra("news_url", url)
        intent.putExtra("KEY_MODE","KEY_MODE_3")
        activity.startActivity(intent)
    }

    var adapter: NewsAdapter? = null
    // Millis of the last launch; starting at 0 lets the first tap through.
    private var lastSkip:Long=0;

    // Backing list shared by all callbacks: cleared on refresh, appended on each success, and
    // indexed by item clicks.
    private val list: MutableList<News> = arrayListOf()


    override fun setTitleBar(titleBar: TitleBar?) {
        titleBar?.setTitle(R.string.base_ssc_news)
    }


    override fun initUI() {

        setContentView(R.layout.news_activity_list)

        adapter = NewsAdapter(list, this)

        adapter?.setLoadMoreView(CustomLoadMoreView())
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.layoutManager = LinearLayoutManager(this)

        swipeRefreshLayout.setOnRefreshListener(this)

        recyclerView.adapter = adapter

        adapter?.setOnLoadMoreListener(this, recyclerView)

        adapter?.setOnItemClickListener(this);


        // Shows the spinner and loads the first page as soon as the UI is built.
        swipeRefreshLayout.isRefreshing = true
        param.pageno = 0
        onRefresh()
    }

    // Single request parameter object whose pageno is changed by refresh, load-more and error
    // rollback.
    val param: NewsParam=NewsParam()

    override fun onRefresh() {
        param.pageno = 0
        // Cleared before the response arrives, so a failed refresh leaves an empty list.
        list.clear()
        request(param, true)
    }

    private fun request(p:NewsParam, isRefresh:Boolean) {
        val path = "/sisp/iface/Wechat/getWechatArtice";
        val manager = OkGoManager.getInstance()

        // Called with the request's own path before each new request.
        manager.myCancelTag(path)
        // Page number at send time, used by onError to decide whether to roll back.
        val page = p.pageno
        manager.okGoRequestManage<JsonsRootBean>(path, p, JsonsRootBean::class.java, object : OkGoRequestCallback<JsonsRootBean>() {
            override fun onSuccess(t: JsonsRootBean) {
                Log.e(TAG,"onSuccess")
                LogUtil.e(TAG,">>>>>>NewsEntity = $t")
                val  list = ArrayList<News>()
                LogUtil.e(TAG,"> t!=null")
                // Server total, compared in setListData2 with the accumulated list size.
                val totalSum = t.data.totalCount.toInt()
                for (items in t.data.items) {
                    LogUtil.e(TAG,">>>>>>it = $items")
                    for (news in items.news) {
                        if (news!=null){
                            // Each news entry takes createTime, mediaId and updateTime from its
                            // parent item; null entries are skipped.
                            news.createTime = items.createTime
                            news.mediaId = items.mediaId
                            news.updateTime = items.updateTime
                            list.add(news)
                        }
                    }
                }
                this@NewsActivity.list.addAll(list)
                // Passes the whole accumulated list, not just this page.
                setListData2(this@NewsActivity.list,isRefresh, totalSum)
                Log.e(TAG,"totalSum = $totalSum");
                Log.e(TAG,"list.size = ${this@NewsActivity.list.size}");
            }

            // Stops the refresh spinner; a failed refresh shows the cleared list, a failed load-more
            // steps the page back and marks load-more as failed.
            override fun onError(throwable: Throwable) {
                Log.e(TAG,"throwable = $throwable");
                swipeRefreshLayout.isRefreshing = false
                if (isRefresh) {
                    adapter?.setNewData(this@NewsActivity.list.toList())
                } else {
                    // Rolls back only if pageno still equals the sent page, so a refresh that
                    // reset it to 0 meanwhile is kept.
                    if (p.pageno == page) {
                        p.pageno--
                    }
                    adapter?.loadMoreFail()
                }
            }
        })
    }

    override fun onLoadMoreRequested() {
        // Incremented before sending; onError undoes it if the request fails.
        param.pageno++
        request(param,false)
    }


    // data is the full accumulated list, so every size check counts all pages loaded so far.
    fun setListData2(data: List<News>, isRefresh_:Boolean, totalNumberInServer:Int) {
        setListData(isRefresh_, data)
        // A refresh returning 7 entries ends load-more at once. With 30 accumulated and a total of
        // 30, the next check ends it too.
        if (isRefresh_ && data.isNotEmpty() && data.size < 10) {
            //刚刷新就加载的数据量小于10条
            adapter?.loadMoreEnd(false)
            return
        }
        if (data.isNotEmpty() && data.size >= totalNumberInServer) {
            //没有下一页数据了
            adapter?.loadMoreEnd(false)
            return
        }
        // Otherwise more pages may load; an empty list leaves the empty view from setListData.
        if (data.isNotEmpty()) {
            adapter?.loadMoreComplete()
        }
    }

    fun setListData(isRefresh_: Boolean, data: List<News>) {
        val incomingDataNumber = data.size  //传进来的数据条数
        swipeRefreshLayout.isRefreshing = false
        // Empty only when nothing has loaded at all, because data holds every page.
        if (data.isEmpty()) {
            //表示服务器没有数据

            adapter?.setNewData(data.toList())
            //没有数据,出现空布局
            adapter?.setEmptyView(R.layout.base_layout_empty_view, recyclerView.parent as ViewGroup)
            return
        }
        if (isRefresh_) {
            // The adapter gets a copy made by toList, not the shared list itself.
            adapter?.setNewData(data.toList())
            if (incomingDataNumber > 1) {
                //如果数据不只一条,就让recyclerView滑到顶部
                recyclerView?.layoutManager?.scrollToPosition(0)
            }
        } else {
            // On load-more, the adapter's contents are replaced with the whole accumulated list
            // instead of having the page appended.
            adapter?.replaceData(data)
        }

    }


    /*

    *
    * @param adapter    The BaseQuickAdapter which hit the listener.
    * @param view       The view that was clicked within the BaseQuickAdapter.
    * @param position   The position of the view int the adapter.
    */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Guards against positions past the end of the shared list.
        if (position<list.size){
            skipUrl(this,list[position].url)
        }
    }

    override fun addListeners() {
    }

    override fun initData() {

    }

    override fun onEventMessage(em: EventMessage) {
    }
}
