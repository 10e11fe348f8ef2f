/*
 * Pages through promotions ten at a time. Each query encrypts pageNum and pageSize, posts them to
 * the gateway, decrypts the reply into the adapter and updates the page bar. Tapping an item opens
 * WelfareDetailActivity with that item's id and title. The prev and next buttons change
 * currentPage before querying, while shownPage records the page actually on screen, and a failed
 * query restores currentPage from it. Earlier requests on the gateway path are cancelled before
 * each query and on destroy.
 */
package pritator.jx.yt.phone.activity.user

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.adapter.WelfareListAdapter
import pritator.jx.yt.phone.bean.WelfareListParam
import pritator.jx.yt.phone.bean.WelfareListWrapper

class WelfareListActivity : BaseActivity() {

    private val gson = Gson()
    private val TAG = WelfareListActivity::class.java.simpleName

    /**
     * Pages are 1-based. currentPage changes before the request and returns to the shown page if
     * the request fails.
     */
    private var currentPage = 1
    /**
     * Updated only when a reply succeeds, so it always names the page whose items the adapter
     * holds.
     */
    private var shownPage = 1
    /**
     * Used as the request page size and as the full-page threshold that decides whether next is
     * shown.
     */
    private var itemsPerPage = 10
    private lateinit var adapter: WelfareListAdapter

    override fun onEventMessage(em: EventMessage) {}

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.title = "惠民专区"
        titleBar.titleColor = resources.getColor(R.color.black)
    }

    override fun initUI() {
        setContentView(R.layout.activity_welfare_list)
        // The click lambda passes the item's id and title as the extras that WelfareDetailActivity
        // reads.
        adapter = WelfareListAdapter { item ->
            startActivity(Intent(this, WelfareDetailActivity::class.java)
                .putExtra("promoteId", item.promoteId)
                .putExtra("promoteTitle", item.promoteTitle))
        }
        findViewById<RecyclerView>(R.id.rv_welfare_list).apply {
            layoutManager = LinearLayoutManager(this@WelfareListActivity)
            adapter = this@WelfareListActivity.adapter
        }
    }

    override fun initData() {
        queryList()
    }

    override fun addListeners() {
        findViewById<Button>(R.id.btn_prev).setSingleClickListener {
            // Ignored on page 1, so currentPage never drops below 1.
            if (currentPage > 1) { currentPage--; queryList() }
        }
        findViewById<Button>(R.id.btn_next).setSingleClickListener {
            // No upper bound is checked here; the button is hidden instead once a page comes back
            // short.
            currentPage++; queryList()
        }
    }

    private fun queryList() {
        cancelTag()
        // Captures the page this request asks for, so the callbacks can tell whether a later tap
        // has moved currentPage since. For example, on page 2, tapping next sets currentPage and
        // page to 3; if that request fails, currentPage still equals 3 and is set back to 2.
        val page = currentPage
        val param = WelfareListParam()
        param.pageNum = currentPage
        param.pageSize = itemsPerPage
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2011002"
        val json = gson.toJson(param)
        LogUtil.e(TAG, "请求: $json")
        try {
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    if (t.isSuccess && t.data != null) {
                        val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        LogUtil.e(TAG, "解密: $decrypted")
                        val resp = gson.fromJson(decrypted, WelfareListWrapper::class.java)
                        // A null wrapper or null data becomes an empty list, which clears the
                        // adapter and hides next.
                        val list = resp?.data ?: emptyList()
                        shownPage = page
                        adapter.setData(list)
                        // The label uses currentPage, which still equals page unless a newer tap
                        // has changed it.
                        findViewById<TextView>(R.id.tv_page_info).text = "第${currentPage}页"
                        findViewById<Button>(R.id.btn_prev).visibility =
                            if (currentPage > 1) View.VISIBLE else View.INVISIBLE
                        findViewById<Button>(R.id.btn_next).visibility =
                            if (list.size >= itemsPerPage) View.VISIBLE else View.INVISIBLE
                        // The page bar appears only after the first successful reply.
                        findViewById<LinearLayout>(R.id.ll_page).visibility = View.VISIBLE
                    } else {
                        // Rolls back only if no newer tap has changed currentPage; otherwise the
                        // newer request owns it.
                        if (currentPage == page) currentPage = shownPage
                        ErrorDoWith(this@WelfareListActivity)
                            .setMessage(t.msg ?: "查询失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "失败: ", throwable)
                    // Network errors roll back the page in the same way as a rejected reply.
                    if (currentPage == page) currentPage = shownPage
                    ErrorDoWith(this@WelfareListActivity)
                        .setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            }
        )
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }
}
