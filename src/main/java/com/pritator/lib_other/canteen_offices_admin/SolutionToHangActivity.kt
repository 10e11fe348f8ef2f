/*
 * Shows the account holder's name and ID number, each passed through JavaStringTool, next to a
 * secure password field, and can post a canteen-card request to the uploss endpoint. initView
 * reads the user id and the selected office entry from the launching intent. sendData stamps that
 * stored id onto the request parameter. It then shows a loading dialog and sends the request
 * through OkGoManager. The callback closes the dialog and reports the result. Because epId is
 * filled only in initView, initView must run before any request is sent.
 */
package com.pritator.lib_other.canteen_offices_admin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gs.keyboard.SecurityEditText
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_other.OfficesAdministrationActivity
import com.pritator.lib_other.bean.canteen_offices_admin.CanteenCardEntity
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminEntity
import com.pritator.lib_other.bean.param.canteen_offices_admin.CanteenCardParam
import kotlinx.android.synthetic.main.business_canteen_offices_administration_solution_hang_activity.*

class SolutionToHangActivity : BaseActivity() {

    private val TAG = OfficesAdministrationActivity::class.java.simpleName
    // Starts as an empty Data but is replaced in initView by the intent extra, which is null when
    // the extra is absent.
    private var data: OfficeAdminEntity.Data? = OfficeAdminEntity.Data()
    // Empty until initView reads USER_ID; sendData copies it into each request parameter.
    private var epId = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra falls back to an empty string, so epId never holds null.
        epId = intent.getStringExtra("USER_ID") ?: ""
        data = intent.getParcelableExtra<OfficeAdminEntity.Data>("filter_select_data")

        tv_name.text = JavaStringTool.replaceName(BaseOtherConstant.getAccountName())
        tv_idcard_no.text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH())

        btConfirm.text = "确认解挂"
        btConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val pwd = cetPwd.text.toString().trim()
                // The text is trimmed first, so a whitespace-only entry counts as empty and the
                // field's hint is shown as the toast.
                if (TextUtils.isEmpty(pwd)) {
                    showToast(cetPwd.hint)
                }
            }
        })
        // The cast and setShowNumber(true) run only when the inflated cetPwd is a
        // SecurityEditText.
        if (cetPwd is SecurityEditText) {
            (cetPwd as SecurityEditText).setShowNumber(true)
        }
    }

    private fun sendData(param: CanteenCardParam) {
        showLoadingDialog(message = "正在处理.....")
        param.epId = epId
        // cancelTag passes the same path string used by the request below and runs before the new
        // request is made.
        cancelTag()
        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/thirdParty/dining/uploss",
            param, CanteenCardEntity::class.java,
            object :
                OkGoRequestCallback<CanteenCardEntity>() {
                // Both callbacks dismiss the loading dialog first; isSuccess picks the success or
                // error dialog, and a null message becomes an empty string.
                override fun onSuccess(t: CanteenCardEntity) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "OfficeAdminEntity = $t")
                    if (t.isSuccess) {
                        showSuccessMessageDialog(t.message ?: "", true)
                    } else
                        showErrorMessageDialog2(t.message ?: "")
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    // The error dialog is built with needCloseFinish and shows the throwable's
                    // message, or an empty string when there is none.
                    ErrorDoWith(this@SolutionToHangActivity)
                        .setMessage(throwable?.message ?: "").needCloseFinish().show()
                }
            })
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_canteen_offices_administration_solution_to_hang)
    }

    override fun getLayoutId(): Int {
        return R.layout.business_canteen_offices_administration_solution_hang_activity
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/dining/uploss")
    }
}
