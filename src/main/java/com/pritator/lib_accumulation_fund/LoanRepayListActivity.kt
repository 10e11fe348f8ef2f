/*
 * Shows a loan repayment plan for a date range the user picks. The start and end dates are held in
 * two TextViews; queryData builds a query from them, encrypts it as JSON and posts it through
 * OkGoManager, then decrypts the reply into LoanRepayEntity rows. The rows live in dataList, which
 * RepayAdapter reads directly, so each change to that list is followed by notifyDataSetChanged and
 * an update of the empty-state view. initData sets the default range, creates both date pickers
 * and the adapter, and runs the first query, while addListeners wires the pickers and the query
 * button. Tapping a row opens LoanRepayDetailActivity with that row passed as JSON.
 */
package com.pritator.lib_accumulation_fund

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.view.TitleBar
import com.pritator.base.widget.SingleClickListener
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_accumulation_fund.bean.LoanRepayEntity
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LoanRepayListActivity : BaseActivity() {
    private val TAG = LoanRepayListActivity::class.java.simpleName

    /**
     * Backing store for RepayAdapter. A successful decoded reply replaces its contents, an error
     * clears it, and only after that can fillMockIfNeeded add sample rows.
     */
    private val dataList = mutableListOf<LoanRepayEntity>()
    private var adapter: RepayAdapter? = null

    private var startDateBuilder: TimePickerBuilder? = null
    private var endDateBuilder: TimePickerBuilder? = null
    /**
     * When true and a query leaves the list empty, fillMockIfNeeded adds fixed sample rows so the
     * screen has something to show.
     */
    private var USE_MOCK = false

    /**
     * Request body. Gson writes the three field names as the JSON keys, so renaming a field
     * changes what is sent.
     */
    private class RepayQueryParam {
        /**
         * Evaluated each time a query object is built, so every query uses the value current at
         * that moment.
         */
        var zjhm: String = BaseOtherConstant.getSFZH()
        var ksrq: String = ""
        var jsrq: String = ""
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("贷款还款计划")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun onEventMessage(em: EventMessage?) {}

    override fun initUI() {
        setContentView(R.layout.business_accumulation_fund_loan_repay_list_activity)
    }

    /**
     * Relies on the layout set in initUI, because every view here is looked up by id.
     */
    override fun initData() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The default range runs from January 1 of the current year to today, both formatted
        // yyyy-MM-dd like the picker results.
        val defaultStart = "$year-01-01"
        val defaultEnd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        // These TextViews are the only place the range is held; queryData reads their text back as
        // the request dates.
        findViewById<TextView>(R.id.tvStartDate).text = defaultStart
        findViewById<TextView>(R.id.tvEndDate).text = defaultEnd

        // Each picker writes its selection into its own TextView in the same yyyy-MM-dd format, so
        // the next query picks it up.
        startDateBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(defaultStart)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: Date, view: View) {
                    findViewById<TextView>(R.id.tvStartDate).text =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            })

        endDateBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(defaultEnd)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: Date, view: View) {
                    findViewById<TextView>(R.id.tvEndDate).text =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            })

        findViewById<RecyclerView>(R.id.rvRepayList).layoutManager = LinearLayoutManager(this)
        // Created before queryData runs so the reply callbacks can notify it; they call it through
        // ?. because the field is nullable.
        adapter = RepayAdapter()
        findViewById<RecyclerView>(R.id.rvRepayList).adapter = adapter

        // The first query runs with the default range as soon as the screen is set up.
        queryData()
    }

    override fun addListeners() {
        findViewById<TextView>(R.id.tvStartDate).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Null-safe call, because the picker exists only after initData has run.
                startDateBuilder?.showView()
            }
        })

        findViewById<TextView>(R.id.tvEndDate).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                endDateBuilder?.showView()
            }
        })

        // A plain listener, unlike the date fields, so quick repeated taps can start several
        // queries.
        findViewById<Button>(R.id.btnQuery).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                queryData()
            }
        })
    }

    /**
     * Reads the dates, serializes and encrypts the query, and posts it; the reply is then
     * decrypted, parsed and used to refresh the list.
     */
    private fun queryData() {
        val reqParamBean = RepayQueryParam()
        reqParamBean.ksrq = findViewById<TextView>(R.id.tvStartDate).text.toString()
        reqParamBean.jsrq = findViewById<TextView>(R.id.tvEndDate).text.toString()

        val param = DoPostParam()
        param.transCode = "2010204"
        val mgson = Gson()
        try {
            val result = mgson.toJson(reqParamBean)
            // Encrypted with the public key from SM2Utils2, so the plain JSON is never put in the
            // request.
            param.encData =
                SM2Utils2.encrypt(SM2Utils2.getPublicKey(), result, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(doPostBean: DoPostBean) {
                    // Only a success flag with non-null data replaces the list; decrypting with
                    // the private key yields a JSON array that is parsed into LoanRepayEntity
                    // items.
                    if (doPostBean.isSuccess && doPostBean.data != null) {
                        val decryptData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), doPostBean.data)
                        // The TypeToken keeps the generic element type, so Gson builds
                        // LoanRepayEntity objects rather than maps.
                        val listType = object : TypeToken<List<LoanRepayEntity>>() {}.type
                        val entities: List<LoanRepayEntity> = mgson.fromJson(decryptData, listType)
                        // Clearing before adding keeps the adapter from showing rows from both the
                        // old and the new query.
                        dataList.clear()
                        dataList.addAll(entities)
                    }
                    // Runs after the list is settled, so sample rows appear only when the reply
                    // produced nothing.
                    fillMockIfNeeded()
                    adapter?.notifyDataSetChanged()
                    // The empty view is shown exactly when no rows remain after the optional
                    // sample fill.
                    findViewById<TextView>(R.id.tvEmpty).visibility =
                        if (dataList.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(throwable: Throwable?) {
                    // On error the list is cleared, so rows from an earlier query are not shown
                    // as if they answered this one.
                    dataList.clear()
                    Toast.makeText(this@LoanRepayListActivity, "查询失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    fillMockIfNeeded()
                    adapter?.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvEmpty).visibility =
                        if (dataList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    private fun fillMockIfNeeded() {
        // Does nothing unless the flag is on and the list is empty, so real rows are never mixed
        // with sample ones.
        if (!USE_MOCK || dataList.isNotEmpty()) return

        // Five sample months; only the second has an overdue status, which exercises the other
        // status background in the adapter.
        val monthData = listOf(
            LoanRepayEntity().apply {
                hkrq = "2025-01-15"; hkzt = "已还"; jkrxm = "张*"
                bxhj = String.format("%.2f", 3350.50); bj = String.format("%.2f", 2500.00); lx = String.format("%.2f", 850.50)
                jkrzjhm = "1234********5678"; dkje = "350000.00"; fx = "0.00"; dkqx = "240"; dkqs = "120"
                count = "108"; dkll = "2.85"; yjqrq = "2040-05-15"; dkffrq = "2020-06-15"
            },
            LoanRepayEntity().apply {
                hkrq = "2025-02-15"; hkzt = "逾期"; jkrxm = "张*"
                bxhj = String.format("%.2f", 3350.50); bj = String.format("%.2f", 2480.00); lx = String.format("%.2f", 15.30)
                jkrzjhm = "1234********5678"; dkje = "350000.00"; fx = "0.00"; dkqx = "240"; dkqs = "120"
                count = "108"; dkll = "2.85"; yjqrq = "2040-05-15"; dkffrq = "2020-06-15"
            },
            LoanRepayEntity().apply {
                hkrq = "2025-03-15"; hkzt = "已还"; jkrxm = "张*"
                bxhj = String.format("%.2f", 3350.50); bj = String.format("%.2f", 2490.00); lx = String.format("%.2f", 860.50)
                jkrzjhm = "1234********5678"; dkje = "350000.00"; fx = "0.00"; dkqx = "240"; dkqs = "120"
                count = "108"; dkll = "2.85"; yjqrq = "2040-05-15"; dkffrq = "2020-06-15"
            },
            LoanRepayEntity().apply {
                hkrq = "2025-04-15"; hkzt = "已还"; jkrxm = "张*"
                bxhj = String.format("%.2f", 3350.50); bj = String.format("%.2f", 2510.00); lx = String.format("%.2f", 840.50)
                jkrzjhm = "1234********5678"; dkje = "350000.00"; fx = "0.00"; dkqx = "240"; dkqs = "120"
                count = "108"; dkll = "2.85"; yjqrq = "2040-05-15"; dkffrq = "2020-06-15"
            },
            LoanRepayEntity().apply {
                hkrq = "2025-05-15"; hkzt = "已还"; jkrxm = "张*"
                bxhj = String.format("%.2f", 3350.50); bj = String.format("%.2f", 2520.00); lx = String.format("%.2f", 830.50)
                jkrzjhm = "1234********5678"; dkje = "350000.00"; fx = "0.00"; dkqx = "240"; dkqs = "120"
                count = "108"; dkll = "2.85"; yjqrq = "2040-05-15"; dkffrq = "2020-06-15"
            }
        )

        dataList.addAll(monthData)
    }

    inner class RepayAdapter : RecyclerView.Adapter<RepayAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = layoutInflater.inflate(R.layout.business_accumulation_fund_loan_repay_item, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Reads dataList at bind time, so the list must not change without a notify call.
            holder.bind(dataList[position])
        }

        override fun getItemCount(): Int = dataList.size

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each missing text field shows a dash, and the money fields go through formatMoney.
             */
            fun bind(item: LoanRepayEntity) {
                // 日期
                itemView.findViewById<TextView>(R.id.tvDate).text = item.hkrq ?: "－"

                // 状态
                val status = item.hkzt ?: "－"
                itemView.findViewById<TextView>(R.id.tvStatus).text = status
                // Any status text that contains the overdue word counts as overdue.
                val isOverdue = status.contains("逾期")
                // The background is set in both branches so a recycled view never keeps the
                // previous row's background.
                itemView.findViewById<TextView>(R.id.tvStatus).setBackgroundResource(
                    if (isOverdue) R.drawable.business_loan_status_overdue
                    else R.drawable.business_loan_status_normal
                )

                // 借款人
                itemView.findViewById<TextView>(R.id.tvBorrower).text = item.jkrxm ?: "－"

                // 本息合计
                itemView.findViewById<TextView>(R.id.tvTotalAmount).text = formatMoney(item.bxhj)

                // 本金
                itemView.findViewById<TextView>(R.id.tvPrincipal).text = formatMoney(item.bj)

                // 利息
                itemView.findViewById<TextView>(R.id.tvInterest).text = formatMoney(item.lx)

                // 点击进入详情页
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Passes the whole row as JSON under "extra_repay_info"; the detail screen
                        // must read it back with the same key and type.
                        startActivity(
                            Intent(this@LoanRepayListActivity, LoanRepayDetailActivity::class.java)
                                .putExtra("extra_repay_info", Gson().toJson(item))
                        )
                    }
                })
            }

            /**
             * Null or blank input gives a dash, and text that does not parse is shown unchanged. A
             * number gets two decimals with grouping in the default locale, so "3350.5" becomes
             * "3,350.50" in a locale that groups with commas.
             */
            private fun formatMoney(s: String?): String {
                if (s.isNullOrBlank()) return "－"
                return try { String.format("%,.2f", s.toDouble()) } catch (e: Exception) { s }
            }
        }
    }
}
