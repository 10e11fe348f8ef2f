/*
 * Lets the user top up a canteen account. On start it fetches the account and shows its balance,
 * name and status. The recharge button turns the entered yuan amount into cents, requests a
 * payment order and opens the returned gateway URL in PaymentWebViewActivity. When that screen
 * returns RESULT_OK for request code 100, the amount kept in syncAmount is reported through a sync
 * request, and the account is then queried again. Each of the three requests encrypts its JSON
 * body with SM2Utils2 and posts it to the same gateway path, told apart only by transCode;
 * response data is decrypted with the private key.
 */
package com.pritator.lib_other

import android.app.Activity
import android.content.Intent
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
import com.pritator.lib_other.bean.CanteenAccountEntity

class CanteenRechargeActivity : BaseActivity() {

    private val TAG = CanteenRechargeActivity::class.java.simpleName
    private val gson = Gson()
    /**
     * canteenNo, canteenType and busiType come from intent extras in initData and fall back to
     * empty strings when an extra is absent.
     */
    private var canteenNo = ""
    private var canteenType = ""
    private var busiType = ""   // 业务类型
    /**
     * Yuan amount of the order last sent to the payment page, read back in onActivityResult so the
     * sync reports the amount that was paid; it stays 0.0 until a pay response succeeds.
     */
    private var syncAmount = 0.0

    /**
     * Body of the account query. Gson writes the field names as they stand, so renaming a field
     * changes the JSON key sent.
     */
    private class AccountParam {
        var workNo = ""
        var canteenType = ""
        var canteenNo = ""
    }

    /**
     * Body of the pay request, with amt in cents. cardNo, ctype and orderDtl are never assigned in
     * this class, so they are sent as empty strings.
     */
    private class PayParam {
        var amt = 0
        var busiType = ""
        var idNo = ""
        var name = ""
        var cardNo = ""
        var ctype = ""
        var idType = ""
        var orderDtl = ""
        var frontCallbackUrl = ""
        var canteenNo = ""
    }

    /**
     * Body of the sync request, with amount in cents. The key cateenNo is what Gson writes, so its
     * spelling is part of the request.
     */
    private class SyncParam {
        var amount = 0
        var cateenNo = ""
        var workNo = ""
        var payWay = ""
    }

