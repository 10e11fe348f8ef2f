/*
 * Shows a searchable, paged list of service branches under two tabs, loaded through an encrypted
 * gateway call. initView wires the search key, the tab clicks and a scroll listener, then loads
 * the first page. Every network request goes through queryBranchList. doSearch resets paging, the
 * list and the request sequence, so tab switches and searches start again from page 1. Replies are
 * checked against mRequestSeq, and isLoading stops scroll events from stacking requests. Results
 * are appended to dataList, which the inner adapter reads directly.
 */
package pritator.jx.yt.phone.activity.service

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.ServiceBranchBean
import pritator.jx.yt.phone.bean.ServiceBranchPageData
import pritator.jx.yt.phone.param.ServiceBranchParam

/**
 * 服务网点（双 Tab 列表，支持搜索与分页加载）
 */
class ServiceBranchTabActivity : BaseActivity() {

    private val TAG = this::class.java.simpleName
    private val gson = Gson()

    private lateinit var etSearch: EditText
    private lateinit var rvBranchList: RecyclerView
    private lateinit var rlEmpty: RelativeLayout
    private lateinit var tvTabRb: TextView
    private lateinit var tvTabYh: TextView
    private lateinit var adapter: BranchAdapter

    /**
     * This is the adapter's only backing store. It is appended page by page and cleared only in
     * doSearch.
     */
    private val dataList = ArrayList<ServiceBranchBean>()

    // 当前 Tab 的 branchType："0" 或 "1"
    private var mBranchType = "0"
    /**
     * Page number sent to the server, starting at 1. It is incremented before each
     * scroll-triggered load.
     */
    private var mPageNum = 1
    /**
     * Blocks a second request while one is in flight. It is cleared by a current reply, by an
     * encryption failure or by doSearch.
     */
    private var isLoading = false
    /**
     * Becomes false once a page returns fewer than 20 rows or a request fails, which stops scroll
     * loading until doSearch sets it back.
     */
    private var hasMore = true
    // Bumped on each new search so replies to earlier requests are ignored.
    private var mRequestSeq = 0

