/*
 * Shows the screen for an activated metro card, with the account name, card number and balance,
 * and opens the other card screens: recharge, balance query, recharge records, transaction
 * history, annual audit, audit-result query and family registration. The balance comes first from
 * the "CONST_DATA" extra and is refreshed by getSum, which posts a balance request and redraws the
 * three text views through updateSurface. onResume decides when to fetch, using the shared
 * lastGetDataTime and isClickRecharge fields. Logout first asks for confirmation, then posts a
 * registration request and closes the page if it succeeds.
 */
package com.pritator.lib_metro_card.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.bean.entity.MetroCardBalanceEntity
import com.pritator.lib_metro_card.bean.entity.MetroCardRegisterEntity
import com.pritator.lib_metro_card.bean.param.MetroCardParam
import com.pritator.lib_metro_card.bean.param.MetroCardRegisterParam

/**
 * 地铁卡已激活功能页
 */
class MetroCardActivatedFunPageActivity : BaseActivity() {
    private val TAG = MetroCardActivatedFunPageActivity::class.java.simpleName

    /**余额数据*/
    private var balanceData: MetroCardBalanceEntity.Data? = null

    /**记录最后一次获取数据时间戳（毫秒为单位）*/
    var lastGetDataTime = 0L

    /**是否点击了充值，返回时需要刷新数据*/
    private var isClickRecharge = false


