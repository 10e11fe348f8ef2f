/*
 * Shows one employee's canteen card account: the balance, the card status and entry points to
 * recharge, expense detail and report-loss screens. The employee id arrives in the "USER_ID" extra
 * and is read in initView. onResume then fetches the account from the dining endpoint, at most
 * once every 3000 ms. A successful response is stored in data, and each child screen receives that
 * stored data and the id through getIntent. Recharge, expense detail and report loss open only
 * once the stored data has a non-empty work_no.
 */
package com.pritator.lib_other

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminEntity
import com.pritator.lib_other.bean.param.canteen_offices_admin.OfficesAdminParam
import com.pritator.lib_other.canteen_offices_admin.ExpenseDetailActivity
import com.pritator.lib_other.canteen_offices_admin.RechargeActivity
import com.pritator.lib_other.canteen_offices_admin.ReportLossActivity
import kotlinx.android.synthetic.main.business_canteen_offices_administration_activity.*

/**
 * 机关事务管理食堂
 */

class OfficesAdministrationActivity : BaseActivity() {
    private val TAG = OfficesAdministrationActivity::class.java.simpleName

    // Starts at 0, so the first onResume always fetches, because the current time minus 0 is far
    // above 3000.
    var lastGetDataTime = 0L
    // Replaced only when a response carries a non-null payload, so a failed or empty reply keeps
    // the previous value.
    private var data = OfficeAdminEntity.Data()

    // Empty string when the launching intent has no "USER_ID" extra; it is sent as the request
    // parameter and passed on to child screens.
    private var epId: String = ""

    // Packs the data as it stands at the moment of the click, so a child screen sees the last
    // successful response.
    fun getIntent(cls: Class<*>): Intent {
        val intent = Intent(this, cls)
        intent.putExtra("filter_select_data", data)
        intent.putExtra("USER_ID", epId)
        return intent
    }

    // Assigning flags replaces every flag on the intent rather than adding to it.
    fun getIntent(cls: Class<*>, flags: Int): Intent {
        val intent = this.getIntent(cls)
        intent.flags = flags
        return intent
    }

    // Does not call setIntent, so the intent read later in this class is still the one that
    // launched the activity.
    override fun onNewIntent(intent: Intent?) {
        LogUtil.e(TAG, "onNewIntent = ")
        super.onNewIntent(intent)
    }

    fun startActivity(cls: Class<*>) {
        this.startActivity(getIntent(cls))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.epId = intent.getStringExtra("USER_ID") ?: ""
        tvName.text = "姓名 : " + JavaStringTool.replaceName(BaseOtherConstant.getAccountName())
        vRecharge.setOnClickListener {
            // Recharge, expense detail and report loss all share this work_no gate.
            if (data.work_no.isNullOrEmpty()) {
                showToast("你的工号为空")
            } else {
                startActivity(RechargeActivity::class.java)
            }
        }
        vExpenseDetails.setOnClickListener {
            if (data.work_no.isNullOrEmpty()) {
                showToast("你的工号为空")
            } else {
                startActivity(ExpenseDetailActivity::class.java)
            }
        }
        vLoss.setOnClickListener {
            if (data.work_no.isNullOrEmpty()) {
                showToast("你的工号为空")
            } else {
                startActivity(ReportLossActivity::class.java)
            }
        }
        vCancelLoss.setOnClickListener {
            showToast("升级中, 敬请期待")
        }
        // When the caller passes true for "CONST_02", the recharge entry is hidden.
        val isShow = intent?.getBooleanExtra("CONST_02", false) ?: false
        if (isShow) {
            vRecharge.visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
        // Example: a fetch at 10000 ms, then a resume at 12000 ms gives a gap of 2000 and is
        // skipped; a resume at 13500 ms gives 3500 and fetches. The time is stored before the
        // request, so failures count too.
        if (System.currentTimeMillis() - lastGetDataTime > 3000) {
            lastGetDataTime = System.currentTimeMillis()
            getData()
        }
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(intent.getStringExtra("CONST_01") ?: "")
    }

    private fun getData() {
        showLoadingDialog(msg = "正在获取数据.....")
        // Calls cancelTag with the same path string used as this request's url, before the new
        // request is sent.
        cancelTag()
        val param = OfficesAdminParam()
        param.setEpId(epId)
        OkGoManager.instance.okGoRequestManage("/sisp/iface/thirdParty/dining/getaccount", param, OfficeAdminEntity::class.java,
                object : OkGoRequestCallback<OfficeAdminEntity>() {
                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "throwable = ", throwable)
                        // The dialog shows the exception message, or an empty string when there is
                        // none.
                        ErrorDoWith(this@OfficesAdministrationActivity)
                                .setMessage(throwable?.message ?: "")
                                .needCloseFinish()
                                .show()
                    }

                    override fun onSuccess(t: OfficeAdminEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "OfficeAdminEntity = $t")
                        // A null payload still updates the screen below: the balance is left
                        // unchanged and the status text is cleared.
                        if (t.data != null) {
                            data = t.data!!
                        } else {
                            ErrorDoWith(this@OfficesAdministrationActivity)
                                    .setMessage(t.message ?: "")
                                    .needCloseFinish().show()
                        }

                        // 余额
                        t.data?.balance?.let { tvMoney.text = it }

                        // 状态
                        val statusText = t.data?.let {
                            "状态 : " + when (it.card_status) {
                                // For example, card_status 1 renders "状态 : 挂失"; any code outside 0
                                // to 3 shows a dash.
                                0 -> "正常"
                                1 -> "挂失"
                                2 -> "冻结"
                                3 -> "注销"
                                else -> "－"
                            }
                        }
                        // statusText is null when the payload is null, which clears the status text.
                        tvStatus.text = statusText
                        // Reads the stored data, not the response, so after a null payload the
                        // check uses the previous work_no.
                        if (data.work_no.isNullOrEmpty()) {
                            tvStatus.text = "状态 : － "
                        }
                    }
                })
    }

    override fun getLayoutId() = R.layout.business_canteen_offices_administration_activity

    private fun cancelTag() {
        OkGoManager.instance.myCancelTag("/sisp/iface/thirdParty/dining/getaccount")
    }
}
