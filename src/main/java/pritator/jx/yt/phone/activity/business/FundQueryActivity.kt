/*
 * Lets the signed-in user look up fund disbursement records for a date range and shows them in a
 * list. initView reads the data type from the launch intent, sets a default range, wires two date
 * pickers and the query button, then runs a first query. query turns the account name, ID number,
 * data type and dates into JSON, encrypts it into a DoPostParam and posts it through OkGoManager.
 * The callback decrypts the reply, parses it into dataList and refreshes the adapter. dataList is
 * shared by query, updateEmptyView and RecordAdapter, so the list and the empty view follow its
 * contents.
 */
package pritator.jx.yt.phone.activity.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.FundRecordBean

/**
 * 资金发放查询页面
 */
class FundQueryActivity : BaseActivity() {

    companion object {
        private const val EXTRA_DATA_TYPE = "dataType"
        private const val EXTRA_TITLE = "title"

        /**
         * Launches this screen with a data type and a title. initView and setTitleBar read them
         * back, and each falls back to its own default when the extra is missing.
         */
        @JvmStatic
        fun start(context: Context, dataType: String, title: String) {
            val intent = Intent(context, FundQueryActivity::class.java)
            intent.putExtra(EXTRA_DATA_TYPE, dataType)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    private val gson = Gson()
    private val dataList = ArrayList<FundRecordBean>()
    private var adapter: RecordAdapter? = null
    /**
     * Sent as the dataType field of every request. initView replaces it with the intent extra, or
     * "1" if that extra is absent.
     */
    private var dataType = "1"

    // 日期筛选
    private var startDate = ""
    /**
     * Both dates are kept as yyyy-MM-dd for display. query strips the dashes, so each is sent as
     * yyyyMMdd.
     */
    private var endDate = ""

    // 空状态
    private lateinit var rlEmpty: RelativeLayout

    override fun getLayoutId(): Int = R.layout.activity_fund_query

    override fun initView(savedInstanceState: Bundle?) {
        dataType = intent.getStringExtra(EXTRA_DATA_TYPE) ?: "1"

        // Init view IDs
        val tvStartDate = findViewById<TextView>(R.id.tv_start_date)
        val tvEndDate = findViewById<TextView>(R.id.tv_end_date)
        val btnQuery = findViewById<Button>(R.id.btn_query)
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rlEmpty = findViewById(R.id.rl_empty)

        // 默认日期：今年1月1日 ~ 今天
        val cal = Calendar.getInstance()
        // The start is January 1 of the current calendar year and the end is today in the same
        // pattern, so the first query covers the year so far.
        startDate = "${cal.get(Calendar.YEAR)}-01-01"
        endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        tvStartDate.text = startDate
        tvEndDate.text = endDate
        tvStartDate.setTextColor(resources.getColor(R.color.black))
        tvEndDate.setTextColor(resources.getColor(R.color.black))

        // 开始日期选择器
        val startPicker = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(startDate)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                // Stores the picked date in startDate and in its label. The new value is only used
                // by the next query, which runs when the button is tapped.
                override fun selectResult(date: Date?, view: View?) {
                    val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    startDate = fmt.format(date)
                    tvStartDate.text = startDate
                    tvStartDate.setTextColor(resources.getColor(R.color.black))
                }
            })

        // 结束日期选择器
        val endPicker = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(endDate)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                // Mirrors the start picker for endDate and its label.
                override fun selectResult(date: Date?, view: View?) {
                    val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    endDate = fmt.format(date)
                    tvEndDate.text = endDate
                    tvEndDate.setTextColor(resources.getColor(R.color.black))
                }
            })

        tvStartDate.setOnClickListener { startPicker.showView() }
        tvEndDate.setOnClickListener { endPicker.showView() }

        // RecyclerView 初始化
        rvList.layoutManager = LinearLayoutManager(this)
        // The adapter is assigned before the first query() call below, because query and its
        // callback refresh the list through this nullable reference.
        adapter = RecordAdapter()
        rvList.adapter = adapter

        // 查询按钮
        btnQuery.setOnClickListener { query() }

        // 初次自动查询
        query()
    }

    /**
     * The title comes from the launch extra, otherwise from the default string.
     */
    override fun setTitleBar(titleBar: TitleBar) {
        val title = intent.getStringExtra(EXTRA_TITLE) ?: "资金发放查询"
        titleBar.setTitle(title)
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    /**
     * Cancels any pending request on the gateway path, then clears dataList and notifies the
     * adapter so old rows disappear while the loading dialog is shown.
     */
    private fun query() {
        cancelTag()
        dataList.clear()
        adapter?.notifyDataSetChanged()
        showLoadingDialog(msg = "正在查询...")

        val name = BaseOtherConstant.getAccountName()
        val idCard = BaseOtherConstant.getSFZH()

        val jsonMap = mapOf(
            "name" to name,
            "idCard" to idCard,
            "dataType" to dataType,
            "startDate" to startDate.replace("-", ""),
            "endDate" to endDate.replace("-", "")
        )
        val jsonStr = gson.toJson(jsonMap)

        // The body carries a fixed transCode, and the JSON is sent only in encrypted form through
        // encData.
        val param = DoPostParam()
        param.transCode = "2010701"
        // If encryption throws, the dialog is closed and the method returns before any request is
        // sent. The list stays cleared and the empty view is not updated.
        try {
            val encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), jsonStr, 0)
            param.encData = encData
        } catch (e: Exception) {
            dismissLoadingDialog()
            showToast("加密失败")
            return
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(response: DoPostBean) {
                    dismissLoadingDialog()
                    // The data is decrypted with the private key and parsed as a JSON array of
                    // FundRecordBean. A decrypt or parse error only shows a toast, so dataList
                    // stays as it was cleared at the start of the query.
                    if (response.isSuccess && response.data != null) {
                        try {
                            val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), response.data)
                            val type = object : TypeToken<List<FundRecordBean>>() {}.type
                            val list: List<FundRecordBean> = gson.fromJson(decrypted, type)
                            dataList.clear()
                            dataList.addAll(list)
                            adapter?.notifyDataSetChanged()
                            // An empty array still counts as success, but it shows a no-data
                            // toast.
                            if (dataList.isEmpty()) showToast("暂无数据")
                        } catch (e: Exception) {
                            showToast("数据解析失败")
                        }
                    } else {
                        showToast(response.msg ?: "查询失败")
                    }
                    // Runs after every outcome of onSuccess, including server failure and parse
                    // errors, so the empty layout appears whenever dataList has no rows.
                    updateEmptyView()
                }

                // On a network error dataList is already empty, so the empty layout is shown.
                override fun onError(error: Throwable?) {
                    dismissLoadingDialog()
                    showToast("网络请求失败")
                    updateEmptyView()
                }
            }
        )
    }

    /**
     * Switches between the list and the empty layout by whether dataList is empty. rlEmpty is
     * lateinit, so this may only run after initView has assigned it.
     */
    private fun updateEmptyView() {
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        if (dataList.isEmpty()) {
            rvList.visibility = View.GONE
            rlEmpty.visibility = View.VISIBLE
        } else {
            rvList.visibility = View.VISIBLE
            rlEmpty.visibility = View.GONE
        }
    }

    /**
     * The gateway path doubles as the request tag. This is called before each query and again in
     * onDestroy, so pending requests on that path are cancelled when the screen closes.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    // ==================== Adapter ====================

    inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.VH>() {

        /**
         * Inflates one item_fund_record row for each holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fund_record, parent, false)
            return VH(view)
        }

        /**
         * Binds each field of the record at this position, showing "-" for any field that is null.
         */
        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = dataList[position]
            holder.org.text = item.orgName ?: "-"
            holder.proj.text = item.projName ?: "-"
            holder.projItem.text = item.projItemName ?: "-"
            holder.bank.text = item.bankNo ?: "-"
            holder.amt.text = item.amt ?: "-"
            holder.issue.text = item.issueDate ?: "-"
            holder.period.text = item.period ?: "-"
            holder.status.text = item.restatus ?: "-"
        }

        /**
         * The count reads dataList directly, so every change to dataList must be followed by
         * notifyDataSetChanged, as query does.
         */
        override fun getItemCount(): Int = dataList.size

        /**
         * Looks up the eight row TextViews once for each inflated view, so binding does not search
         * the view tree again.
         */
        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val org: TextView = v.findViewById(R.id.tv_org_name)
            val proj: TextView = v.findViewById(R.id.tv_proj_name)
            val projItem: TextView = v.findViewById(R.id.tv_proj_item_name)
            val bank: TextView = v.findViewById(R.id.tv_bank_no)
            val amt: TextView = v.findViewById(R.id.tv_amt)
            val issue: TextView = v.findViewById(R.id.tv_issue_date)
            val period: TextView = v.findViewById(R.id.tv_period)
            val status: TextView = v.findViewById(R.id.tv_status)
        }
    }
}