    override fun getLayoutId(): Int {
        return R.layout.business_metro_card_actived_fun_page_activity2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, balanceData stays null, so updateSurface shows "－" for the card
        // number and balance, and the first onResume fetches the balance from the server.
        balanceData = intent.getParcelableExtra("CONST_DATA")

        // 刷新表面
        updateSurface()

        cancelTag()


        // 充值
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vRecharge)) {
            // This flag is set before the recharge screen opens, so the onResume that runs on
            // return can fetch the balance again.
            isClickRecharge = true
            startActivity(Intent(this, MetroCardRechargeActivity::class.java))
        }


        // 查询余额
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vBalance)) {
            startActivity(Intent(this, MetroCardQueryBalanceActivity::class.java))
        }

        // 充值记录
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vRechargeRecord)) {
            startActivity(Intent(this, MetroCardRechargeRecordActivity::class.java))
        }

        // 交易流水
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vPurchaseHistory)) {
            startActivity(Intent(this, MetroCardPurchaseHistoryActivity::class.java))
        }

        // 公交年审
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vBusAnnualAudit)) {
            val intent2 = Intent(this, ActivateActivity::class.java)
            // Annual audit and family registration both open ActivateActivity, and only the
            // BUSINESSTYPE extra ("an_auth" here, "an_reg" below) tells the two apart.
            intent2.putExtra("BUSINESSTYPE", "an_auth")
            startActivity(intent2)
        }

        // 年审结果查询
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vAnnualReviewInquiry)) {
            val intent2 = Intent(this, MetroCardQueryResultActivity::class.java)
            intent2.putExtra("BUSINESSTYPE", "an_query")
            startActivity(intent2)
        }

        // 家属登记
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vFamilyRegistration)) {
            val intent2 = Intent(this, ActivateActivity::class.java)
            intent2.putExtra("BUSINESSTYPE", "an_reg")
            startActivity(intent2)
        }

        // 注销
        setSingleClickListener(findViewById<RelativeLayout>(R.id.vLogout)) {
            // Only the confirm button calls logout; the cancel button's listener has an empty
            // body.
            DialogUtils.showDialog(
                this, R.drawable.ic_failed, "",
                it.resources.getColor(R.color.red),
                "您确定要注销帐号吗？", R.string.confirm, R.string.cancel,
                DialogInterface.OnClickListener { _, _ ->
                    logout()
                },
                DialogInterface.OnClickListener { _, _ -> })
        }


    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("余额（ 元 ）")
        titleBar.setBackgroundColor(resources.getColor(com.ldw.project.lib_electronicssc.R.color.c_598df2))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 取消余额查询请求
     */
    private fun cancelTag() {
        OkGoManager.instance.myCancelTag("/sisp/iface/bus/queryBalance2")
    }

    /**
     * 查询余额
     */
    private fun getSum() {
        // Any earlier balance request with the same path tag is dropped before a new one is
        // issued, so a slower earlier response cannot overwrite the newer result.
        cancelTag()
        showLoadingDialog(msg = "获取数据...")
        // getSum is only called from onResume, which runs on the UI thread, so this block runs at
        // once rather than being queued.
        runOnUiThread {
            OkGoManager.instance.okGoRequestManage(
                "/sisp/iface/bus/queryBalance2", MetroCardParam(), MetroCardBalanceEntity::class.java,
                object : OkGoRequestCallback<MetroCardBalanceEntity>() {
                    override fun onSuccess(t: MetroCardBalanceEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "Any = ", t)
                        // When data is null, the server message is shown, and the balance and card
                        // number already on screen stay unchanged.
                        if (t.data != null) {
                            balanceData = t.data
                            updateSurface()
                        } else {
                            ErrorDoWith(this@MetroCardActivatedFunPageActivity).setMessage(t.message ?: "").show()
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        dismissLoadingDialog()
                        ErrorDoWith(this@MetroCardActivatedFunPageActivity).setMessage(throwable?.message ?: "").show()
                    }
                }
            )
        }
    }


    // 刷新表面
    private fun updateSurface() {
        // 姓名
        findViewById<TextView>(R.id.tvName).text = "姓名 : ${BaseOtherConstant.getAccountName()}"

        // 卡号
        findViewById<TextView>(R.id.tvStatus).text = "卡号 : ${balanceData?.cardno ?: "－"}"

        // 余额
        findViewById<TextView>(R.id.tvMoney).text = balanceData?.balance ?: "－"

    }

    override fun onResume() {
        super.onResume()
        // This covers the first resume when no balance was passed in. For example, lastGetDataTime
        // 0 with balanceData null starts a fetch. If an extra was supplied, no fetch happens here.
        if (lastGetDataTime == 0L && balanceData == null) {
            lastGetDataTime = System.currentTimeMillis()
            getSum()
        }
        // The gap is measured from the previous onResume, not from the last fetch. For example,
        // with the last resume at 10000 ms and a return from recharge at 14500 ms, the gap is 4500
        // > 3000, so the balance is fetched; a return at 12000 ms (gap 2000) fetches nothing. If
        // the first branch just ran, the gap is about 0, so both branches never fire on the same
        // resume.
        if (isClickRecharge && lastGetDataTime != 0L && (System.currentTimeMillis() - lastGetDataTime) > 3000) {
            lastGetDataTime = System.currentTimeMillis()
            getSum()
        }
        // The timestamp is updated on every resume so the next 3000 ms check counts from this
        // point.
        lastGetDataTime = System.currentTimeMillis()
        // The flag is cleared so a later resume that does not follow a recharge click does not
        // fetch again.
        isClickRecharge = false
    }


    /**
     * 请求注销
     */
    private fun logout() {
        showLoadingDialog(msg = "正在注销...")
        // Any pending balance request is dropped, so its callback cannot redraw the page while
        // logout is in progress.
        cancelTag()
        val logoutParam = MetroCardRegisterParam()
        // Logout calls the same "registered" endpoint as registration, with ptype set to "2".
        logoutParam.ptype = "2"
        runOnUiThread {
            OkGoManager.instance.okGoRequestManage(
                "/sisp/iface/bus/registered", logoutParam, MetroCardRegisterEntity::class.java,
                object : OkGoRequestCallback<MetroCardRegisterEntity>() {
                    override fun onSuccess(t: MetroCardRegisterEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "注销 onSuccess")
                        LogUtil.e(TAG, "Any = ", t)
                        // Only a successful response shows a toast and finishes the page. A failed
                        // response shows the message with the failure picture, and the page stays
                        // open.
                        if (t.isSuccess) {
                            showToast(t.message ?: "")
                            finish()
                        } else {
                            ErrorDoWith(this@MetroCardActivatedFunPageActivity).needFailPic().setMessage(t.message ?: "").show()
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        dismissLoadingDialog()
                        // Unlike the error path in getSum, this error dialog is built with
                        // needCloseFinish().
                        ErrorDoWith(this@MetroCardActivatedFunPageActivity).setMessage(throwable?.message ?: "").needCloseFinish().show()
                    }
                })
        }

    }
}
