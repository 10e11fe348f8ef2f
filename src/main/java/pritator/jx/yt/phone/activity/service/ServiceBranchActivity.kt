/*
 * Shows a searchable list of branches that loads one page at a time from a gateway endpoint and
 * offers a dial button on each card. initView reads the branch type and wires the search and
 * scroll listeners. Both listeners call queryBranchList, which encrypts the query with SM2Utils2,
 * posts it, then decrypts the reply and appends its rows to dataList. The paging state (mPageNum,
 * isLoading, hasMore) and dataList are shared by the listeners, the request callbacks and the
 * adapter. Other screens open this one through start, which supplies the type and title extras.
 */
package pritator.jx.yt.phone.activity.service

import android.content.Context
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
 * 网点/机构列表
 */
class ServiceBranchActivity : BaseActivity() {

    /**
     * Log tag passed to every LogUtil.e call here.
     */
    private val TAG = ServiceBranchActivity::class.java.simpleName

    /**
     * One Gson instance serialises ServiceBranchParam and parses the decrypted
     * ServiceBranchPageData.
     */
    private val gson = Gson()

    private lateinit var rvBranchList: RecyclerView
    private lateinit var etSearch: EditText
    private lateinit var rlEmpty: RelativeLayout
    private lateinit var adapter: BranchAdapter
    /**
     * Backs BranchAdapter directly. Pages are appended to it in order, and a new keyword search
     * clears it.
     */
    private val dataList = ArrayList<ServiceBranchBean>()

    /**
     * 0=社保，1=服务
     */
    private var mBranchType: String = "1"

    /**
     * 当前查询页码
     */
    private var mPageNum = 1

    /**
     * 是否正在加载
     */
    private var isLoading = false

    /**
     * 是否还有更多数据
     */
    private var hasMore = true

