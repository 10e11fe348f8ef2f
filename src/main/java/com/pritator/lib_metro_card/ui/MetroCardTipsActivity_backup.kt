/*
 * Checks the metro card's state when the screen opens, then either forwards to the activated-card
 * page, shows an activation prompt, or shows an error dialog. onCreate hides cvContainer and calls
 * checkSum, which queries the balance endpoint. The status that comes back picks the next step.
 * Tapping tvActiveNow calls register, which posts to the registration endpoint and calls skip2Fun
 * after a confirmation dialog. balanceData is the only state that the callbacks and skip2Fun
 * share. Both request tags are cancelled before each new request and again in onDestroy.
 */
package com.pritator.lib_metro_card.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.bean.entity.MetroCardBalanceEntity
import com.pritator.lib_metro_card.bean.entity.MetroCardRegisterEntity
import com.pritator.lib_metro_card.bean.param.MetroCardParam
import com.pritator.lib_metro_card.bean.param.MetroCardRegisterParam
import kotlinx.android.synthetic.main.business_metro_card_tips_activity.*

class MetroCardTipsActivity_backup : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.business_metro_card_tips_activity

    private val TAG = MetroCardTipsActivity_backup::class.java.simpleName

    // Set only when the balance query returns status "0000" and stays null otherwise; skip2Fun
    // then adds no "CONST_DATA" extra.
    private var balanceData: MetroCardBalanceEntity.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays INVISIBLE until the balance query says the card needs activation, so the prompt
        // never shows before the card state is known.
        cvContainer.visibility = View.INVISIBLE

        checkSum()
        tvActiveNow.setSingleClickListener {
            register()
        }
        tvClose.setSingleClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy keeps pending callbacks from opening dialogs or
        // starting activities for a screen that is being destroyed.
        cancelTag()
        super.onDestroy()
    }

    // Cancels by the same path strings given to okGoRequestManage, so these must stay in step with
    // the paths used in checkSum and register.
    private fun cancelTag() {
        OkGoManager.getInstance()
            .myCancelTag("/sisp/iface/bus/registered")
        OkGoManager.getInstance()
            .myCancelTag("/sisp/iface/bus/queryBalance2")
    }

    private fun checkSum() {
        // Clears any request still in flight, so only the new query's callback reacts.
        cancelTag()
        showLoadingDialog(false, false, "获取公交卡数据...", null)
        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once rather
        // than posting it.
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage("/sisp/iface/bus/queryBalance2",
                MetroCardParam(),
                MetroCardBalanceEntity::class.java,
                object : OkGoRequestCallback<MetroCardBalanceEntity>() {
                    override fun onSuccess(t: MetroCardBalanceEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "Any = ", t)
                        if (t.isSuccess) {
                            // A missing data object or a null status counts as malformed, and the
                            // whole entity's text is put into the error message.
                            if (t.data == null || t.data.status == null) {
                                ErrorDoWith(this@MetroCardTipsActivity_backup).setMessage(
                                    "返回数据有误: " + t
                                ).needCloseFinish().show()
                            } else if (t.data.status == "0000") {
                                // Card already active: go straight to the function page
                                balanceData = t.data
                                // finish only schedules the close, so skip2Fun still starts the
                                // next activity after it.
                                finish()
                                skip2Fun()
                            } else if (t.data.status == "0002") {
                                // Card not yet active: show the activation prompt
                                runOnUiThread {
                                    cvContainer.visibility = View.VISIBLE
                                }
                            } else {
                                ErrorDoWith(this@MetroCardTipsActivity_backup).setMessage(
                                    t.message ?: ""
                                ).needCloseFinish().show()
                            }
                        } else {
                            // Even when isSuccess is false, a "0002" status still shows the
                            // activation prompt, so both branches handle that code the same way.
                            if (t.data != null && t.data.status == "0002") {
                                runOnUiThread {
                                    cvContainer.visibility = View.VISIBLE
                                }
                            } else {
                                ErrorDoWith(this@MetroCardTipsActivity_backup).setMessage(
                                    t.message ?: ""
                                ).needCloseFinish().show()
                            }
                        }
                    }

                    // On a failed request the loading dialog is closed and the throwable's message
                    // is shown, or an empty string if it has none.
                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        dismissLoadingDialog()
                        ErrorDoWith(this@MetroCardTipsActivity_backup).setMessage(throwable?.message
                            ?: "")
                            .needCloseFinish().show()
                    }
                })
        }
    }

    private fun register() {
        cancelTag()
        showLoadingDialog(false, false, "激活中...", null)
        // Hides the prompt while activation runs so it can't be tapped again. If activation fails,
        // it stays hidden and only the error dialog remains.
        cvContainer.visibility = View.INVISIBLE
        runOnUiThread {
            OkGoManager.getInstance()
                .okGoRequestManage("/sisp/iface/bus/registered",
                    MetroCardRegisterParam(),
                    MetroCardRegisterEntity::class.java,
                    object : OkGoRequestCallback<MetroCardRegisterEntity>() {
                        override fun onSuccess(t: MetroCardRegisterEntity) {
                            dismissLoadingDialog()
                            LogUtil.e(TAG, "register onSuccess")
                            LogUtil.e(TAG, "Any = ", t)
                            if (t.isSuccess) {
                                // The response can arrive after the user has closed the screen, so
                                // no dialog is shown on an activity that is already finishing.
                                if(!isFinishing) {
                                    DialogUtils.showDialog(this@MetroCardTipsActivity_backup,
                                        "\n激活成功",
                                        DialogInterface.OnClickListener { dialog, which ->
                                            if (!isFinishing) {
                                                finish()
                                                skip2Fun()
                                            }
                                        })
                                }
                            } else {
                                // A rejected registration shows the server's message, or an empty
                                // string when that message is null.
                                ErrorDoWith(this@MetroCardTipsActivity_backup).setMessage(
                                    t.message ?: ""
                                )
                                    .needCloseFinish().show()
                            }
                        }

                        override fun onError(throwable: Throwable?) {
                            LogUtil.e(TAG, "throwable = ", throwable)
                            dismissLoadingDialog()
                            ErrorDoWith(this@MetroCardTipsActivity_backup).setMessage(throwable?.message
                                ?: "")
                                .needCloseFinish().show()
                        }
                    })
        }
    }

    internal fun skip2Fun() {
        val intent =
            Intent(this, MetroCardActivatedFunPageActivity::class.java)
        // On the register path balanceData is still null, because only a "0000" balance response
        // sets it. The target page then gets no "CONST_DATA" extra.
        balanceData?.let {
            intent.putExtra("CONST_DATA", it)
        }
        startActivity(intent)
    }
}
