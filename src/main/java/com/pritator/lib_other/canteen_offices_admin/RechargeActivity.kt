/*
 * Screen where an amount in yuan is typed, converted to a whole number of fen and sent, together
 * with the epId from the launching Intent, to a recharge endpoint. On confirm, the click handler
 * checks the text, converts it with changeY2F, strips trailing zero decimals and calls sendData.
 * sendData cancels any earlier request under the same path and then posts. If the response
 * succeeds and carries data, it builds a payment gateway URL from the returned fields and the
 * param's frontCallbackUrl, opens that URL in a web page activity through an implicit Intent
 * action and closes itself; every other outcome shows an error dialog.
 */
package com.pritator.lib_other.canteen_offices_admin

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.EditInputFilter
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminEntity
import com.pritator.lib_other.bean.canteen_offices_admin.RechargeEntity
import com.pritator.lib_other.bean.param.canteen_offices_admin.RechargeParam
import java.math.BigDecimal

/**
 * 充值
 */
class RechargeActivity : BaseActivity() {
    private val TAG = RechargeActivity::class.java.simpleName
    private var data: OfficeAdminEntity.Data? = OfficeAdminEntity.Data()
    private var epId: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra leaves epId empty.
        epId = intent.getStringExtra("USER_ID")?:""
        data = intent.getParcelableExtra("filter_select_data")
        val etInputM = findViewById<EditText>(R.id.etInputM)
        val btConfirm = findViewById<Button>(R.id.btConfirm)
        val filters = arrayOf<InputFilter>(EditInputFilter(etInputM))
        etInputM.setFilters(filters)
        // The listener is given a 3000 ms interval through setTimeInterval.
        btConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                val s: String = etInputM.text!!.trim().toString()
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入金额")
                    return
                }
                // Text made only of dots and zeros, such as "0.00" or "0.", is rejected.
                if (TextUtils.isEmpty(s.replace(".", "").replace("0", ""))) {
                    showToast("请输入具体金额")
                    return
                }
                LogUtil.e(TAG, "1amount =", s)
                // Example: "12.5" becomes 1250.0, giving "1250.0"; "12" is parsed as 12.0 and
                // gives "1200.0".
                var amount: String = changeY2F(s.toDouble())
                LogUtil.e(TAG, "changeY2F =", amount)
                // Example: "1234.00" becomes "1234" and "1250.0" becomes "1250", so the server
                // gets a whole number of fen.
                if (amount.endsWith(".00")) {
                    amount = amount.replace(".00", "")
                }
                if (amount.endsWith(".0")) {
                    amount = amount.replace(".0", "")
                }
                LogUtil.e(TAG, "2amount =", amount)
                val param = RechargeParam()
                param.amt = amount
                param.epId = epId
                sendData(param)
            }
        }.apply { setTimeInterval(3000L) })
    }

    //金额转换，目前转到分
    fun changeY2F(amount: Double): String {
        // BigDecimal.valueOf keeps the double's shortest decimal form, so 12.34 times 100 is
        // exactly 1234.00 and keeps scale 2; on an exception the error is logged and an empty
        // string is returned.
        val returnStr: String = try {
            BigDecimal.valueOf(amount).multiply(BigDecimal(100)).toString()
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
            ""
        }
        return returnStr ?: amount.toString()
    }

    private fun sendData(param: RechargeParam) {
        showLoadingDialog(message = "正在处理.....")
        LogUtil.e(TAG, "RechargeParam = $param")
        // Cancels any pending recharge request before a new one is sent.
        cancelTag()
        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/thirdParty/dining/recharge", param,
                RechargeEntity::class.java,
                object : OkGoRequestCallback<RechargeEntity>() {
                    override fun onSuccess(t: RechargeEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(
                                TAG,
                                "OfficeAdminEntity = $t"
                        )
                        val isSuccess = t.isSuccess
                        if (isSuccess) {
                            if (t.data != null) {
                                val rechargeEntityData = t.data
                                val cloudPayGatewayUrl = rechargeEntityData.cloudPayGatewayUrl
                                val randomNmKey = rechargeEntityData.randomNmKey
                                val randomNmValue = rechargeEntityData.randomNmValue
                                // The three values are joined into the query string exactly as
                                // returned.
                                val url = cloudPayGatewayUrl + "?randomNmKey=" + randomNmKey + "&randomNmValue=" + randomNmValue + "&frontCallbackUrl=" + param.frontCallbackUrl
                                val title = getString(R.string.base_canteen_offices_administration_recharge)

                                val intent = Intent()
                                // The target screen is chosen by an implicit action string and not
                                // by class, and gets the title, an empty content and the URL as
                                // extras.
                                intent.action = "pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity"
                                intent.putExtra("news_title", title)
                                intent.putExtra("news_content", "")
                                intent.putExtra("news_url", url)
                                intent.putExtra("KEY_MODE", "KEY_MODE_3")
                                startActivity(intent)
                                // Closes this screen after the web page opens, so going back does
                                // not return to the amount form.
                                finish()
                            } else {
                                ErrorDoWith(this@RechargeActivity).setMessage("返回数据为空").needFailPic().show()
                            }
                        } else {
                            // A response that is not successful shows the server message, or an
                            // empty message if none is given.
                            ErrorDoWith(this@RechargeActivity).setMessage(t.message ?: "").needFailPic().show()
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        LogUtil.e(
                                TAG,
                                "throwable = ",
                                throwable
                        )
                        ErrorDoWith(this@RechargeActivity).setMessage(throwable?.message ?: "").needFailPic().show()
                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.business_canteen_offices_administration_recharge_activity
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_canteen_offices_administration_recharge)

    }

    /**
     * Passes the same path string that sendData posts to, so the two must stay identical for the
     * cancel to match.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/dining/recharge")
    }
}