    /** pay接口返回data的JSON结构 */
    private class PayResult {
        var randomNmKey: String? = null
        var randomNmValue: String? = null
        var cloudPayGatewayUrl: String? = null
        var orderNo: String? = null
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("账户充值")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_canteen_recharge_activity)
    }

    /**
     * The extras must be read before queryAccount runs, because that call copies canteenType and
     * canteenNo into its request body.
     */
    override fun initData() {
        canteenNo = intent.getStringExtra("canteenNo") ?: ""
        canteenType = intent.getStringExtra("canteenType") ?: ""
        busiType = intent.getStringExtra("busiType") ?: ""
        queryAccount()
    }

    override fun addListeners() {
        // Each preset only fills the amount field; nothing is sent until the recharge button is
        // tapped.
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
            // Input "abc" gives null here, and "0" or "-5" fails the positive check; either case
            // stops with a toast before any request is made.
            val amount = amountStr.toDoubleOrNull()
            if (amount == null || amount <= 0) {
                showToast("请输入有效金额")
                return@setOnClickListener
            }
            pay(amount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used when pay starts the payment page. Any other result code,
        // such as a cancelled page, sends no sync.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // 支付完成，同步充值并刷新账户信息
            syncRecharge(syncAmount)
        }
    }

    // ========== 查询账户 ==========
    private fun queryAccount() {
        val data = AccountParam().apply {
            workNo = BaseOtherConstant.getSFZH()
            canteenType = this@CanteenRechargeActivity.canteenType
            canteenNo = this@CanteenRechargeActivity.canteenNo
        }

        val param = DoPostParam()
        // The gateway path is shared by every request, so transCode alone selects which service
        // handles this body.
        param.transCode = "2010302"
        try {
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(data), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance()
            .okGoRequestManage("/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(result: DoPostBean) {
                    if (result.isSuccess && result.data != null) {
                        // The decrypted text is parsed as CanteenAccountEntity. If parsing yields
                        // null, the views keep their previous text.
                        val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), result.data)
                        val account = gson.fromJson(decrypted, CanteenAccountEntity::class.java)
                        if (account != null) {
                            // 余额接口返回单位为分，自动转为元展示，两位小数
                            findViewById<TextView>(R.id.tvWallet).text = formatYuan(account.wallet)
                            findViewById<TextView>(R.id.tvAccountName).text =
                                "姓名：" + (JavaStringTool.replaceName(account.name) ?: "－")
                            findViewById<TextView>(R.id.tvAccountStatus).text =
                                "状态：" + mapStatus(account.status)
                        }
                    } else {
                        // Uses the server message when present, otherwise a generic failure text.
                        showToast(result.msg ?: "查询账户失败")
                    }
                }

                override fun onError(throwable: Throwable) {
                    showToast("网络请求失败")
                }
            })
    }

    // ========== 发起支付 ==========
    private fun pay(amtYuan: Double) {
        val data = PayParam().apply {
            busiType = this@CanteenRechargeActivity.busiType
            idNo = BaseOtherConstant.getSFZH()
            name = BaseOtherConstant.getAccountName()
            idType = "01"
            // 元转分，四舍五入避免浮点误差
            amt = (amtYuan * 100 + 0.5).toInt()
            frontCallbackUrl = "www.baidu.com"
            canteenNo = this@CanteenRechargeActivity.canteenNo
        }

        val param = DoPostParam()
        param.transCode = "2010702"
        val json = gson.toJson(data)

        try {
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance()
            .okGoRequestManage("/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(result: DoPostBean) {
                    if (result.isSuccess && result.data != null) {
                        val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), result.data)
                        // decrypted = {"orderNo":"...","cloudPayGatewayUrl":"...","randomNmKey":"...","randomNmValue":"..."}
                        val payResult = gson.fromJson(decrypted, PayResult::class.java)

                        // 拼接支付URL（基于接口返回的真实cloudPayGatewayUrl）
                        val payUrl = "${payResult.cloudPayGatewayUrl}?randomNmKey=${payResult.randomNmKey}&randomNmValue=${payResult.randomNmValue}&frontCallbackUrl=${data.frontCallbackUrl}"

                        // Set only after the order is created, so a later RESULT_OK syncs the
                        // amount of this order rather than whatever is in the input field.
                        syncAmount = amtYuan

                        val intent = Intent(this@CanteenRechargeActivity, PaymentWebViewActivity::class.java)
                        intent.putExtra("payUrl", payUrl)
                        intent.putExtra("callbackUrl", data.frontCallbackUrl)
                        // The result of this activity comes back to onActivityResult under request
                        // code 100.
                        startActivityForResult(intent, 100)
                    } else {
                        // Pay failures use the ErrorDoWith dialog with a failure picture, while
                        // query and sync failures only show a toast.
                        ErrorDoWith(this@CanteenRechargeActivity)
                            .setMessage(result.msg ?: "支付请求失败")
                            .needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable) {
                    dismissProgressDialog()
                    ErrorDoWith(this@CanteenRechargeActivity)
                        .setMessage("网络请求失败")
                        .needFailPic().show()
                }
            })
    }

    // ========== 同步充值 ==========
    private fun syncRecharge(amountYuan: Double) {
        val data = SyncParam().apply {
            cateenNo = this@CanteenRechargeActivity.canteenNo
            workNo = BaseOtherConstant.getSFZH()
            // 元转分，四舍五入避免浮点误差
            amount = (amountYuan * 100 + 0.5).toInt()
            payWay = "8"
        }

        val param = DoPostParam()
        param.transCode = "2010305"
        val json = gson.toJson(data)

        try {
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance()
            .okGoRequestManage("/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(result: DoPostBean) {
                    if (result.isSuccess) {
                        showToast("充值成功")
                        // Querying again refreshes the balance shown after a successful sync.
                        queryAccount()
                    } else {
                        showToast(result.msg ?: "同步充值失败")
                    }
                }

                override fun onError(throwable: Throwable) {
                    showToast("同步充值失败")
                }
            })
    }

    /**
     * No event messages are handled on this screen.
     */
    override fun onEventMessage(em: EventMessage?) {}

    // ========== 金额单位转换：分 -> 元，保留两位小数 ==========
    private fun formatYuan(v: String?): String {
        // The value is in cents. For example, "1234" becomes 12.34 and "5" becomes 0.05; blank or
        // null input shows "0.00".
        if (v.isNullOrBlank()) return "0.00"
        return try {
            val cents = v.toDouble()
            java.lang.String.format("%.2f", cents / 100.0)
        } catch (e: Exception) {
            // Text that is not a number, such as "n/a", is shown unchanged rather than failing the
            // screen.
            v
        }
    }

    // ========== 状态码转中文 ==========
    private fun mapStatus(s: String?): String {
        // Null shows a dash, and codes outside 0 to 4 are shown as received, so a status of "9"
        // displays as "9".
        if (s == null) return "－"
        return when (s) {
            "0" -> "正常"
            "1" -> "离职"
            "2" -> "销户"
            "3" -> "停职"
            "4" -> "禁用"
            else -> s
        }
    }
}
