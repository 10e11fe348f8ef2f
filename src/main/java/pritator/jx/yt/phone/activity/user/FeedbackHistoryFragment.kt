/*
 * Lets the user filter past feedback by phone and date range, sends the filter encrypted to a
 * gateway endpoint, and lists the decrypted results. The two date pickers save compact date
 * strings into fields that queryHistory reads when the query button fires, so a query carries
 * whatever dates were last picked, or empty strings if none were. queryHistory serializes the
 * filter to JSON, encrypts it with SM2Utils2 into a DoPostParam, and on success decrypts the
 * response data and parses it into dataList. HistoryAdapter reads dataList and the two label maps
 * directly.
 */
package pritator.jx.yt.phone.activity.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.TimePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.PickerViewUtils
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import java.text.SimpleDateFormat
import java.util.Locale

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.FeedbackHistoryBean
import pritator.jx.yt.phone.bean.FeedbackQueryParam

class FeedbackHistoryFragment : BaseFragment() {

    /**
     * Bound in initView; reading any of these before initView runs throws because they are
     * lateinit.
     */
    private lateinit var etQueryPhone: EditText
    private lateinit var llStartDate: View
    private lateinit var tvStartDate: TextView
    private lateinit var llEndDate: View
    private lateinit var tvEndDate: TextView
    private lateinit var btnQuery: android.widget.Button
    private lateinit var rvHistory: RecyclerView
    private lateinit var emptyView: View

    private val gson = Gson()
    /**
     * The one list shared by queryHistory and HistoryAdapter; it is cleared and refilled in place,
     * never reassigned.
     */
    private val dataList = ArrayList<FeedbackHistoryBean>()

    // 使用 var 允许修改
    private var selectedStartDate = ""
    /**
     * Both dates start empty and are sent as empty strings until a date is picked.
     */
    private var selectedEndDate = ""

    /**
     * Turns feedbackType codes into display labels; onBindViewHolder falls back to the raw code
     * when a code is not listed here.
     */
    private val feedbackTypeMap = mapOf(
        "1" to "一卡通码申述",
        "2" to "社会保障卡",
        "3" to "公积金问题",
        "4" to "食堂问题",
        "5" to "系统问题",
        "9" to "其他"
    )

    /**
     * Same lookup as feedbackTypeMap, applied to item.status.
     */
    private val statusMap = mapOf(
        "0" to "待处理",
        "1" to "处理中",
        "2" to "已处理",
        "3" to "已回复"
    )

    override fun getLayoutId(): Int = R.layout.fragment_feedback_history

    override fun initView(savedInstanceState: Bundle?) {
        // Assumes the fragment's view already exists when initView is called; view!! throws
        // otherwise.
        val root = view!!
        etQueryPhone = root.findViewById(R.id.et_query_phone)
        llStartDate = root.findViewById(R.id.ll_start_date)
        tvStartDate = root.findViewById(R.id.tv_start_date)
        llEndDate = root.findViewById(R.id.ll_end_date)
        tvEndDate = root.findViewById(R.id.tv_end_date)
        btnQuery = root.findViewById(R.id.btn_query)
        rvHistory = root.findViewById(R.id.rv_history)
        emptyView = root.findViewById(R.id.empty_view)

        rvHistory.layoutManager = LinearLayoutManager(requireActivity())

        // 起始时间选择
        llStartDate.setOnClickListener {
            PickerViewUtils.createTimePickerView(
                requireActivity(),
                com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener { date, _ ->
                    selectedStartDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
                    tvStartDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    // Black text marks that a real date has replaced the placeholder.
                    tvStartDate.setTextColor(resources.getColor(R.color.black))
                },
                true, true, true, false, false, false
            ).show()
        }

        // 结束时间选择
        llEndDate.setOnClickListener {
            PickerViewUtils.createTimePickerView(
                requireActivity(),
                com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener { date, _ ->
                    selectedEndDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
                    tvEndDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    tvEndDate.setTextColor(resources.getColor(R.color.black))
                },
                true, true, true, false, false, false
            ).show()
        }

        // The phone is trimmed, and an empty phone is still sent as a filter.
        btnQuery.setSingleClickListener {
            val phone = etQueryPhone.text.toString().trim()
            queryHistory(phone)
        }
    }

