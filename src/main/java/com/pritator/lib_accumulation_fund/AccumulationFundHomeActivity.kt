/*
 * Shows the housing fund home screen. On start it sends an SM2-encrypted account query to the
 * gateway, decrypts the reply into a FundAccountEntity and fills the name, balance, account and
 * status views. initData calls queryFundAccount, and its success callback stores the entity in
 * fundInfo before calling updateUI. The account-info row needs that stored entity, so it only
 * opens after a successful query; the other rows open their screens directly. Requests on the
 * gateway path are cancelled before each query and again in onDestroy.
 */
package com.pritator.lib_accumulation_fund

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_accumulation_fund.bean.FundAccountEntity
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

/**
 * 公积金首页。
 *
 * 进入页面时查询账户信息：
 * POST /ykt-api-gateway/bff/service/invoke
 *   transCode '2010201'，请求参数经 SM2 加密，返回数据解密后为 FundAccountEntity。
 */
class AccumulationFundHomeActivity : BaseActivity() {

    private val TAG = AccumulationFundHomeActivity::class.java.simpleName

    /**
     * 缓存账户信息，传给账户信息页
     */
    private var fundInfo: FundAccountEntity? = null

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公积金")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_accumulation_fund_home_activity)
    }

    override fun initData() {
        queryFundAccount()
    }

    override fun addListeners() {
        findViewById<LinearLayout>(R.id.llAccountInfo).setOnClickListener {
            // Copied to a local val so the null check smart-casts, since fundInfo is a mutable
            // property written by the network callback.
            val info = fundInfo
            if (info != null) {
                // The entity travels as a Gson JSON string under "extra_fund_info", so
                // AccountInfoActivity must read that key and parse the same type.
                val json = Gson().toJson(info)
                startActivity(
                    Intent(this, AccountInfoActivity::class.java)
                        .putExtra("extra_fund_info", json)
                )
            } else {
                showToast("请先查询公积金信息")
            }
        }
        findViewById<LinearLayout>(R.id.llLoanInfo).setOnClickListener {
            startActivity(Intent(this, LoanListActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.llPayDetail).setOnClickListener {
            startActivity(Intent(this, PayDetailActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.llLoanDetail).setOnClickListener {
            startActivity(Intent(this, LoanRepayListActivity::class.java))
        }
    }

    override fun onEventMessage(em: EventMessage) {}

    private fun queryFundAccount() {
        // Cancelling first means a repeated query does not leave an earlier response still pending
        // on the same path.
        cancelTag()
        val requestBean = FundAccountQueryParam()

        val request = DoPostParam()
        // The gateway path is shared, so this transaction code is what selects the account query.
        request.setTransCode("2010201")

        val gson = Gson()
        val json = gson.toJson(requestBean)
        LogUtil.e("====>", json)

        try {
            // The plain JSON body, which holds only zjhm, is encrypted with the SM2 public key and
            // sent as encData.
            val encrypt = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
            request.setEncData(encrypt)
            LogUtil.e("sm2加密 16进制：$encrypt")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            request,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(bean: DoPostBean) {
                    LogUtil.e(TAG, "FundAccountEntity = ", bean)
                    // Both the success flag and a non-null payload are required; otherwise the
                    // server message, or "查询失败" when it is null, is shown with the failure
                    // picture.
                    if (bean.isSuccess && bean.getData() != null) {
                        // The payload is decrypted with the private key before Gson parses it.
                        // fundInfo is only assigned on this path, so a failed later query keeps
                        // any earlier entity.
                        val data = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), bean.getData())
                        val entity: FundAccountEntity = gson.fromJson(
                            data,
                            object : TypeToken<FundAccountEntity>() {}.type
                        )
                        fundInfo = entity
                        updateUI(entity)
                    } else {
                        ErrorDoWith(this@AccumulationFundHomeActivity)
                            .setMessage(bean.getMsg() ?: "查询失败")
                            .needFailPic()
                            .show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    // Transport failures show the throwable's message, falling back to "网络请求失败"
                    // when it is null.
                    ErrorDoWith(this@AccumulationFundHomeActivity)
                        .setMessage(throwable?.message ?: "网络请求失败")
                        .needFailPic()
                        .show()
                }
            }
        )
    }

    private fun updateUI(entity: FundAccountEntity) {
        // Each missing field falls back to "－"; for example, a missing unit name gives "name | －".
        findViewById<TextView>(R.id.tvNameAndUnit).text =
            (entity.getXingming() ?: "－") + " | " + (entity.getDwmc() ?: "－")
        findViewById<TextView>(R.id.tvBalance).text = entity.getGrzhye() ?: "－"
        findViewById<TextView>(R.id.tvAccountNo).text =
            "个人账户：" + (entity.getGrzh() ?: "－")
        findViewById<TextView>(R.id.tvAccountStatus).text =
            "账户状态：" + mapAccountStatus(entity.getGrzhzt())
    }

    /**
     * 个人账户状态编码映射：
     * 01-正常
     */
    private fun mapAccountStatus(status: String?): String {
        // Null, empty or whitespace codes show "－". Any code other than "01" is shown raw, so "02"
        // becomes "未知(02)".
        if (status.isNullOrBlank()) return "－"
        return when (status) {
            "01" -> "正常"
            else -> "未知($status)"
        }
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the pre-query cancellation when the screen goes away, because the callbacks
        // touch this activity's views and dialogs.
        cancelTag()
    }

    private class FundAccountQueryParam {
        /**
         * zjhm is read from BaseOtherConstant.getSFZH() when the object is created, and Gson
         * serializes this one field as the whole request body.
         */
        var zjhm: String = BaseOtherConstant.getSFZH()
    }
}
