/*
 * Shows bus card recharge records for the ID number from BaseOtherConstant.getSFZH(). It has two
 * modes: physical cards (ctype "0") and virtual cards (ctype "1", the default). Switching mode
 * clears the list, and in physical mode the card list is fetched when none is held yet; the user
 * then picks a card in a dialog and presses query. Both requests turn a small param object into
 * JSON with Gson, pass it through SM2Utils2.encrypt and post it to one gateway path under
 * different transCodes, then parse the response data after SM2Utils2.decrypt2. The click handlers,
 * network callbacks and RecordAdapter all share selectedCtype, selectedCardIndex, physicalCards
 * and records.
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

class BusRechargeRecordActivity : BaseActivity() {

    /**
     * Gson fills these fields from the decrypted card-list JSON by matching property names; only
     * cardNo is read here, for the picker dialog and the query.
     */
    private class CardEntity {
        var cardNo: String? = null
        var issueDate: String? = null
        var validDate: String? = null
        var cardType: String? = null
    }

    /**
     * Gson fills one row of the decrypted record list; the adapter shows orderId, payment and
     * tradeTime, and shows "－" for any that is null.
     */
    private class RechargeRecordEntity {
        var orderId: String? = null
        var cardNo: String? = null
        var payment: String? = null
        var tradeTime: String? = null
    }

    /**
     * Gson serializes this as the JSON body of the card-list request before encryption, so the
     * property name is the JSON key.
     */
    private class CardListParam {
        var idCard: String = ""
    }

    /**
     * Request body for the record query; ctype is copied from selectedCtype when the request is
     * built, so the callback can tell which mode it was sent for.
     */
    private class RecordParam {
        var cardNo: String = ""
        var idCard: String = ""
        var ctype: String = ""
    }

    private var adapter: RecordAdapter? = null

    /**
     * Only "0" is treated as physical; any other value takes the virtual path in switchCardType
     * and getCurrentCardNo.
     */
    private var selectedCtype = "1" // default: 虚拟卡
    /**
     * Holds a position in physicalCards, which is also the row number in the picker dialog,
     * because cardArray maps the list in order.
     */
    private var selectedCardIndex = -1 // -1 means not yet selected
    private val physicalCards = mutableListOf<CardEntity>()
    private val records = mutableListOf<RechargeRecordEntity>()

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("充值记录")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_bus_recharge_record_activity)
    }

    override fun initData() {
        // Whatever JavaStringTool.replaceIdNum returns is shown; a null result shows "－".
        findViewById<TextView>(R.id.tvIdCard).text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"
        findViewById<RecyclerView>(R.id.rvRecords).layoutManager = LinearLayoutManager(this)
        adapter = RecordAdapter()
        findViewById<RecyclerView>(R.id.rvRecords).adapter = adapter
    }

    override fun addListeners() {
        findViewById<TextView>(R.id.tvPhysicalCard).setOnClickListener { switchCardType("0") }
        findViewById<TextView>(R.id.tvVirtualCard).setOnClickListener { switchCardType("1") }
        findViewById<TextView>(R.id.tvCardNoSelect).setOnClickListener {
            if (physicalCards.isEmpty()) {
                showToast("暂无可选卡号，请稍后再试")
                return@setOnClickListener
            }
            // A card with a null number appears as an empty row, and choosing it later fails the
            // blank check in the query button.
            val cardArray = physicalCards.map { it.cardNo ?: "" }.toTypedArray()
            AlertDialog.Builder(this@BusRechargeRecordActivity)
                .setTitle("选择公交卡号")
                .setItems(cardArray) { _, which ->
                    selectedCardIndex = which
                    findViewById<TextView>(R.id.tvCardNoSelect).text = cardArray[which]
                    findViewById<TextView>(R.id.tvCardNoSelect).setTextColor(0xFF333333.toInt())
                }.show()
        }
        // The progress dialog is shown here rather than inside queryRecords, and both callbacks of
        // queryRecords dismiss it.
        findViewById<Button>(R.id.btnQuery).setOnClickListener {
            val cardNo = getCurrentCardNo()
            if (cardNo.isNullOrBlank()) {
                showToast("请选择公交卡号")
                return@setOnClickListener
            }
            showProgressDialog()
            queryRecords(cardNo)
        }
    }

    override fun onEventMessage(em: EventMessage?) {}

    private fun loadPhysicalCards() {
        showProgressDialog()
        val p = CardListParam()
        p.idCard = BaseOtherConstant.getSFZH()
        val postParam = DoPostParam().apply {
            transCode = "2010510"
            // If encryption throws, the stack trace is printed and the request is still sent
            // without encData having been set in this block.
            try {
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), Gson().toJson(p), 0)
            } catch (e: Exception) { e.printStackTrace() }
        }
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", postParam, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
            override fun onSuccess(t: DoPostBean) {
                dismissProgressDialog()
                // On failure or null data the list is not cleared, so cards from an earlier
                // successful load stay selectable.
                if (t.isSuccess && t.data != null) {
                    physicalCards.clear()
                    val list = Gson().fromJson<List<CardEntity>>(
                        SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data),
                        object : TypeToken<List<CardEntity>>() {}.type)
                    // A null parse result leaves physicalCards empty after the clear above.
                    // selectedCardIndex is not reset, so a kept index may now refer to a different
                    // card.
                    list?.let { physicalCards.addAll(it) }
                } else {
                    ErrorDoWith(this@BusRechargeRecordActivity).setMessage("暂无实体卡").needFailPic().show()
                }
            }
            override fun onError(throwable: Throwable?) {
                dismissProgressDialog()
                ErrorDoWith(this@BusRechargeRecordActivity).setMessage("暂无实体卡").needFailPic().show()
            }
        })
    }

    private fun switchCardType(ctype: String) {
        selectedCtype = ctype
        val isPhysical = ctype == "0"
        // Old rows are dropped at once, and tvEmpty is shown, so rows from the other mode never
        // appear while the new query is running.
        records.clear()
        adapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.tvEmpty).visibility = android.view.View.VISIBLE
        findViewById<LinearLayout>(R.id.llCardNo).visibility =
            if (isPhysical) android.view.View.VISIBLE else android.view.View.GONE
        findViewById<android.view.View>(R.id.vCardNoDivider).visibility =
            if (isPhysical) android.view.View.VISIBLE else android.view.View.GONE
        // Physical mode with cards already loaded only queries once a card has been picked, since
        // getCurrentCardNo returns null otherwise; virtual mode queries straight away with the ID
        // number.
        if (isPhysical && physicalCards.isEmpty()) loadPhysicalCards()
        else getCurrentCardNo()?.let { queryRecords(it) }
        findViewById<TextView>(R.id.tvPhysicalCard).apply {
            setTextColor(if (isPhysical) resources.getColor(R.color.white) else 0xFF333333.toInt())
            background = resources.getDrawable(
                if (isPhysical) R.drawable.business_bus_type_selected else R.drawable.business_bus_type_unselected
            )
        }
        findViewById<TextView>(R.id.tvVirtualCard).apply {
            setTextColor(if (isPhysical) 0xFF333333.toInt() else resources.getColor(R.color.white))
            background = resources.getDrawable(
                if (isPhysical) R.drawable.business_bus_type_unselected else R.drawable.business_bus_type_selected
            )
        }
    }

    private fun getCurrentCardNo(): String? {
        return when {
            selectedCtype == "0" -> {
                // Guards the initial -1 and an index that no longer fits after the card list
                // changes size.
                if (selectedCardIndex >= 0 && selectedCardIndex < physicalCards.size)
                    physicalCards[selectedCardIndex].cardNo
                else null
            }
            else -> BaseOtherConstant.getSFZH()
        }
    }

    private fun queryRecords(cardNo: String) {
        val p = RecordParam()
        p.cardNo = cardNo
        p.idCard = BaseOtherConstant.getSFZH()
        p.ctype = selectedCtype
        val postParam = DoPostParam().apply {
            transCode = "2010508"
            try {
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), Gson().toJson(p), 0)
            } catch (e: Exception) { e.printStackTrace() }
        }
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", postParam, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
            override fun onSuccess(t: DoPostBean) {
                dismissProgressDialog()
                // Drops a response whose mode is no longer the current one. Example: query sent
                // with ctype "0", user taps virtual before it returns, so "0" != "1" and the list
                // is left alone. Only the mode is compared, not the card number.
                if (p.ctype != selectedCtype) return
                // Cleared before the success check, so a failed response also empties the list,
                // and tvEmpty becomes visible below.
                records.clear()
                if (t.isSuccess && t.data != null) {
                    val list = Gson().fromJson<List<RechargeRecordEntity>>(
                        SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data),
                        object : TypeToken<List<RechargeRecordEntity>>() {}.type)
                    records.addAll(list)
                } else {
                    ErrorDoWith(this@BusRechargeRecordActivity).setMessage(t.msg ?: "查询失败").needFailPic().show()
                }
                // The adapter reads records directly, so it must be notified after every change to
                // that list.
                adapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.tvEmpty).visibility =
                    if (records.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }
            override fun onError(throwable: Throwable?) {
                dismissProgressDialog()
                ErrorDoWith(this@BusRechargeRecordActivity).setMessage("查询失败").needFailPic().show()
            }
        })
    }

    /**
     * Inner class so it can read the activity's records list; the row count always equals
     * records.size.
     */
    private inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.VH>() {
        override fun onCreateViewHolder(p: ViewGroup, vt: Int): VH =
            VH(LayoutInflater.from(p.context).inflate(R.layout.business_bus_recharge_record_item, p, false))
        override fun onBindViewHolder(h: VH, pos: Int) {
            val r = records[pos]
            h.tvOrderId.text = r.orderId ?: "－"
            h.tvPayment.text = r.payment ?: "－"
            h.tvTradeTime.text = r.tradeTime ?: "－"
        }
        override fun getItemCount(): Int = records.size
        inner class VH(v: android.view.View) : RecyclerView.ViewHolder(v) {
            val tvOrderId: TextView = v.findViewById(R.id.tvOrderId)
            val tvPayment: TextView = v.findViewById(R.id.tvPayment)
            val tvTradeTime: TextView = v.findViewById(R.id.tvTradeTime)
        }
    }
}