    private fun queryHistory(phone: String) {
        // Before each query, drops any request OkGoManager holds under the gateway path; onDestroy
        // uses the same tag.
        cancelTag()
        showLoadingDialog(false, false, "正在查询...")

        val param = FeedbackQueryParam().apply {
            this.phone = phone
            this.startDate = selectedStartDate
            this.endDate = selectedEndDate
        }

        // 添加入参日志（明文）
        LogUtil.e("rucan", "查询入参: phone=${phone}, startDate=${selectedStartDate}, endDate=${selectedEndDate}")

        val doPostParam = DoPostParam().apply {
            transCode = "2010810"
            // The return in the catch block leaves queryHistory itself, since apply is inline, so
            // no request is sent after a failed encryption; the dialog is dismissed first.
            try {
                // encData 需要先 JSON 序列化再加密
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0)
            } catch (e: Exception) {
                dismissLoadingDialog()
                showToast("加密失败: ${e.message}")
                return
            }
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    dismissLoadingDialog()
                    // Only a success flag with non-null data is decrypted; otherwise the server's
                    // msg, or a default text, is shown.
                    if (t.isSuccess && t.data != null) {
                        try {
                            // Decrypts with the private key; if decryption or parsing throws, the
                            // catch below runs and dataList keeps its previous rows.
                            val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                            val listType = object : TypeToken<List<FeedbackHistoryBean>>() {}.type
                            val dataListResponse: List<FeedbackHistoryBean> = gson.fromJson(decrypted, listType)
                                // The old rows are cleared only after parsing succeeds, so a bad
                                // response never empties the list.
                                dataList.clear()
                                dataList.addAll(dataListResponse)
                            // A fresh adapter is set on every success instead of notifying the old
                            // one; both read the same dataList.
                            rvHistory.adapter = HistoryAdapter()

                            // An empty result hides the list and shows emptyView, and a non-empty
                            // result does the reverse.
                            if (dataList.isEmpty()) {
                                rvHistory.visibility = View.GONE
                                emptyView.visibility = View.VISIBLE
                            } else {
                                rvHistory.visibility = View.VISIBLE
                                emptyView.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            LogUtil.e("FeedbackHistory", "解析失败", e)
                            showToast("数据解析失败")
                        }
                    } else {
                        val errorMsg = t.msg ?: "查询失败"
                        showToast(errorMsg)
                    }
                }

                // A network failure only shows a generic toast; the list and both date fields stay
                // as they were.
                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    showToast("网络请求失败")
                }
            }
        )
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    /**
     * Cancels the pending query on destroy, using the tag cancelTag shares with queryHistory.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    /**
     * Inner class, so it reads the fragment's dataList and label maps without copying them.
     */
    inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.VH>() {

        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val type: TextView = itemView.findViewById(R.id.tv_feedback_type)
            val title: TextView = itemView.findViewById(R.id.tv_feedback_title)
            val content: TextView = itemView.findViewById(R.id.tv_content)
            val phone: TextView = itemView.findViewById(R.id.tv_phone)
            val createTime: TextView = itemView.findViewById(R.id.tv_create_time)
            val status: TextView = itemView.findViewById(R.id.tv_status)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feedback_history, parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = dataList[position]
            // Label lookup order is mapped label, then raw code, then empty; for example "3" gives
            // its mapped label, "7" shows as "7", and a null code shows as empty text.
            holder.type.text = feedbackTypeMap[item.feedbackType] ?: item.feedbackType ?: ""
            holder.title.text = item.feedbackTitle
            holder.content.text = item.content
            holder.phone.text = item.phone
            holder.createTime.text = item.createTime
            holder.status.text = statusMap[item.status] ?: item.status ?: ""
        }

        /**
         * The count follows dataList, which is replaced only on a successful parse.
         */
        override fun getItemCount(): Int = dataList.size
    }
}
