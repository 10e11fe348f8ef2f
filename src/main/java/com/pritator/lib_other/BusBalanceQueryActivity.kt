/*
 * Lets the user pick a bus card, physical or virtual, and then opens either the recharge page or
 * the balance page for it. The two type tabs call switchCardType, which records selectedCtype and
 * shows the card-number row only for physical cards. It also loads the physical card list from the
 * gateway whenever the physical tab is chosen while that list is empty. The card-number row opens
 * a dialog over physicalCards, and the chosen position is stored in selectedCardIndex. The query
 * button resolves the card number through getSelectedCardNo and passes it with selectedCtype to
 * the target page chosen by mode.
 */
package com.pritator.lib_other

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

/**
 * 公交账户卡号选择页
 * mode 参数区分跳转目标："recharge" 跳转充值页，否则跳转余额展示页
 */
class BusBalanceQueryActivity : BaseActivity() {

    private var selectedCtype = "1"
    /**
     * Position in physicalCards picked in the dialog. -1 means nothing has been picked; getOrNull
     * turns that into null, so the query button shows a toast.
     */
    private var selectedCardIndex = -1
    private val physicalCards = mutableListOf<CardEntity>()
    /**
     * Only the exact value "recharge" sends the query button to BusRechargeActivity. Any other
     * value, including a missing extra, goes to BusBalanceDisplayActivity.
     */
    private var mode: String = ""

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公交账户")
        titleBar.setTitleColor(resources.getColor(com.pritator.lib_business.R.color.black))
    }

    override fun initUI() {
        setContentView(com.pritator.lib_business.R.layout.business_bus_balance_query_activity)
    }

    override fun initData() {
        mode = intent.getStringExtra("mode").orEmpty()
        findViewById<TextView>(com.pritator.lib_business.R.id.tvIdCard).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"
    }

    override fun addListeners() {
        findViewById<TextView>(com.pritator.lib_business.R.id.tvPhysicalCard).setOnClickListener {
            switchCardType("0")
        }
        findViewById<TextView>(com.pritator.lib_business.R.id.tvVirtualCard).setOnClickListener {
            switchCardType("1")
        }
        findViewById<TextView>(com.pritator.lib_business.R.id.tvCardNoSelect).setOnClickListener {
            if (physicalCards.isEmpty()) {
                showToast("暂无可选卡号")
                return@setOnClickListener
            }
            // Entries with a null cardNo appear as empty strings, so dialog positions stay aligned
            // with the indexes of physicalCards.
            val items = physicalCards.map { it.cardNo ?: "" }.toTypedArray()
            AlertDialog.Builder(this)
                .setTitle("选择公交卡号")
                .setItems(items) { _, which ->
                    selectedCardIndex = which
                    findViewById<TextView>(com.pritator.lib_business.R.id.tvCardNoSelect).text =
                        items[which]
                    findViewById<TextView>(com.pritator.lib_business.R.id.tvCardNoSelect)
                        .setTextColor(0xFF333333.toInt())
                }
                .show()
        }
        findViewById<Button>(com.pritator.lib_business.R.id.btnQuery).setOnClickListener {
            val cardNo = getSelectedCardNo()
            // For virtual cards the value comes from getSFZH, so a blank getSFZH also stops here.
            if (cardNo.isNullOrBlank()) {
                showToast("请选择公交卡号")
                return@setOnClickListener
            }
            val target = if (mode == "recharge") BusRechargeActivity::class.java
                         else BusBalanceDisplayActivity::class.java
            startActivity(
                Intent(this, target)
                    .putExtra("cardNo", cardNo)
                    .putExtra("ctype", selectedCtype)
            )
        }
    }

    /**
     * 加载实体卡列表，成功后缓存到列表
     * 接口：2010510
     */
    private fun loadPhysicalCards() {
        val param = DoPostParam()
        param.transCode = "2010510"
        val cardParam = CardListParam()
        cardParam.idCard = BaseOtherConstant.getSFZH()
        try {
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), Gson().toJson(cardParam), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(response: DoPostBean) {
                    if (response.isSuccess && response.data != null) {
                        // The list is replaced only on a successful response that carries data.
                        // After a failure it stays empty, so the next switch to the physical tab
                        // requests it again.
                        physicalCards.clear()
                        val decData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), response.data)
                        val cards = Gson().fromJson<List<CardEntity>>(
                            decData,
                            object : TypeToken<List<CardEntity>>() {}.type
                        )
                        // A null parse result leaves the list empty.
                        cards?.let { physicalCards.addAll(it) }
                    } else {
                        showToast("暂无实体卡")
                    }
                }
                override fun onError(throwable: Throwable?) {
                    showToast("暂无实体卡")
                }
            }
        )
    }

    private fun switchCardType(ctype: String) {
        selectedCtype = ctype
        val isPhysical = ctype == "0"
        findViewById<LinearLayout>(com.pritator.lib_business.R.id.llCardNo).visibility =
            if (isPhysical) View.VISIBLE else View.GONE
        findViewById<View>(com.pritator.lib_business.R.id.vCardNoDivider).visibility =
            if (isPhysical) View.VISIBLE else View.GONE
        // Loading is skipped once cards are cached. For example, tapping the physical tab twice
        // after one successful load sends only one request.
        if (isPhysical && physicalCards.isEmpty()) loadPhysicalCards()
        findViewById<TextView>(com.pritator.lib_business.R.id.tvPhysicalCard).apply {
            background = resources.getDrawable(
                if (isPhysical) com.pritator.lib_business.R.drawable.business_bus_type_selected
                else com.pritator.lib_business.R.drawable.business_bus_type_unselected
            )
            // The selected tab gets white text on the selected drawable, and the other tab gets
            // the 0xFF333333 color on the unselected drawable.
            setTextColor(if (isPhysical) 0xFFFFFFFF.toInt() else 0xFF333333.toInt())
        }
        findViewById<TextView>(com.pritator.lib_business.R.id.tvVirtualCard).apply {
            background = resources.getDrawable(
                if (isPhysical) com.pritator.lib_business.R.drawable.business_bus_type_unselected
                else com.pritator.lib_business.R.drawable.business_bus_type_selected
            )
            setTextColor(if (isPhysical) 0xFF333333.toInt() else 0xFFFFFFFF.toInt())
        }
    }

    /**
     * Example: with cards [A, B], index 1 picked and type "0", this returns B. Switching to type
     * "1" ignores the index and returns getSFZH.
     */
    private fun getSelectedCardNo(): String? =
        if (selectedCtype == "0") physicalCards.getOrNull(selectedCardIndex)?.cardNo
        else BaseOtherConstant.getSFZH()

    override fun onEventMessage(em: EventMessage?) {}

    /** 卡列表请求参数 */
    private class CardListParam {
        var idCard: String = ""
    }

    /** 实体卡信息 */
    internal class CardEntity {
        /**
         * Gson parses these from the decrypted list. Only cardNo is read on this page.
         */
        var cardNo: String? = null
        var cardType: String? = null
        var issueDate: String? = null
        var validDate: String? = null
    }
}
