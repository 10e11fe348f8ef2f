/*
 * Shows a transit card's details and balance, and starts a top-up payment for it. initData reads
 * the card number and type from the launching intent, fills the labels and queries the balance;
 * the recharge button validates a whole-yuan amount and calls pay. Both requests use the same
 * envelope: a private parameter class is turned into JSON, SM2-encrypted with the public key into
 * DoPostParam.encData under a transaction code, and posted to one gateway path. The response data
 * is decrypted with the private key and parsed. The payment result opens PaymentWebViewActivity
 * with request code 100, and a RESULT_OK return triggers a fresh balance query.
 */
package com.pritator.lib_other

import android.content.Intent
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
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

class BusRechargeActivity : BaseActivity() {
    
    private val TAG = "BusRechargeActivity"
    private val gson = Gson()
    
    /**
     * Comes from the intent and is empty when absent; the balance query always sends it, but the
     * payment sends it only for physical cards.
     */
    private var cardNo: String = ""
    /**
     * "0" means a physical card; any other value is shown and handled as virtual, and it defaults
     * to "1" when the extra is missing.
     */
    private var ctype: String = ""
    /**
     * Holds the yuan amount of the last payment whose URL was opened; it is only written here.
     */
    private var syncAmount: Double = 0.0
    
    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公交账户")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }
    
    override fun initUI() {
        setContentView(R.layout.business_bus_recharge_activity)
    }
    
    override fun initData() {
        cardNo = intent.getStringExtra("cardNo") ?: ""
        ctype = intent.getStringExtra("ctype") ?: "1"
        
        findViewById<TextView>(R.id.tvCardNo).text = "卡号：${JavaStringTool.replaceIdNum(cardNo)}"
        // Falls back to a dash when no account name is stored.
        findViewById<TextView>(R.id.tvAccountName).text = "姓名：${BaseOtherConstant.getAccountName() ?: "－"}"
        findViewById<TextView>(R.id.tvCardType).text = "卡类型：${if (ctype == "0") "实体卡" else "虚拟卡"}"
        queryBalance()
    }
    
    override fun onEventMessage(em: EventMessage?) {}
    
