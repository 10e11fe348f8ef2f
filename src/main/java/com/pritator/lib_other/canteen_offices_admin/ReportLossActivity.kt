/*
 * Submits a canteen card loss report. initView shows the masked account name and ID number, reads
 * epId and the selected record from the intent, and wires btConfirm. A click checks the password
 * only when llPWd is visible; otherwise it writes a fixed default into cetPwd. It then builds a
 * CanteenCardParam from that password and the record's work_no. sendData adds epId, cancels any
 * request tagged with the uploss path and posts to that path. The entity's isSuccess picks a
 * success or error dialog, and a thrown error shows an ErrorDoWith dialog.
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
import com.pritator.lib_other.bean.canteen_offices_admin.CanteenCardEntity
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminEntity
import com.pritator.lib_other.bean.param.canteen_offices_admin.CanteenCardParam
import kotlinx.android.synthetic.main.business_canteen_offices_administration_report_loss_activity.*

/**
 * 描述：挂失
 */
class ReportLossActivity : BaseActivity() {
    private val TAG = ReportLossActivity::class.java.simpleName

    /**
     * 上个页面传入的选中数据
     */
    private var data: OfficeAdminEntity.Data? = OfficeAdminEntity.Data()
    /**
     * 通过 USER_ID 传入的 epId
     */
    private var epId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A missing extra falls back to "", so epId is never null when sendData copies it into the
        // param.
        epId = intent.getStringExtra("USER_ID") ?: ""
        data = intent.getParcelableExtra("filter_select_data")
        tv_name.text = JavaStringTool.replaceName(BaseOtherConstant.getAccountName())
        tv_idcard_no.text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH())
        btConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (llPWd.visibility == View.VISIBLE) {
                    // Trimmed blank input shows the field's own hint as the toast text.
                    if (TextUtils.isEmpty(cetPwd.text.toString().trim())) {
                        showToast(cetPwd.hint)
                        return
                    }

                    // Only exactly six characters after trimming pass, so both "12345" and
                    // "1234567" are rejected.
                    if (cetPwd.text.toString().trim().length != 6) {
                        showToast(getString(R.string.base_ssc_input_6_pwd))
                        return
                    }
                }else {
                    // 未显示密码输入时使用默认密码
                    cetPwd.setText("123456")
                }
                val param = CanteenCardParam()
                param.passworld = cetPwd.text.toString()
                // A null data or a null work_no both send an empty string.
                param.work_no = data?.work_no ?: ""
                LogUtil.e(TAG, "CanteenCardParam = $param")
                sendData(param)
            }
        })
        // Set in code after the listener, so it overrides any text given in the layout.
        btConfirm.text = "确认挂失"

        // The cast runs only when the layout inflates cetPwd as a SecurityEditText.
        if (cetPwd is SecurityEditText){
            (cetPwd as SecurityEditText).setShowNumber(true)
        }
    }

    /**
     * 提交挂失请求
     */
    private fun sendData(param: CanteenCardParam) {
        showLoadingDialog(false, false, "正在处理.....")
        param.epId = epId
        // Runs before the new request is sent, so only earlier requests under this tag are
        // cancelled, not the new one.
        cancelTag()
        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/thirdParty/dining/uploss", param, CanteenCardEntity::class.java,
                object : OkGoRequestCallback<CanteenCardEntity>() {
                    override fun onSuccess(entity: CanteenCardEntity) {
                        // The loading dialog is closed before either result dialog opens.
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "OfficeAdminEntity = $entity")
                        if (entity.isSuccess) {
                            // A null message is shown as an empty string.
                            showSuccessMessageDialog(entity.message ?: "", true)
                        }else {
                            showErrorMessageDialog2(entity.message ?: "")
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "throwable = ", throwable)
                        // A null throwable or a null message both give an empty dialog text.
                        ErrorDoWith(this@ReportLossActivity).setMessage(throwable?.message
                                ?: "").needCloseFinish().show()
                    }
                })
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_canteen_offices_administration_report_loss)
    }

    override fun getLayoutId(): Int = R.layout.business_canteen_offices_administration_report_loss_activity

    private fun cancelTag() {
        // Uses the same string as the path posted in sendData, so the cancel tag matches that
        // request.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/dining/uploss")
    }
}
