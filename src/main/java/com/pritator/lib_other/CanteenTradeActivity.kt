/*
 * Shows a canteen account's balance and a paged list of its consume or recharge trades, filtered
 * by a date range. Both lookups build a param object, serialize it with Gson, encrypt it with
 * SM2Utils2 into a DoPostParam, and post it to one gateway path; only the transCode differs. The
 * decrypted reply is written into views or into the trades list. The tab type, current page and
 * the two date TextViews are shared state that queryTrades reads on every call. Each tab switch,
 * query, page click and later resume triggers a fresh request.
 */
package com.pritator.lib_other

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.base.widget.SingleClickListener
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_other.bean.CanteenAccountEntity
import com.pritator.lib_other.bean.CanteenTradeEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CanteenTradeActivity : BaseActivity() {

    private val TAG = CanteenTradeActivity::class.java.simpleName
    /**
     * Filled from Intent extras in initData, falling back to an empty string when an extra is
     * absent; canteenType and canteenNo go into both request bodies and, with busiType, are
     * forwarded to CanteenRechargeActivity.
     */
    private var canteenType = ""
    private var canteenName = ""
    private var canteenNo = ""
    private var busiType = ""

    private var tradeType = 2 // 1=充值, 2=消费
    /**
     * One-based page index sent as pageNum; the query button and a tab switch both reset it to 1
     * before requesting.
     */
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Written only by the queryTrades success callback and read by TradeAdapter, so it always
     * holds just the page most recently loaded.
     */
    private val trades = mutableListOf<CanteenTradeEntity>()

    private var adapter: TradeAdapter? = null
    private var startDateBuilder: TimePickerBuilder? = null
    private var endDateBuilder: TimePickerBuilder? = null

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("交易明细")
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_canteen_trade_activity)
    }

    override fun initData() {
        canteenType = intent.getStringExtra("canteenType") ?: ""
        canteenName = intent.getStringExtra("canteenName") ?: ""
        canteenNo = intent.getStringExtra("canteenNo") ?: ""
        busiType = intent.getStringExtra("busiType") ?: ""

        // 默认本月1号到今天
        val now = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Calendar.MONTH is zero-based, hence the +1: month index 2 prints as "03", and the day is
        // fixed at "01" to give the start of the current month.
        findViewById<TextView>(R.id.tvStartDate).text =
            String.format("%04d-%02d-01", now[Calendar.YEAR], now[Calendar.MONTH] + 1)
        findViewById<TextView>(R.id.tvEndDate).text = sdf.format(now.time)

        // The picker's default is read from the TextView once, here; a selection only rewrites the
        // TextView text, which queryTrades later parses as its range.
        startDateBuilder = TimePickerBuilder().setActivity(this)
            .setDefaultDate(findViewById<TextView>(R.id.tvStartDate).text.toString())
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: Date, v: View) {
                    findViewById<TextView>(R.id.tvStartDate).text =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            })

        endDateBuilder = TimePickerBuilder().setActivity(this)
            .setDefaultDate(findViewById<TextView>(R.id.tvEndDate).text.toString())
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: Date, v: View) {
                    findViewById<TextView>(R.id.tvEndDate).text =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            })

        findViewById<RecyclerView>(R.id.rvTrades).layoutManager = LinearLayoutManager(this)
        adapter = TradeAdapter()
        findViewById<RecyclerView>(R.id.rvTrades).adapter = adapter

        // The two requests are independent and are only issued here on creation; later refreshes
        // come from onResume.
        queryAccount()
        queryTrades()
    }

    override fun addListeners() {
        findViewById<LinearLayout>(R.id.llTabConsume).setOnClickListener {
            switchTab(2)
        }
        findViewById<LinearLayout>(R.id.llTabRecharge).setOnClickListener {
            switchTab(1)
        }

        findViewById<TextView>(R.id.tvDateToggle).setOnClickListener {
            val df = findViewById<LinearLayout>(R.id.llDateFilter)
            // Only shows or hides the filter panel; the dates are not applied until btnQuery is
            // pressed.
            df.visibility = if (df.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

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

        findViewById<Button>(R.id.btnQuery).setOnClickListener {
            currentPage = 1
            // Returns to page 1 because the new date range may have fewer pages than the one being
            // viewed.
            findViewById<LinearLayout>(R.id.llDateFilter).visibility = View.GONE
            queryTrades()
        }

        findViewById<Button>(R.id.btnPrev).setOnClickListener {
            if (currentPage > 1) { currentPage--; queryTrades() }
        }
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            // Next is only visible after a full page of 10 rows, since queryTrades hides it when
            // fewer come back.
            currentPage++; queryTrades()
        }

        findViewById<LinearLayout>(R.id.llRecharge).setOnClickListener {
            // Returning from this screen goes through onResume, which reloads the balance and the
            // trades.
            startActivity(
                Intent(this, CanteenRechargeActivity::class.java)
                    .putExtra("canteenNo", canteenNo)
                    .putExtra("canteenType", canteenType)
                    .putExtra("busiType", busiType)
            )
        }
    }

    private var firstResume = true

    /**
     * The first resume is skipped so that the load just started by initData is not repeated; every
     * later resume refreshes both the account and the trades.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        // 非首次回到页面时刷新账户和交易
        queryAccount()
        queryTrades()
    }

    override fun onEventMessage(event: EventMessage) {}

    /**
     * Stores the tab type (2 or 1), resets the page, swaps the tab colours and indicators, resets
     * the date range, then reloads.
     */
    private fun switchTab(type: Int) {
        tradeType = type
        currentPage = 1
        findViewById<TextView>(R.id.tvTabConsume).setTextColor(
            if (type == 2) 0xFF333333.toInt() else 0xFF999999.toInt()
        )
        findViewById<TextView>(R.id.tvTabRecharge).setTextColor(
            if (type == 1) 0xFF333333.toInt() else 0xFF999999.toInt()
        )
        findViewById<ImageView>(R.id.ivIndicatorConsume).visibility =
            if (type == 2) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivIndicatorRecharge).visibility =
            if (type == 1) View.VISIBLE else View.GONE

        // 切tab时重置日期为该类型默认值
        val now = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        if (type == 2) {
            // 消费: 本月1号到今天
            findViewById<TextView>(R.id.tvStartDate).text =
                String.format("%04d-%02d-01", now[Calendar.YEAR], now[Calendar.MONTH] + 1)
            findViewById<TextView>(R.id.tvEndDate).text = sdf.format(now.time)
        } else {
            // 充值: 今年1月1日到今天
            findViewById<TextView>(R.id.tvStartDate).text = "${now[Calendar.YEAR]}-01-01"
            findViewById<TextView>(R.id.tvEndDate).text = sdf.format(now.time)
        }

        queryTrades()
    }

    /**
     * The reply's data field holds SM2-encrypted JSON of a single CanteenAccountEntity; it is
     * decrypted with the private key and shown as the balance, masked name and status label.
     */
    private fun queryAccount() {
        val body = AccountParam().apply {
            workNo = BaseOtherConstant.getSFZH()
            this.canteenType = this@CanteenTradeActivity.canteenType
            canteenNo = this@CanteenTradeActivity.canteenNo
        }
        val param = DoPostParam().apply {
            transCode = "2010302"
            val gson = Gson()
            // If encryption throws, the stack trace is printed and the request is still sent
            // without encData being set here.
            try {
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(body), 0)
            } catch (e: Exception) { e.printStackTrace() }
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(result: DoPostBean) {
                    // When the result is not a success or has no data, the account views are left
                    // as they were and no message is shown.
                    if (result.isSuccess && result.data != null) {
                        val gson = Gson()
                        val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), result.data)
                        val entity = gson.fromJson(decrypted, CanteenAccountEntity::class.java)
                        entity?.let {
                            findViewById<TextView>(R.id.tvWallet).text = formatYuan(it.wallet)
                            // A null from JavaStringTool.replaceName is shown as the dash
                            // placeholder.
                            findViewById<TextView>(R.id.tvAccountName).text = "姓名：${JavaStringTool.replaceName(it.name) ?: "－"}"
                            findViewById<TextView>(R.id.tvAccountStatus).text = "状态：${mapStatus(it.status)}"
                        }
                    }
                }
                override fun onError(throwable: Throwable?) {
                    ErrorDoWith(this@CanteenTradeActivity).setMessage(throwable?.message ?: "网络请求失败")
                        .needFailPic().show()
                }
            }
        )
    }

    private fun queryTrades() {
        val body = TradeParam().apply {
            workNo = BaseOtherConstant.getSFZH()
            LogUtil.e(TAG, "queryTrades workNo = $workNo")
            this.canteenType = this@CanteenTradeActivity.canteenType
            canteenNo = this@CanteenTradeActivity.canteenNo
            tradeType = this@CanteenTradeActivity.tradeType
            pageNum = currentPage
            pageSize = 10
            // Removes the hyphens from "yyyy-MM-dd" and appends a time of day, giving 14-digit
            // yyyyMMddHHmmss values that run from the start of the first day to the last second of
            // the end day.
            startTime = findViewById<TextView>(R.id.tvStartDate).text.toString().replace("-", "") + "000000"
            endTime = findViewById<TextView>(R.id.tvEndDate).text.toString().replace("-", "") + "235959"
        }
        val param = DoPostParam().apply {
            transCode = "2010303"
            val gson = Gson()
            try {
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(body), 0)
            } catch (e: Exception) { e.printStackTrace() }
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(result: DoPostBean) {
                    // Cleared before the result is checked, so a failed or undecryptable reply
                    // leaves an empty list and shows the empty view.
                    trades.clear()
                    if (result.isSuccess && result.data != null) {
                        val gson = Gson()
                        try {
                            val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), result.data)
                            // A TypeToken is needed because List<CanteenTradeEntity> loses its
                            // element type at runtime; a parse or decrypt exception is caught and
                            // leaves the list empty.
                            val list = gson.fromJson<List<CanteenTradeEntity>>(
                                decrypted, object : TypeToken<List<CanteenTradeEntity>>() {}.type
                            )
                            // A JSON null makes fromJson return null, which orEmpty turns into no
                            // rows.
                            trades.addAll(list.orEmpty())
                        } catch (e: Exception) { e.printStackTrace() }
                    } else {
                        ErrorDoWith(this@CanteenTradeActivity).setMessage(result.msg ?: "查询失败").needFailPic().show()
                    }
                    adapter?.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.rvTrades).visibility = if (trades.isEmpty()) View.GONE else View.VISIBLE
                    findViewById<TextView>(R.id.tvEmpty).visibility = if (trades.isEmpty()) View.VISIBLE else View.GONE
                    // 分页
                    findViewById<TextView>(R.id.tvPageInfo).text = "第${currentPage}页"
                    // Prev is only hidden on page 1; INVISIBLE keeps its space so the page label
                    // does not shift.
                    findViewById<Button>(R.id.btnPrev).visibility = if (currentPage <= 1) View.INVISIBLE else View.VISIBLE
                    findViewById<Button>(R.id.btnNext).visibility = if (trades.size < 10) View.INVISIBLE else View.VISIBLE
                    // With page 1 holding 7 rows, both conditions fail and the whole pager is
                    // hidden; with page 1 holding exactly 10 rows it shows Next, even if no
                    // further page exists.
                    findViewById<LinearLayout>(R.id.llPage).visibility = if (currentPage > 1 || trades.size >= 10) View.VISIBLE else View.GONE
                }
                override fun onError(throwable: Throwable?) {
                    ErrorDoWith(this@CanteenTradeActivity).setMessage(throwable?.message ?: "网络请求失败")
                        .needFailPic().show()
                }
            }
        )
    }

    private fun formatYuan(cent: String?): String {
        if (cent.isNullOrBlank()) return "0.00"
        // Amounts arrive in cents as strings, so "1234" becomes "12.34"; null or blank gives
        // "0.00", and a non-numeric string is returned unchanged.
        return try { String.format("%.2f", cent.toDouble() / 100) } catch (_: Exception) { cent }
    }

    /**
     * Codes "0" to "4" map to fixed labels; any other code is shown raw, and null becomes the dash
     * placeholder.
     */
    private fun mapStatus(s: String?): String = when (s) {
        "0" -> "正常"; "1" -> "离职"; "2" -> "销户"; "3" -> "停职"; "4" -> "禁用"
        else -> s ?: "－"
    }

    /**
     * Binds the shared trades list directly, and queryTrades calls notifyDataSetChanged after
     * replacing it; missing fields show the dash placeholder.
     */
    private inner class TradeAdapter : RecyclerView.Adapter<TradeAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.business_canteen_trade_item, parent, false)
            return VH(v)
        }
        override fun onBindViewHolder(holder: VH, position: Int) {
            val t = trades[position]
            holder.tvOrderNo.text = t.tradeNo ?: "－"
            holder.tvAccName.text = t.accName ?: "－"
            holder.tvAmount.text = formatYuan(t.tradeAmount)
            holder.tvDept.text = t.deptName ?: "－"
            holder.tvTime.text = t.tradeTime ?: "－"
        }
        override fun getItemCount() = trades.size
        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvOrderNo: TextView = itemView.findViewById(R.id.tvOrderNo)
            val tvAccName: TextView = itemView.findViewById(R.id.tvAccName)
            val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
            val tvDept: TextView = itemView.findViewById(R.id.tvDept)
            val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        }
    }

    /**
     * Serialized by Gson with field names as JSON keys, so renaming a field changes the request
     * payload sent to the gateway.
     */
    private class AccountParam {
        var workNo = ""; var canteenType = ""; var cardNo = ""; var canteenNo = ""
    }
    /**
     * pageSize must stay equal to the 10 used by the pager checks in queryTrades, which treat a
     * page of 10 rows as full.
     */
    private class TradeParam {
        var tradeType = 0; var canteenType = ""; var workNo = ""
        var pageNum = 1; var pageSize = 10; var startTime = ""; var endTime = ""; var canteenNo = ""
    }
}