    override fun getLayoutId(): Int {
        return R.layout.activity_service_branch_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 接收 branchType 参数
        mBranchType = intent.getStringExtra(EXTRA_BRANCH_TYPE) ?: "1"

        etSearch = findViewById(R.id.et_search)
        rvBranchList = findViewById(R.id.rv_branch_list)
        rlEmpty = findViewById(R.id.rl_empty)

        rvBranchList.layoutManager = LinearLayoutManager(this)
        adapter = BranchAdapter()
        rvBranchList.adapter = adapter

        // 键盘搜索事件
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search restarts paging at page 1 and clears the old rows, because onSuccess
                // only appends. Resetting isLoading lets the new query pass the guard in
                // queryBranchList even while an earlier request is pending. queryBranchList then
                // cancels that earlier request through cancelTag.
                mPageNum = 1
                hasMore = true
                isLoading = false
                dataList.clear()
                adapter.notifyDataSetChanged()
                queryBranchList()
                // Returning true consumes the search action, and any other IME action is left to
                // the default handling.
                true
            } else {
                false
            }
        }

        // 滚动加载更多
        rvBranchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can request the next page.
                if (dy > 0) {
                    val layoutManager = rvBranchList.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // The next page loads once the last row is on screen. For example, with 8
                    // children shown, the first visible at position 12 and 20 items in total, 8 +
                    // 12 >= 20 triggers a load. The isLoading and hasMore checks stop repeated
                    // scroll events from firing duplicate page requests.
                    if (!isLoading && hasMore && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        mPageNum++
                        queryBranchList()
                    }
                }
            }
        })

        // 初始化查询
        queryBranchList()
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
        // 优先使用 Intent 传入的标题，否则根据 branchType 判断标题
        val title = intent.getStringExtra("title")
        // TextUtils.isEmpty treats both null and "" as no title, so the title then follows
        // mBranchType.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title)
        } else {
            titleBar.setTitle(
                if (mBranchType == "0") getString(R.string.social_security_branch)
                else getString(R.string.service_branch)
            )
        }
    }

    /**
     * 查询网点/机构列表
     */
    private fun queryBranchList() {
        // Re-entrancy guard: isLoading is cleared only in the callbacks, in the encryption failure
        // path and by a new search.
        if (isLoading) return
        isLoading = true

        val param = ServiceBranchParam().apply {
            this.branchType = mBranchType
            // A blank or whitespace-only keyword leaves branchName unset, so the query is not
            // filtered by name.
            val keyword = etSearch.getText().toString().trim()
            if (!keyword.isEmpty()) {
                this.branchName = keyword
            }
            // The page number and page size are sent as strings. The page size of 20 is also the
            // threshold that onSuccess uses to decide hasMore.
            this.pageNum = mPageNum.toString()
            this.pageSize = "20"
        }

        // Cancels any pending request that carries the gateway path as its tag before a new one is
        // sent.
        cancelTag()

        val doPostParam = DoPostParam().apply {
            // The request is built from a transaction code plus the encrypted JSON of the query
            // parameters.
            this.setTransCode("2010108")
            try {
                val json = gson.toJson(param)
                this.setEncData(
                    SM2Utils2.encrypt(
                        SM2Utils2.getPublicKey(), json, 0
                    )
                )
            } catch (e: Exception) {
                isLoading = false
                LogUtil.e(TAG, "加密失败", e)
                showToast("加密失败")
                // apply takes an inline lambda, so this return leaves queryBranchList itself and
                // no request is sent.
                return
            }
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(bean: DoPostBean) {
                    isLoading = false
                    // Data is decrypted only when the response reports success and carries a
                    // non-empty payload.
                    if (bean.isSuccess() && !TextUtils.isEmpty(bean.getData())) {
                        try {
                            val decryptJson = SM2Utils2.decrypt2(
                                SM2Utils2.getPrivateKey(),
                                bean.getData()
                            )
                            // The decrypted text is parsed as one page holding a rows list.
                            val pageData = gson.fromJson(decryptJson, ServiceBranchPageData::class.java)
                            if (pageData != null && pageData.rows != null) {
                                // Rows are appended after the existing ones. A full page suggests
                                // more data exists: 20 rows keep hasMore true, while 13 rows set
                                // it false and end scroll loading.
                                dataList.addAll(pageData.rows!!)
                                // 判断是否还有更多数据
                                hasMore = pageData.rows!!.size >= 20
                                adapter.notifyDataSetChanged()
                            } else {
                                // A null page or null rows ends paging, and the toast appears only
                                // when nothing is shown yet.
                                hasMore = false
                                if (dataList.isEmpty()) {
                                    showToast("暂无数据")
                                }
                            }
                        } catch (e: Exception) {
                            // A decryption or parse error also stops further page loads until the
                            // next search.
                            hasMore = false
                            LogUtil.e(TAG, "解密/解析失败", e)
                            showToast("数据解析失败")
                        }
                    } else {
                        hasMore = false
                        if (dataList.isEmpty()) {
                            // Uses the server message when it is present and otherwise a generic
                            // failure text.
                            showToast(bean.getMsg() ?: "查询失败")
                        }
                    }
                    // Every success branch ends by syncing the list with the empty-state view.
                    updateEmptyView()
                }

                // A network error stops paging until a new search resets hasMore.
                override fun onError(throwable: Throwable?) {
                    isLoading = false
                    hasMore = false
                    updateEmptyView()
                    LogUtil.e(TAG, "网络请求失败", throwable)
                    showToast(R.string.tip_network_error)
                }
            })
    }

    private fun cancelTag() {
        // The tag is the same path used for the request, so this matches the request sent in
        // queryBranchList.
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still pending when the screen is destroyed.
        cancelTag()
    }

    /**
     * Shows the empty placeholder only when no rows have been loaded.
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
     * RecyclerView 适配器
     */
    inner class BranchAdapter : RecyclerView.Adapter<BranchAdapter.ViewHolder>() {

        /**
         * Looks up the card's views once per holder so binding can reuse them.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName: TextView = itemView.findViewById(R.id.tv_branch_name)
            val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)
            val tvAddress: TextView = itemView.findViewById(R.id.tv_address)
            val tvDescribe: TextView = itemView.findViewById(R.id.tv_describe)
            val ivPhone: ImageView = itemView.findViewById(R.id.iv_phone)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_branch_card, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Null phone, address or description fields are shown as a placeholder text, while
            // branchName is set as is.
            val item = dataList[position]
            holder.tvName.text = item.branchName
            holder.tvPhone.text = item.phone ?: "暂无"
            holder.tvAddress.text = item.address ?: "暂无"
            holder.tvDescribe.text = item.describe ?: "暂无"

            // 拨打电话
            holder.ivPhone.setOnClickListener {
                if (!TextUtils.isEmpty(item.phone)) {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in. The catch
                        // covers the case where no app can handle the intent.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.setData(Uri.parse("tel:" + item.phone))
                        startActivity(intent)
                    } catch (e: Exception) {
                        showToast("无法拨打电话")
                    }
                } else {
                    showToast("暂无联系电话")
                }
            }
        }

        /**
         * The count comes straight from dataList, so every change to that list must be followed by
         * a notify call.
         */
        override fun getItemCount(): Int = dataList.size
    }

    companion object {
        /**
         * The same key is written by start and read in initView.
         */
        private const val EXTRA_BRANCH_TYPE = "branchType"

        /**
         * 启动该 Activity
         *
         * @param context 上下文
         * @param branchType "0"=社保，"1"=服务
         * @param title 页面标题，为空时自动判断
         */
        @JvmStatic
        fun start(context: Context, branchType: String, title: String) {
            val intent = Intent(context, ServiceBranchActivity::class.java)
            intent.putExtra(EXTRA_BRANCH_TYPE, branchType)
            // setTitleBar reads this extra, and an empty title falls back to the type-based
            // string.
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
