/*
 * Shows the recharge screen. initView reads the selected record passed under "filter_select_data"
 * and attaches an EditInputFilter to etInputM. The layout and title come from the overrides that
 * BaseActivity calls.
 */
package com.pritator.lib_other.canteen_offices_admin

import android.os.Bundle

import com.pritator.base.widget.EditInputFilter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminEntity
import com.pritator.lib_other.bean.param.canteen_offices_admin.RechargeParam
import kotlinx.android.synthetic.main.business_canteen_offices_admin_recharge_web_activity.*

/**
 * 描述：充值（单独一个页面做充值）
 */
class RechargeWebViewActivity : BaseActivity() {
    private val TAG = RechargeWebViewActivity::class.java.simpleName

    /**
     * 上个页面传入的选中数据
     */
    private var data: OfficeAdminEntity.Data? = OfficeAdminEntity.Data()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // getParcelableExtra returns null when the extra is missing, so data can be null after
        // this line.
        data = intent.getParcelableExtra("filter_select_data")
        // Assigning a new array replaces every filter set in the layout with this single
        // EditInputFilter.
        etInputM.filters = arrayOf(EditInputFilter(etInputM))
    }

    /**
     * 显示处理中的加载框
     */
    private fun sendData(param: RechargeParam) {
        showLoadingDialog(false, false, "正在处理.....")
    }

    override fun getLayoutId(): Int = R.layout.business_canteen_offices_admin_recharge_web_activity

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_canteen_offices_administration_recharge)
    }

    private fun cancelTag() {
        // Passes the recharge endpoint path as the tag to cancel.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/dining/recharge")
    }
}