    override fun getLayoutId(): Int = R.layout.activity_service_branch_tab

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
        titleBar.setTitle("服务网点")
    }

    override fun initView(savedInstanceState: Bundle?) {
        etSearch = findViewById(R.id.et_search)
        rvBranchList = findViewById(R.id.rv_branch_list)
        rlEmpty = findViewById(R.id.rl_empty)
        tvTabRb = findViewById(R.id.tv_tab_rb)
        tvTabYh = findViewById(R.id.tv_tab_yh)

        val layoutManager = LinearLayoutManager(this)
        rvBranchList.layoutManager = layoutManager
        adapter = BranchAdapter()
        rvBranchList.adapter = adapter

        // Only the keyboard's search action starts a new query. Returning true consumes that
        // action, and other actions get default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else false
        }

        rvBranchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load. Example: 8 visible children starting
                // at position 12, out of 20 items, gives 8 + 12 = 20 >= 20, so the next page is
                // requested.
                if (dy > 0) {
                    val visibleItem = layoutManager.childCount
                    val totalItem = layoutManager.itemCount
                    val firstItem = layoutManager.findFirstVisibleItemPosition()
                    if (!isLoading && hasMore && (visibleItem + firstItem >= totalItem)) {
                        mPageNum++
                        queryBranchList()
                    }
                }
            }
        })

        tvTabRb.setOnClickListener { switchTab("0") }
        tvTabYh.setOnClickListener { switchTab("1") }

        // Tab styles are set from mBranchType before the first page loads.
        updateTabStyle()
        queryBranchList()
    }

    /**
     * 切换 Tab
     */
    private fun switchTab(type: String) {
        // Tapping the tab that is already selected does nothing, so the current list and page are
        // kept.
        if (mBranchType == type) return
        mBranchType = type
        updateTabStyle()
        doSearch()
    }

    /**
     * 更新 Tab 选中/未选中样式
     */
    private fun updateTabStyle() {
        val isSelectedRb = mBranchType == "0"
        tvTabRb.background = resources.getDrawable(
            if (isSelectedRb) R.drawable.base_bg_btn_click_r4_blue else R.drawable.shape_search_bg
        )
        tvTabRb.setTextColor(if (isSelectedRb) 0xFFFFFFFF.toInt() else 0xFF333333.toInt())
        tvTabYh.background = resources.getDrawable(
            if (isSelectedRb) R.drawable.shape_search_bg else R.drawable.base_bg_btn_click_r4_blue
        )
        tvTabYh.setTextColor(if (isSelectedRb) 0xFF333333.toInt() else 0xFFFFFFFF.toInt())
    }

    /**
     * Starts a fresh query for the current tab and keyword, with page 1, hasMore true and an
     * emptied list. Bumping mRequestSeq makes replies to earlier requests be dropped. Clearing
     * isLoading lets the new query go out even while an older one is still pending.
     */
    private fun doSearch() {
        mPageNum = 1
        hasMore = true
        mRequestSeq++
        isLoading = false
        dataList.clear()
        adapter.notifyDataSetChanged()
        queryBranchList()
    }

    /**
     * Builds the request from the current tab, keyword and page, encrypts it as JSON and posts it.
     * The reply handlers update dataList, hasMore and the empty view. It returns at once while a
     * request is loading. seq records the sequence at send time for the stale-reply check.
     */
    private fun queryBranchList() {
        if (isLoading) return
        isLoading = true
        val seq = mRequestSeq

        val param = ServiceBranchParam()
        param.branchType = mBranchType
        val keyword = etSearch.text.toString().trim()
        // A blank or whitespace-only keyword leaves branchName unset, so the query is not filtered
        // by name.
        if (keyword.isNotEmpty()) param.branchName = keyword
        param.pageNum = mPageNum.toString()
        // Page size 20 must match the >= 20 check in onSuccess that decides hasMore.
        param.pageSize = "20"

        // Cancels any pending request under the same tag before posting the new one.
        cancelTag()

        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010108"
        try {
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0)
        } catch (e: Exception) {
            // Clearing the flag here lets later scrolls or searches still send a query.
            isLoading = false
            LogUtil.e(TAG, "加密失败", e)
            showToast("加密失败")
            return
        }

        OkGoManager.getInstance()
            .okGoRequestManage("/ykt-api-gateway/bff/service/invoke", doPostParam, DoPostBean::class.java,
                object : OkGoRequestCallback<DoPostBean>() {
                    override fun onSuccess(bean: DoPostBean) {
                        // A reply to a request sent before the latest doSearch is ignored
                        // entirely. isLoading is left as the newer request set it.
                        if (seq != mRequestSeq) return
                        isLoading = false
                        if (bean.isSuccess && !TextUtils.isEmpty(bean.data)) {
                            try {
                                val decrypt = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), bean.data)
                                val pageData = gson.fromJson(decrypt, ServiceBranchPageData::class.java)
                                if (pageData != null && pageData.rows != null) {
                                    dataList.addAll(pageData.rows)
                                    // A full page of 20 rows means more may follow. A page of 7
                                    // rows, or an empty rows list, sets hasMore to false.
                                    hasMore = pageData.rows!!.size >= 20
                                    adapter.notifyDataSetChanged()
                                } else {
                                    hasMore = false
                                    // The toast appears only when nothing is shown, so an empty
                                    // later page stays silent.
                                    if (dataList.isEmpty()) showToast("暂无数据")
                                }
                            } catch (e: Exception) {
                                hasMore = false
                                LogUtil.e(TAG, "解密/解析失败", e)
                                showToast("数据解析失败")
                            }
                        } else {
                            hasMore = false
                            if (dataList.isEmpty()) showToast(bean.msg ?: "查询失败")
                        }
                        // Runs after every current reply, including server failures and parse
                        // errors, so the placeholder always follows dataList.
                        updateEmptyView()
                    }

                    override fun onError(throwable: Throwable) {
                        // Uses the same stale check. A network error also stops further paging
                        // until a new search.
                        if (seq != mRequestSeq) return
                        isLoading = false
                        hasMore = false
                        updateEmptyView()
                        LogUtil.e(TAG, "网络请求失败", throwable)
                        showToast(R.string.tip_network_error)
                    }
                })
    }

    /**
     * Uses the gateway path as the cancel tag. It is called before each request and in onDestroy.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    /**
     * Shows the placeholder instead of the list whenever dataList is empty.
     */
    private fun updateEmptyView() {
        if (dataList.isEmpty()) {
            rvBranchList.visibility = View.GONE
            rlEmpty.visibility = View.VISIBLE
        } else {
            rvBranchList.visibility = View.VISIBLE
            rlEmpty.visibility = View.GONE
        }
    }

    /**
     * Reads the activity's dataList directly. Each change to that list must be followed by
     * notifyDataSetChanged, as doSearch and onSuccess do.
     */
    inner class BranchAdapter : RecyclerView.Adapter<BranchAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_branch_card, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = dataList[position]
            holder.tvName.text = bean.branchName
            // A null phone, address or description shows the placeholder text instead.
            holder.tvPhone.text = bean.phone ?: "暂无"
            holder.tvAddress.text = bean.address ?: "暂无"
            holder.tvDescribe.text = bean.describe ?: "暂无"

            // The listener is set again on each bind, capturing that position's bean, so a
            // recycled view dials the number of the row it now shows.
            holder.ivPhone.setOnClickListener {
                // A null or empty phone skips the dialer and shows a toast.
                if (!TextUtils.isEmpty(bean.phone)) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. The catch turns a failed launch into a toast.
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${bean.phone}")
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        showToast("无法拨打电话")
                    }
                } else {
                    showToast("暂无联系电话")
                }
            }
        }

        override fun getItemCount(): Int = dataList.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName: TextView = itemView.findViewById(R.id.tv_branch_name)
            val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)
            val tvAddress: TextView = itemView.findViewById(R.id.tv_address)
            val tvDescribe: TextView = itemView.findViewById(R.id.tv_describe)
            val ivPhone: ImageView = itemView.findViewById(R.id.iv_phone)
        }
    }
}