    override fun addListeners() {
        // Only digits are accepted in the amount field
        findViewById<EditText>(R.id.et_amount).filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val sb = StringBuilder()
            for (c in source) {
                if (Character.isDigit(c)) {
                    sb.append(c)
                }
            }
            // Returning null keeps the inserted text as typed; otherwise the insertion is replaced
            // by its digits alone, so pasting "12.5" inserts "125".
            if (sb.length == source.length) null else sb
        })
        
        // The preset buttons overwrite the field with a fixed amount, and that text still passes
        // through the digit filter.
        findViewById<TextView>(R.id.tvAmount20).setOnClickListener {
            findViewById<EditText>(R.id.et_amount).setText("20")
        }
        findViewById<TextView>(R.id.tvAmount50).setOnClickListener {
            findViewById<EditText>(R.id.et_amount).setText("50")
        }
        findViewById<TextView>(R.id.tvAmount100).setOnClickListener {
            findViewById<EditText>(R.id.et_amount).setText("100")
        }
        findViewById<TextView>(R.id.tvAmount150).setOnClickListener {
            findViewById<EditText>(R.id.et_amount).setText("150")
        }
        findViewById<TextView>(R.id.tvAmount200).setOnClickListener {
            findViewById<EditText>(R.id.et_amount).setText("200")
        }
        findViewById<TextView>(R.id.tvAmount300).setOnClickListener {
            findViewById<EditText>(R.id.et_amount).setText("300")
        }
        
        findViewById<Button>(R.id.btn_recharge).setOnClickListener {
            val amountStr = findViewById<EditText>(R.id.et_amount).text.toString().trim()
            if (amountStr.isEmpty()) {
                showToast("请输入充值金额")
                return@setOnClickListener
            }
            val amount = amountStr.toDoubleOrNull()
            if (amount == null || amount <= 0) {
                showToast("请输入有效金额")
                return@setOnClickListener
            }
            // Rejects any fractional part, e.g. 12.5 % 1.0 = 0.5, so only whole yuan reach pay.
            if (amount % 1.0 != 0.0) {
                showToast("充值金额仅支持整数，不能输入小数")
                return@setOnClickListener
            }
            pay(amount)
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used when pay opens the payment page; any other result
        // leaves the shown balance unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            queryBalance()
        }
    }
    
    private fun queryBalance() {
        val param = BalanceParam().apply {
            this.cardNo = this@BusRechargeActivity.cardNo
            this.idCard = BaseOtherConstant.getSFZH()
            this.ctype = this@BusRechargeActivity.ctype
        }
        
        // The transaction code selects the operation, because the balance query and the payment
        // post to the same gateway path.
        val data = DoPostParam().apply { setTransCode("2010506") }
        try {
            data.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", data, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
            override fun onSuccess(doPostBean: DoPostBean) {
                // If the reply is unsuccessful or has no data, the balance label keeps its
                // previous text, and onError does nothing.
                if (doPostBean.isSuccess && doPostBean.data != null) {
                    val result = gson.fromJson(SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), doPostBean.data), BalanceResult::class.java)
                    // Shows "0.00" when the decrypted result has no balance.
                    findViewById<TextView>(R.id.tvBalance).text = result?.balance ?: "0.00"
                }
            }
            
            override fun onError(throwable: Throwable) {}
        })
    }
    
    private fun pay(yuan: Double) {
        // Converts yuan to whole fen for the request, e.g. 50.0 becomes 5000.
        val amt = (yuan * 100).toInt()
        val payParam = PayParam().apply {
            this.busiType = "0"
            this.idNo = BaseOtherConstant.getSFZH()
            this.name = BaseOtherConstant.getAccountName()
            this.idType = "01"
            // A physical card is paid by its card number, while for a virtual card the ID number
            // from getSFZH is sent in the cardNo field.
            this.cardNo = if (this@BusRechargeActivity.ctype == "0") this@BusRechargeActivity.cardNo else idNo
            this.ctype = this@BusRechargeActivity.ctype
            this.amt = amt
            this.frontCallbackUrl = "www.baidu.com"
        }
        
        val data = DoPostParam().apply { setTransCode("2010702") }
        val json = gson.toJson(payParam)
        try {
            data.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", data, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
            override fun onSuccess(doPostBean: DoPostBean) {
                if (doPostBean.isSuccess && doPostBean.data != null) {
                    val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), doPostBean.data)
                    val payResult = gson.fromJson(decrypted, PayResult::class.java)
                    // Builds the payment page address from the gateway URL plus the two random key
                    // fields and the same callback URL that was sent in the request.
                    val payUrl = "${payResult.cloudPayGatewayUrl}?randomNmKey=${payResult.randomNmKey}&randomNmValue=${payResult.randomNmValue}&frontCallbackUrl=${payParam.frontCallbackUrl}"
                    syncAmount = yuan
                    val intent = Intent(this@BusRechargeActivity, PaymentWebViewActivity::class.java).apply {
                        putExtra("payUrl", payUrl)
                        putExtra("callbackUrl", payParam.frontCallbackUrl)
                    }
                    // The returned request code 100 is what onActivityResult checks before it
                    // refreshes the balance.
                    startActivityForResult(intent, 100)
                } else {
                    // Shows the server's message when there is one, otherwise a generic payment
                    // failure text.
                    ErrorDoWith(this@BusRechargeActivity).setMessage(doPostBean.msg ?: "支付请求失败").needFailPic().show()
                }
            }
            
            override fun onError(throwable: Throwable) {
                ErrorDoWith(this@BusRechargeActivity).setMessage("网络请求失败").needFailPic().show()
            }
        })
    }
    
    /**
     * These classes are serialized and parsed by Gson using their property names, so renaming a
     * property changes the JSON keys sent to or read from the gateway.
     */
    private class BalanceParam {
        var cardNo: String = ""
        var idCard: String = ""
        var ctype: String = ""
    }
    
    private class BalanceResult {
        var balance: String? = null
    }
    
    private class PayParam {
        var busiType: String = ""
        var idNo: String = ""
        var name: String = ""
        var idType: String = ""
        var cardNo: String = ""
        var ctype: String = ""
        var amt: Int = 0
        var orderDtl: String = ""
        var frontCallbackUrl: String = ""
    }
    
    /**
     * Fields are filled from the decrypted payment reply, and any that are missing stay null.
     */
    private class PayResult {
        var cloudPayGatewayUrl: String? = null
        var orderNo: String? = null
        var randomNmKey: String? = null
        var randomNmValue: String? = null
    }
}
