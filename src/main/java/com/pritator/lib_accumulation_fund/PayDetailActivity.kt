/*
 * Shows a list of records for a date range that the user picks, fetched through an encrypted
 * gateway call. initData puts default dates in the two date fields, builds a picker for each field
 * that writes the chosen date back into it, attaches the adapter and runs the first query; the
 * query button runs it again. queryData reads both fields, turns a PayQueryParam into JSON,
 * encrypts it into a DoPostParam and posts it with OkGoManager; on success the response data is
 * decrypted and parsed into dataList. dataList is the one store shared by the network callbacks,
 * the adapter and the empty label, and every callback path ends by refreshing both of those from
 * it. When USE_MOCK is true, an empty list gets sample rows and error dialogs are not shown.
 */
package com.pritator.lib_accumulation_fund

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.TitleBar
import com.pritator.base.widget.SingleClickListener
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_accumulation_fund.bean.PayDetailEntity
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The tap handlers reach the pickers through ?., so a tap before initData has built them does
 * nothing.
 */
class PayDetailActivity : BaseActivity() {

    private val TAG = PayDetailActivity::class.java.simpleName

    private var startDateBuilder: TimePickerBuilder? = null
    private var endDateBuilder: TimePickerBuilder? = null

    /**
     * The adapter keeps no copy and reads this list by index, so any change to it must be followed
     * by notifyDataSetChanged.
     */
    private val dataList: MutableList<PayDetailEntity> = mutableListOf()
    private var adapter: PayAdapter? = null

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公积金汇缴记录")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_accumulation_fund_pay_detail_activity)
    }

    override fun initData() {
        // 默认查询本年1月1日至今天
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The start is always the first day of the current year, built with the same yyyy-MM-dd
        // layout that is used for today and for picker results, so the request always sends dates
        // in one format.
        val defaultStart = "$currentYear-01-01"
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        findViewById<TextView>(R.id.tvStartDate).text = defaultStart
        findViewById<TextView>(R.id.tvEndDate).text = today

        // Each picker only rewrites its TextView; queryData reads the text when it runs, so a new
        // date takes effect on the next query, not when it is picked.
        startDateBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(defaultStart)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: java.util.Date, view: View) {
                    val formatted = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    findViewById<TextView>(R.id.tvStartDate).text = formatted
                }
            })
        endDateBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(today)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: java.util.Date, view: View) {
                    val formatted = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    findViewById<TextView>(R.id.tvEndDate).text = formatted
                }
            })

        findViewById<RecyclerView>(R.id.rvPayList).layoutManager = LinearLayoutManager(this)
        adapter = PayAdapter()
        findViewById<RecyclerView>(R.id.rvPayList).adapter = adapter

        queryData()
    }

    override fun addListeners() {
        findViewById<TextView>(R.id.tvStartDate).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                startDateBuilder?.showView()
            }
        })
        findViewById<TextView>(R.id.tvEndDate).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                endDateBuilder?.showView()
            }
        })
        // This is a plain click listener, unlike the date fields, so every tap sends a new
        // request.
        findViewById<Button>(R.id.btnQuery).setOnClickListener {
            queryData()
        }
    }

    override fun onEventMessage(em: EventMessage) {}

    /**
     * The request body holds only the fixed transCode and encData; the query values travel inside
     * the encrypted JSON.
     */
    private fun queryData() {
        val startDate = findViewById<TextView>(R.id.tvStartDate).text.toString()
        val endDate = findViewById<TextView>(R.id.tvEndDate).text.toString()

        val queryParam = PayQueryParam().apply {
            ksrq = startDate
            jsrq = endDate
        }

        val tmpDoPostParam = DoPostParam()
        tmpDoPostParam.transCode = "2010203"
        val gson = Gson()
        val json = gson.toJson(queryParam)
        LogUtil.e("====>", "ksrq=$startDate, jsrq=$endDate")
        try {
            // The whole JSON, including zjhm, is encrypted with the public key from SM2Utils2.
            tmpDoPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", tmpDoPostParam,
            DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {

                override fun onSuccess(t: DoPostBean) {
                    LogUtil.e(TAG, "PayDetail = ", t)
                    // Both conditions must hold before decrypting; the list is cleared and then
                    // refilled, so rows from an earlier query do not stay alongside the new ones.
                    if (t.isSuccess && t.data != null) {
                        val decData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        val type = object : TypeToken<List<PayDetailEntity>>() {}.type
                        val list = gson.fromJson<List<PayDetailEntity>>(decData, type)
                        dataList.clear()
                        dataList.addAll(list)
                        fillMockIfNeeded()
                        adapter?.notifyDataSetChanged()
                        findViewById<TextView>(R.id.tvEmpty).visibility =
                            if (dataList.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        // dataList is not cleared here, so rows from the previous successful query
                        // stay on screen, and the empty label appears only if there were none.
                        fillMockIfNeeded()
                        adapter?.notifyDataSetChanged()
                        findViewById<TextView>(R.id.tvEmpty).visibility =
                            if (dataList.isEmpty()) View.VISIBLE else View.GONE
                        if (!USE_MOCK) {
                            ErrorDoWith(this@PayDetailActivity).setMessage(t.msg ?: "查询失败").needFailPic().show()
                        }
                    }
                }

                // Handled like a failed response, except that the dialog text comes from the
                // throwable and falls back to a default when the throwable or its message is null.
                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    fillMockIfNeeded()
                    adapter?.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvEmpty).visibility =
                        if (dataList.isEmpty()) View.VISIBLE else View.GONE
                    if (!USE_MOCK) {
                        ErrorDoWith(this@PayDetailActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                    }
                }
            }
        )
    }

    /**
     * While this is true, fillMockIfNeeded can fill the list and both failure paths skip the error
     * dialog.
     */
    private var USE_MOCK = false

    private fun fillMockIfNeeded() {
        // Runs only when mock mode is on and the list is empty, so real rows and sample rows never
        // mix and repeated calls add no duplicates.
        if (!USE_MOCK || dataList.isNotEmpty()) return
        val mockDates = arrayOf("2026-06-15", "2026-05-20", "2026-04-18", "2026-03-15", "2026-02-20", "2026-01-15", "2025-12-18", "2025-11-15", "2025-10-20", "2025-09-15")
        val mockTypes = arrayOf("汇缴", "汇缴", "汇缴", "汇缴", "补缴", "汇缴", "汇缴", "汇缴", "汇缴", "汇缴")
        val mockAmounts = arrayOf("2589.00", "2589.00", "2589.00", "2589.00", "1589.00", "2589.00", "2589.00", "2589.00", "2589.00", "2589.00")
        var mockBalance = 180000.0
        // The balance rises with each row: 180000.0 plus 2589.0 gives "182589.00" for the first
        // row, and the one 补缴 row adds 1589.0 to match its amount. ywlsh for i = 0 is
        // "2024100000".
        for (i in mockDates.indices) {
            val entity = PayDetailEntity().apply {
                ywfsrq = mockDates[i]
                ywlx = mockTypes[i]
                fse = mockAmounts[i]
                ywlsh = "2024${100000 + i}"
                mockBalance += if (mockTypes[i] == "补缴") 1589.0 else 2589.0
                yue = String.format("%.2f", mockBalance)
                ywzy = if (mockTypes[i] == "补缴") "补缴" else "汇缴"
            }
            dataList.add(entity)
        }
    }

    private inner class PayAdapter : RecyclerView.Adapter<PayAdapter.VH>() {

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The 型 and date fields fall back to "－" when null; amounts go through formatMoney.
             */
            fun bind(item: PayDetailEntity) {
                itemView.findViewById<TextView>(R.id.tvType).text = item.ywlx ?: "－"
                itemView.findViewById<TextView>(R.id.tvDate).text = item.ywfsrq ?: "－"
                itemView.findViewById<TextView>(R.id.tvAmount).text = formatMoney(item.fse)
                itemView.findViewById<TextView>(R.id.tvBalance).text = "余额 ${formatMoney(item.yue)}"
            }

            /**
             * Blank or null returns "－"; numeric text such as "2589.00" becomes "2,589.00" with
             * default-locale grouping; text that does not parse is shown unchanged.
             */
            private fun formatMoney(v: String?): String {
                if (v.isNullOrBlank()) return "－"
                return try {
                    String.format("%,.2f", v.toDouble())
                } catch (e: Exception) {
                    v
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            // Uses the activity's layoutInflater, which this inner class can reach, and attaches
            // nothing to parent, as RecyclerView requires.
            return VH(layoutInflater.inflate(R.layout.business_accumulation_fund_pay_detail_item, parent, false))
        }

        override fun onBindViewHolder(holder: VH, pos: Int) {
            holder.bind(dataList[pos])
        }

        override fun getItemCount(): Int = dataList.size
    }

    /**
     * Gson writes these property names as the JSON keys. zjhm is read from
     * BaseOtherConstant.getSFZH() each time an instance is created, so every query uses the value
     * current at that moment.
     */
    private class PayQueryParam {
        var zjhm: String = BaseOtherConstant.getSFZH()
        var ksrq: String = ""
        var jsrq: String = ""
    }
}
