/*
 * Fetches loan records from the gateway and shows them as a tappable list that opens a detail
 * screen. initData attaches LoanAdapter to the RecyclerView and then calls queryLoanList.
 * queryLoanList serializes LoanQueryParam to JSON, encrypts it with SM2Utils2 into a DoPostParam
 * and posts it through OkGoManager. A successful reply is decrypted, parsed into LoanEntity
 * objects and copied into loanList, which the adapter reads directly. Failed replies and network
 * errors are both reported through ErrorDoWith.
 */
package com.pritator.lib_accumulation_fund

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_accumulation_fund.bean.LoanEntity
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

/**
 * 公积金贷款信息 – 贷款列表页
 */
class LoanListActivity : BaseActivity() {

    private val TAG = LoanListActivity::class.java.simpleName
    /**
     * Backing store read by LoanAdapter on every bind. It is only replaced as a whole (clear, then
     * addAll) and then followed by a notify call, so positions stay in step with getItemCount.
     */
    private val loanList = mutableListOf<LoanEntity>()
    /**
     * Stays null until initData creates it. The callback uses ?., so if a reply arrives while it
     * is null, the list refresh is simply skipped.
     */
    private var adapter: LoanAdapter? = null

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公积金贷款信息")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_accumulation_fund_loan_list_activity)
    }

    /**
     * Needs the layout set in initUI, because both findViewById lookups must find rvLoanList for
     * the assignments to work.
     */
    override fun initData() {
        findViewById<RecyclerView>(R.id.rvLoanList).layoutManager =
            LinearLayoutManager(this)
        adapter = LoanAdapter()
        findViewById<RecyclerView>(R.id.rvLoanList).adapter = adapter
        queryLoanList()
    }

    private fun queryLoanList() {
        val dataParam = LoanQueryParam()
        val param = DoPostParam()
        param.transCode = "2010202"
        val gson = Gson()
        val params = gson.toJson(dataParam)
        LogUtil.e("====>", params)

        try {
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), params, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    LogUtil.e(TAG, "LoanList = ", t)
                    // Both conditions must hold before decoding. A success flag that comes with
                    // null data goes to the error branch instead.
                    if (t.isSuccess && t.data != null) {
                        val result = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        // The anonymous TypeToken keeps the generic element type, so Gson builds
                        // LoanEntity objects rather than generic maps.
                        val list: List<LoanEntity> = gson.fromJson(
                            result,
                            object : TypeToken<List<LoanEntity>>() {}.type
                        )
                        loanList.clear()
                        loanList.addAll(list)
                        adapter?.notifyDataSetChanged()
                        // The empty placeholder is toggled only after a successful parse. An error
                        // reply leaves it in whatever state it already had.
                        findViewById<TextView>(R.id.tvEmpty).visibility =
                            if (loanList.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        // When the server sends no msg, the fixed text "查询失败" is shown instead.
                        ErrorDoWith(this@LoanListActivity)
                            .setMessage(t.msg ?: "查询失败")
                            .needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    ErrorDoWith(this@LoanListActivity)
                        .setMessage(throwable?.message ?: "网络请求失败")
                        .needFailPic().show()
                }
            })
    }

    /**
     * Gson serializes this class as a single zjhm field. Its value is read from
     * BaseOtherConstant.getSFZH() each time queryLoanList constructs an instance.
     */
    private class LoanQueryParam {
        var zjhm: String = BaseOtherConstant.getSFZH()
    }

    override fun addListeners() {}

    override fun onEventMessage(em: EventMessage?) {}

    /**
     * Declared as an inner class so it can read loanList and call the activity's layoutInflater
     * and startActivity directly.
     */
    private inner class LoanAdapter : RecyclerView.Adapter<LoanAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val v = layoutInflater.inflate(R.layout.business_accumulation_fund_loan_item, parent, false)
            return VH(v)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.bind(loanList[position])
        }

        override fun getItemCount() = loanList.size

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(loan: LoanEntity) {
                // Any dkzt containing "逾期" counts as overdue and is shown in red. A null dkzt, or
                // any other text, shows "正常" in green.
                val isOverdue = loan.dkzt?.contains("逾期") == true
                itemView.findViewById<TextView>(R.id.tvStatus).apply {
                    text = if (isOverdue) "逾期" else "正常"
                    setTextColor(if (isOverdue) Color.parseColor("#E53935") else Color.parseColor("#2E7D32"))
                }
                itemView.findViewById<TextView>(R.id.tvLoanAmount).text =
                    formatMoney(loan.htdkje)
                itemView.findViewById<TextView>(R.id.tvBank).text =
                    loan.yhkzhssyhmc ?: "－"
                itemView.findViewById<TextView>(R.id.tvLoanBalance).text =
                    formatMoney(loan.dkye)
                // The loan account row is hidden for every item, whatever the data holds.
                itemView.findViewById<LinearLayout>(R.id.llLoanAccount).visibility = View.GONE
                // 点击跳转详情
                itemView.setOnClickListener {
                    // The whole LoanEntity is re-serialized with Gson and passed to
                    // LoanDetailActivity under the key "extra_loan_info".
                    val json = Gson().toJson(loan)
                    startActivity(
                        Intent(this@LoanListActivity, LoanDetailActivity::class.java)
                            .putExtra("extra_loan_info", json)
                    )
                }
            }

            private fun formatMoney(value: String?): String {
                if (value.isNullOrBlank()) return "－"
                return try {
                    "¥" + String.format("%,.2f", value.toDouble())
                } catch (e: Exception) { value }
            }
        }
    }
}
