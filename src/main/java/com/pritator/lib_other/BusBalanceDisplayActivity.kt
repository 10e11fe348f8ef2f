/*
 * Shows one bus card's number, the account name, the card kind and a balance fetched from the
 * gateway. initData reads cardNo and ctype from the launching Intent, fills the labels and calls
 * queryBalance. queryBalance encrypts a BalanceParam with SM2Utils2, posts it as a DoPostParam and
 * writes the decrypted balance into tvBalance. onResume repeats the query, so the balance is
 * fetched again each time the page returns to the front, for example after coming back from
 * BusRechargeActivity. The recharge button forwards the same cardNo and ctype.
 */
package com.pritator.lib_other

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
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
 * 公交账户余额展示页
 * 展示卡号、姓名、卡类型和余额
 * 跳转参数：cardNo（卡号）, ctype（卡类型"0"/"1"）
 */
class BusBalanceDisplayActivity : BaseActivity() {

    private var cardNo = ""
    /**
     * Card kind as received. "0" is shown as a physical card and any other value as a virtual
     * card. It defaults to "1" when the extra is missing.
     */
    private var ctype = "1"

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公交账户")
        titleBar.setTitleColor(resources.getColor(com.pritator.lib_business.R.color.black))
    }

    override fun initUI() {
        setContentView(com.pritator.lib_business.R.layout.business_bus_balance_display_activity)
    }

    override fun initData() {
        cardNo = intent.getStringExtra("cardNo").orEmpty()
        ctype = intent.getStringExtra("ctype") ?: "1"

        findViewById<TextView>(com.pritator.lib_business.R.id.tvCardNo).text =
            "卡号：${JavaStringTool.replaceIdNum(cardNo)}"
        findViewById<TextView>(com.pritator.lib_business.R.id.tvAccountName).text =
            "姓名：${BaseOtherConstant.getAccountName() ?: "－"}"
        findViewById<TextView>(com.pritator.lib_business.R.id.tvCardType).text =
            "卡类型：${if (ctype == "0") "实体卡" else "虚拟卡"}"

        queryBalance()
    }

    override fun addListeners() {
        findViewById<Button>(com.pritator.lib_business.R.id.btnRecharge2)
            .setOnClickListener {
                startActivity(
                    Intent(this, BusRechargeActivity::class.java)
                        .putExtra("cardNo", cardNo)
                        .putExtra("ctype", ctype)
                )
            }
    }

    override fun onResume() {
        super.onResume()
        queryBalance()
    }

    /**
     * 查询公交账户余额
     * 接口：2010506
     */
    private fun queryBalance() {
        val param = DoPostParam()
        param.transCode = "2010506"
        val balanceParam = BalanceParam()
        balanceParam.cardNo = cardNo
        balanceParam.idCard = BaseOtherConstant.getSFZH()
        balanceParam.ctype = ctype
        try {
            param.encData =
                SM2Utils2.encrypt(SM2Utils2.getPublicKey(), Gson().toJson(balanceParam), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If encryption above throws, the exception is only printed and the request below is still
        // sent.
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(response: DoPostBean) {
                    // Only a successful response that carries data updates the label. Otherwise,
                    // and also in onError, the previous balance text stays as it is.
                    if (response.isSuccess && response.data != null) {
                        val decData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), response.data)
                        val result = Gson().fromJson(decData, BalanceResult::class.java)
                        findViewById<TextView>(com.pritator.lib_business.R.id.tvBalance).text =
                            result?.balance ?: "0.00"
                    }
                }
                override fun onError(throwable: Throwable?) {}
            }
        )
    }

    override fun onEventMessage(em: EventMessage?) {}

    /** 余额查询请求参数 */
    private class BalanceParam {
        var cardNo: String = ""
        var idCard: String = ""
        var ctype: String = ""
    }

    /** 余额查询返回 */
    private class BalanceResult {
        var balance: String? = null
    }
}
