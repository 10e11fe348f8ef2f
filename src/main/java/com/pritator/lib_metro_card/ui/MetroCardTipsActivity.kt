/*
 * Gates entry to the metro card feature: on creation the screen hides its card panel and queries
 * the card balance. Depending on the returned status, it either stores the data and moves on to
 * the activated function page, reveals the panel so the user can start activation, or shows an
 * error dialog set to close the screen. Both network calls use their path as a tag, so cancelTag
 * can abort them before a new query and when the activity is destroyed. The activation button
 * hands off to ActivateActivity and closes this screen. A registration request and its callback
 * are also defined; on success they confirm with a dialog and then open the same function page.
 */
package com.pritator.lib_metro_card.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.bean.entity.MetroCardBalanceEntity
import com.pritator.lib_metro_card.bean.entity.MetroCardRegisterEntity
import com.pritator.lib_metro_card.bean.param.MetroCardParam
import com.pritator.lib_metro_card.bean.param.MetroCardRegisterParam

/**
 * 公交卡激活页面
 */
class MetroCardTipsActivity : BaseActivity() {

    private val TAG = MetroCardTipsActivity::class.java.simpleName

    /**
     * Set only when the query returns status 0000; while it is null, skip2Fun starts the page
     * without the CONST_DATA extra.
     */
    private var balanceData: MetroCardBalanceEntity.Data?=null

    override fun getLayoutId(): Int = R.layout.business_metro_card_tips_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays invisible until a reply carries status 0002, so the activation prompt is not shown
        // to users who get redirected or see an error.
        findViewById<MaterialCardView>(R.id.cvContainer).visibility = View.INVISIBLE
        checkSum()

        findViewById<TextView>(R.id.tvActiveNow).setSingleClickListener {
            register()
        }

        findViewById<TextView>(R.id.tvClose).setSingleClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so both tagged requests are cancelled while the activity
        // still exists.
        cancelTag()
        super.onDestroy()
    }


    private fun cancelTag() {
        // The tag strings are the same paths the requests are sent to in checkSum and
        // RegisterTask.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/registered")
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryBalance2")

    }


    /**
     * Starts the activated function page. Both callers call finish() just before this, so the user
     * does not come back to this screen.
     */
    fun skip2Fun() {
        Intent(this, MetroCardActivatedFunPageActivity::class.java).apply {
            balanceData?.let {
                putExtra("CONST_DATA", it)
            }

        }.run {
            startActivity(this)
        }
    }


    /**
     * 获取账户信息
     */
    private fun checkSum() {
        // Clears any earlier query or registration before issuing a new one.
        cancelTag()
        // Every callback path below dismisses this dialog first, whether the reply succeeds, fails
        // or throws.
        showLoadingDialog(false, false, "获取公交卡数据...", null)
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage(
                "/sisp/iface/bus/queryBalance2",
                MetroCardParam(),
                MetroCardBalanceEntity::class.java,
                object : OkGoRequestCallback<MetroCardBalanceEntity>() {
                    override fun onSuccess(t: MetroCardBalanceEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "Any = ", t)
                        if (t.isSuccess) {
                            // A successful reply without data or status cannot be routed, so the
                            // whole reply is shown in the closing error dialog.
                            if (t.data == null || t.data.status == null) {
                                ErrorDoWith(this@MetroCardTipsActivity).setMessage("返回数据有误: $t")
                                    .needCloseFinish().show()
                                return
                            }

                            when {
                                // Example: status 0000 stores the data, finishes and opens the
                                // function page. Status 0002 reveals the activation prompt. Any
                                // other value, such as 0001, shows the server message (empty text
                                // if null).
                                t.data.status == "0000" -> {
                                    // 已开通
                                    this@MetroCardTipsActivity.balanceData = t.data
                                    finish()
                                    skip2Fun()
                                }
                                t.data.status == "0002" -> {
                                    //  未注册
                                    runOnUiThread {
                                        findViewById<MaterialCardView>(R.id.cvContainer).visibility = View.VISIBLE
                                    }

                                }

                                else -> {
                                    ErrorDoWith(this@MetroCardTipsActivity).setMessage(
                                        t.message ?: ""
                                    )
                                        .needCloseFinish().show()

                                }
                            }

                        } else {
                            // success=false
                            when {
                                // Even with success false, status 0002 still reveals the
                                // activation prompt instead of an error. The data null check comes
                                // first so absent data is not dereferenced.
                                t.data != null && t.data.status != null && t.data.status == "0002" ->
                                    runOnUiThread {
                                        findViewById<MaterialCardView>(R.id.cvContainer).visibility = View.VISIBLE
                                    }

                                else -> ErrorDoWith(this@MetroCardTipsActivity).setMessage(
                                    t.message ?: ""
                                )
                                    .needCloseFinish().show()
                            }
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        dismissLoadingDialog()

                        // A null throwable, or one without a message, gives empty dialog text. The
                        // dialog is configured with needCloseFinish, as on the other error paths.
                        ErrorDoWith(this@MetroCardTipsActivity).setMessage(throwable?.message ?: "")
                            .needCloseFinish().show()
                    }
                })
        }
    }


    /**
     * 注册
     */
    private fun register() {
        Intent(this, ActivateActivity::class.java).apply {
            // Passes the registration type and the value from BaseOtherConstant.getSFZH as extras;
            // this screen then finishes right after starting the activity.
            putExtra("BUSINESSTYPE", "an_reg")
            putExtra("filter_select_string_data", BaseOtherConstant.getSFZH())
        }.run {
            startActivity(this)
        }
        finish()
    }


    /**
     * Sends the registration request with a default MetroCardRegisterParam and routes its result
     * to RegisterCallback.
     */
    private inner class RegisterTask : Runnable {
        override fun run() {

            OkGoManager.getInstance().okGoRequestManage("/sisp/iface/bus/registered",
                MetroCardRegisterParam(),
                MetroCardRegisterEntity::class.java,
                RegisterCallback()
            )
        }
    }


    private inner class RegisterCallback : OkGoRequestCallback<MetroCardRegisterEntity>() {
        override fun onSuccess(t: MetroCardRegisterEntity) {
            dismissLoadingDialog()
            LogUtil.e(TAG, "register onSuccess")
            LogUtil.e(TAG, "Any = ", t)

            if (t.isSuccess) {
                // Skips the dialog once the activity is finishing. The click listener checks again
                // because the tap can come after the screen has started closing.
                if (!isFinishing) {
                    DialogUtils.showDialog(
                        this@MetroCardTipsActivity,
                        "\n激活成功",
                        DialogInterface.OnClickListener { dialog, which ->
                            if (!isFinishing) {
                                finish()
                                skip2Fun()
                            }

                        }
                    )
                }


            } else {

                // Uses the server message, or empty text when it is null, in the same closing
                // error dialog as the balance query.
                ErrorDoWith(this@MetroCardTipsActivity).setMessage(t.message ?: "")
                    .needCloseFinish().show()
            }

        }

        override fun onError(throwable: Throwable?) {
            LogUtil.e(TAG, "throwable = ", throwable)
            dismissLoadingDialog()
            ErrorDoWith(this@MetroCardTipsActivity).setMessage(throwable?.message ?: "")
                .needCloseFinish().show()
        }
    }


}
