/*
 * Shows the signed-in user's bus ride records for either a chosen physical card (ctype "0") or the
 * electronic card (ctype "1"). Both network calls build a parameter object, serialize it to JSON,
 * encrypt it with SM2Utils2 and post it through OkGoManager. They use the same gateway path, and
 * the response data is decrypted and parsed with Gson. switchCardType resets the list and then
 * either fetches the physical card list or queries at once, while the query button queries with
 * whatever getSelectedCardNo returns. Results go into the shared records list, which RecordAdapter
 * reads directly, so each change to it is followed by notifyDataSetChanged.
 */
package com.pritator.lib_other

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

class BusRideRecordActivity : BaseActivity() {

    /**
     * Also sent as ctype in every record query, and compared in queryRecords to drop replies that
     * arrive after the user has switched type.
     */
    private var selectedCtype = "1"  // 0=实体卡, 1=电子卡

    private var adapter: RecordAdapter? = null

    /**
     * Index into physicalCards chosen in the card dialog; -1 means nothing chosen, and
     * getSelectedCardNo treats any out-of-range value as no selection.
     */
    var selectedCardIndex = -1

    internal val physicalCards = mutableListOf<CardEntity>()

    /**
     * Backing list for RecordAdapter, which indexes it directly in onBindViewHolder.
     */
    private val records = mutableListOf<RideRecordEntity>()

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("乘车记录")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_bus_ride_record_activity)
    }

    override fun initData() {
        // Falls back to a dash when replaceIdNum returns null.
        findViewById<TextView>(R.id.tvIdCard).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"

        findViewById<RecyclerView>(R.id.rvRecords).apply {
            layoutManager = LinearLayoutManager(this@BusRideRecordActivity)
            // Inside apply, the bare adapter is the RecyclerView's property, so the activity's own
            // field must be set explicitly through this@BusRideRecordActivity so other methods can
            // refresh the list.
            adapter = RecordAdapter().also { this@BusRideRecordActivity.adapter = it }
        }

    }

    override fun addListeners() {
        findViewById<TextView>(R.id.tvPhysicalCard).setOnClickListener { switchCardType("0") }
        findViewById<TextView>(R.id.tvVirtualCard).setOnClickListener { switchCardType("1") }

        findViewById<TextView>(R.id.tvCardNoSelect).setOnClickListener {
            // The card list is only fetched by switchCardType, so an empty list here means it has
            // not loaded yet or came back empty.
            if (physicalCards.isEmpty()) { showToast("暂无可选卡号，请稍后再试"); return@setOnClickListener }
            // A null card number shows as an empty entry; picking it later fails the blank check
            // on the query button.
            val items = physicalCards.map { it.cardNo ?: "" }.toTypedArray()
            AlertDialog.Builder(this)
                .setTitle("选择公交卡号")
                .setItems(items) { _, which ->
                    selectedCardIndex = which
                    findViewById<TextView>(R.id.tvCardNoSelect).text = items[which]
                    findViewById<TextView>(R.id.tvCardNoSelect)
                        .setTextColor(0xFF333333.toInt())
                }
                .show()
        }

        findViewById<Button>(R.id.btnQuery).setOnClickListener {
            val cardNo = getSelectedCardNo()
            if (cardNo.isNullOrBlank()) {
                showToast("请选择公交卡号")
                return@setOnClickListener
            }
            // Every path through queryRecords' callbacks dismisses this dialog.
            showProgressDialog(R.layout.dialog_loading)
            queryRecords(cardNo)
        }
    }

    private fun loadPhysicalCards() {
        showProgressDialog(R.layout.dialog_loading)
        val param = CardListParam().also { it.idCard = BaseOtherConstant.getSFZH() }
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010510"
        try {
            // If encryption throws, the exception is only printed and the request below is still
            // sent.
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), Gson().toJson(param), 0)
        } catch (e: Exception) { e.printStackTrace() }

        // Both requests post to the same path and differ only in transCode and the encrypted
        // payload.
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", doPostParam,
            DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(result: DoPostBean) {
                    dismissProgressDialog()
                    if (result.isSuccess() && result.data != null) {
                        physicalCards.clear()
                        // A null parse result becomes an empty list, so the card list is always
                        // replaced, never left with old entries.
                        physicalCards.addAll(
                            Gson().fromJson(
                                SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), result.data),
                                object : TypeToken<List<CardEntity>>() {}.type
                            ) as List<CardEntity>? ?: emptyList()
                        )
                    } else {
                        // A failed or empty reply is reported the same way as a network error
                        // below, so the user sees one message either way.
                        ErrorDoWith(this@BusRideRecordActivity)
                            .setMessage("暂无实体卡")
                            .needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable) {
                    dismissProgressDialog()
                    ErrorDoWith(this@BusRideRecordActivity)
                        .setMessage("暂无实体卡")
                        .needFailPic().show()
                }
            })
    }

    private fun switchCardType(ctype: String) {
        selectedCtype = ctype
        val isPhysical = ctype == "0"
        findViewById<LinearLayout>(R.id.llCardNo).visibility =
            if (isPhysical) View.VISIBLE else View.GONE
        findViewById<View>(R.id.vCardNoDivider).visibility =
            if (isPhysical) View.VISIBLE else View.GONE
        // Old records are cleared before any new request so rows from the other card type never
        // stay on screen.
        records.clear()
        adapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE

        // A physical tab with no loaded cards only fetches the list; the user must then pick a
        // card before anything is queried.
        if (isPhysical && physicalCards.isEmpty()) {
            loadPhysicalCards()
        } else {
            // 电子卡直接用身份证查，实体卡切换后若已选卡号直接用它查
            getSelectedCardNo()?.let { queryRecords(it) }
        }

        // The two tabs swap styles: the selected one gets white text and the selected drawable,
        // the other dark text and the unselected drawable.
        findViewById<TextView>(R.id.tvPhysicalCard).apply {
            setTextColor(if (isPhysical) resources.getColor(R.color.white) else 0xFF333333.toInt())
            background = resources.getDrawable(
                if (isPhysical) com.pritator.lib_business.R.drawable.business_bus_type_selected
                else com.pritator.lib_business.R.drawable.business_bus_type_unselected
            )
        }
        findViewById<TextView>(R.id.tvVirtualCard).apply {
            setTextColor(if (isPhysical) 0xFF333333.toInt() else resources.getColor(R.color.white))
            background = resources.getDrawable(
                if (isPhysical) com.pritator.lib_business.R.drawable.business_bus_type_unselected
                else com.pritator.lib_business.R.drawable.business_bus_type_selected
            )
        }
    }

    /**
     * Returns null when no physical card is chosen. For the electronic card it returns the ID
     * number, which may itself be null.
     */
    private fun getSelectedCardNo(): String? {
        return if (selectedCtype == "0") {
            // 实体卡：必须先选卡号
            if (selectedCardIndex in physicalCards.indices)
                physicalCards[selectedCardIndex].cardNo else null
        } else {
            // 电子卡：cardNo 传身份证号
            BaseOtherConstant.getSFZH()
        }
    }

    /**
     * For the electronic card, cardNo and idCard carry the same ID number, and only ctype tells
     * the two queries apart.
     */
    private fun queryRecords(cardNo: String) {
        val param = RecordParam().also {
            it.cardNo = cardNo
            it.idCard = BaseOtherConstant.getSFZH()
            it.ctype = selectedCtype
        }
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010509"
        try {
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), Gson().toJson(param), 0)
        } catch (e: Exception) { e.printStackTrace() }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", doPostParam,
            DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(result: DoPostBean) {
                    dismissProgressDialog()
                    // Stale-reply guard: if "1" was queried and the user then tapped the physical
                    // tab, param.ctype "1" differs from selectedCtype "0", so the reply is ignored
                    // and the cleared list stays empty.
                    if (param.ctype != selectedCtype) return
                    records.clear()
                    if (result.isSuccess() && result.data != null) {
                        records.addAll(
                            Gson().fromJson(
                                SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), result.data),
                                object : TypeToken<List<RideRecordEntity>>() {}.type
                            ) as List<RideRecordEntity>
                        )
                    } else {
                        ErrorDoWith(this@BusRideRecordActivity)
                            .setMessage(result.msg ?: "查询失败")
                            .needFailPic().show()
                    }
                    // Runs after both success and failure, so a failed query shows the empty view
                    // over a cleared list.
                    adapter?.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvEmpty).visibility =
                        if (records.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(throwable: Throwable) {
                    dismissProgressDialog()
                    ErrorDoWith(this@BusRideRecordActivity)
                        .setMessage("查询失败")
                        .needFailPic().show()
                }
            })
    }

    /**
     * No event bus messages are handled here.
     */
    override fun onEventMessage(em: EventMessage) {}

    // ── 内部适配器 ─────────────────────────────────────────────────────────────────

    private inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.VH>() {
        /**
         * The item view is inflated without attaching, because RecyclerView adds it to the parent
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.business_bus_ride_record_item, parent, false)
        )
        override fun onBindViewHolder(h: VH, pos: Int) {
            val item = records[pos]
            h.tvBusId.text     = item.busId       ?: "－"
            h.tvLineId.text    = item.lineId      ?: "－"
            h.tvPayment.text   = item.payment     ?: "－"
            // Null fields show a full-width dash, while tradeTime also treats a blank string as
            // missing and shows an ASCII hyphen, e.g. tradeTime " " becomes "-".
            h.tvTradeTime.text = item.tradeTime?.takeIf { it.isNotBlank() } ?: "-"
        }
        override fun getItemCount() = records.size

        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val tvBusId:     TextView = v.findViewById(R.id.tvBusId)
            val tvLineId:    TextView = v.findViewById(R.id.tvLineId)
            val tvPayment:   TextView = v.findViewById(R.id.tvPayment)
            val tvTradeTime: TextView = v.findViewById(R.id.tvTradeTime)
        }
    }

    // ── 数据类 ────────────────────────────────────────────────────────────────────

    internal class CardEntity {
        var cardNo: String? = null; var cardType: String? = null
        var issueDate: String? = null; var validDate: String? = null
    }

    /**
     * Parsed by Gson from the decrypted record reply. Only busId, lineId, payment and tradeTime
     * are displayed.
     */
    private class RideRecordEntity {
        var cardNo: String? = null;    var busId: String? = null
        var lineId: String? = null;      var payment: String? = null
        var tradeTime: String? = null
    }

    /**
     * Serialized to JSON and encrypted as the card list request.
     */
    private class CardListParam { var idCard = "" }

    /**
     * Serialized to JSON and encrypted as the record query. ctype also serves for the stale-reply
     * check.
     */
    private class RecordParam {
        var cardNo = ""; var idCard = ""; var ctype = ""
    }
}
