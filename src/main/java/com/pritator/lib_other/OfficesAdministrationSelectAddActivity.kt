/*
 * Lists the organizations returned by getEpList, and a tap opens OfficesAdministrationActivity for
 * that organization. addList is shared by the request callback, the adapter and the click handler.
 * The adapter wraps that same list instance, so refilling it and calling setListData2 changes what
 * the list shows. A success response without the success flag shows an error dialog. A request
 * error shows an error dialog built with needCloseFinish.
 */
package com.pritator.lib_other

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_other.adapter.OfficesAdminSelectAddAdapter
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminAddEntity
import com.pritator.lib_other.bean.param.EmptyParam

import java.util.LinkedList

/**
 * 机构选择页面
 */
class OfficesAdministrationSelectAddActivity : BaseRecycleViewActivity() {
    private val TAG = OfficesAdministrationSelectAddActivity::class.java.simpleName
    /**
     * Holds OfficeAdminAddEntity.Data items; onItemClick casts entries back to that type by
     * position.
     */
    private val addList = LinkedList<Any>()
    private var adapter: OfficesAdminSelectAddAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getData()
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.title = "机构选择"
    }

    private fun getData() {
        showLoadingDialog(message = "正在获取数据.....")
        // Runs before every request, passing the same path string that is used as the request URL.
        cancelTag()
        OkGoManager.getInstance()
            .okGoRequestManage(
                "/sisp/iface/thirdParty/dining/getEpList",
                EmptyParam(),
                OfficeAdminAddEntity::class.java,
                object : OkGoRequestCallback<OfficeAdminAddEntity>() {
                    // setListData2 runs on every success callback. When the flag is false or data
                    // is null, the previously loaded entries are shown again unchanged.
                    override fun onSuccess(t: OfficeAdminAddEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "OfficeAdminAddEntity = $t")
                        if (t.isSuccess) {
                            val data =
                                t.data
                            if (data != null) {
                                addList.clear()
                                addList.addAll(data)
                            }
                        } else {
                            ErrorDoWith(this@OfficesAdministrationSelectAddActivity).setMessage(
                                t.getMessage()?:""
                            ).show()
                        }
                        setListData2(addList, addList.size, false)
                    }

                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "throwable = ", throwable)
                        ErrorDoWith(this@OfficesAdministrationSelectAddActivity).setMessage(
                            throwable?.message ?: ""
                        ).needCloseFinish().show()
                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.business_canteen_offices_administration_select_add_activity
    }

    /**
     * Creates the adapter only on the first call and gives it the custom load-more view once.
     * Later calls return the same instance.
     */
    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        if (adapter == null) {
            adapter = OfficesAdminSelectAddAdapter(addList, this)
            adapter!!.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(this, OfficesAdministrationActivity::class.java)

        // If the position is outside addList, the activity is still started, but without any of
        // these extras.
        if (position < addList.size) {
            val data =
                addList[position] as OfficeAdminAddEntity.Data
            intent.putExtra("CONST_01", data.epName ?: "")
            // A pageType of "1" puts false under CONST_02; null or any other value puts true.
            if (data.pageType != null && data.pageType == "1") {
                intent.putExtra("CONST_02", false)
            } else {
                intent.putExtra("CONST_02", true)
            }
            // The entry's epId is passed under USER_ID, or an empty string when it is null.
            intent.putExtra("USER_ID", data.epId ?: "")
        }

        startActivity(intent)
    }

    private fun cancelTag() {
        OkGoManager.getInstance()
            .myCancelTag(
                "/sisp/iface/thirdParty/dining/getEpList"
            )
    }
}
