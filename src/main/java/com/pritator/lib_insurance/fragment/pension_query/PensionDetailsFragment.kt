/*
 * Shows an insured person's pension detail rows in a recycler list, loaded from a single query
 * endpoint keyed by a personal number. The number comes from an activity-scoped view model, so
 * each value it publishes clears the list and sends a new request. Every request first calls
 * cancelTAG, appends the reply rows to the shared list and passes the list to the base class's
 * paging. A failed request shows an error view whose click reloads from scratch.
 */
package com.pritator.lib_insurance.fragment.pension_query

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.pension_query.PensionDetailsAdapter
import com.pritator.lib_insurance.bean.entity.pension_query.PensionDetailsEntity
import com.pritator.lib_insurance.bean.param.pension_query.PensionBasicInfoParam
import com.pritator.lib_insurance.viewmodel.PersonalNumModel

class PensionDetailsFragment : BaseRecycleViewFragment() {

    override fun getLayoutId(): Int = R.layout.business_pension_details_fragment

    /**
     * The adapter is built on this same list instance, so clearing or adding here changes what the
     * list shows.
     */
    val list: MutableList<Any> = arrayListOf()

    val TAG = PensionDetailsFragment::class.java.simpleName
    private var adapter: PensionDetailsAdapter? = null

    private val model: PersonalNumModel by activityViewModels()

    var aac001Str: String = ""

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        // The adapter is built once and only after an activity is attached; later calls return
        // that same instance.
        if (adapter == null && activity != null) {
            adapter = PensionDetailsAdapter(list)
            adapter!!.loadMoreView = CustomLoadMoreView()
        }
        return adapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isFristShowFragment is reset here, so only the first visible show can trigger a load.
        if (isVisibleToUser && isFristShowFragment) {
            isFristShowFragment = false
            if (aac001Str.isNotEmpty()) {
                // Skips the load when the observer has already filled the list.
                if (list.size == 0) {
                    refreshData()
                }
                LogUtil.e(TAG, "setUserVisibleHint refreshData")
            }
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Clearing before the request makes reply rows replace the old ones; the load-more path
        // calls request without clearing.
        list.clear()
        request()
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        if (aac001Str.isNotEmpty()) {
            request()
        } else {
            // With no number set, paging is closed with an empty total.
            setListData2(list, 0, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Bound to the view lifecycle, so each new number reloads while the view exists.
        model.pn.observe(viewLifecycleOwner, {
            aac001Str = it
            refreshData()
            LogUtil.e(TAG, "initView refreshData")
        })
    }

    /**
     * Built fresh on every read, so it always carries the current aac001Str.
     */
    val param: PensionBasicInfoParam
        get() {
            val param = PensionBasicInfoParam()
            param.aac001 = aac001Str
            return param
        }

    val errorListener = View.OnClickListener { refreshData() }

    private fun request() {
        cancelTAG()

        OkGoManager.getInstance().okGoRequestManage(
                "/sisp/iface/thirdParty/si/queryInsuredDetail",
                param,
                PensionDetailsEntity::class.java, object : OkGoRequestCallback<PensionDetailsEntity>() {
            override fun onSuccess(t: PensionDetailsEntity) {
                LogUtil.e(TAG, "PensionDetailsEntity = ", t)

                if (t.data != null) {
                    list.addAll(t.data)
                    // The query has no page, so a load-more would only fetch these rows again:
                    // paging ends at the rows the reply holds, whatever total it reports.
                    setListData2(list, list.size, true)
                } else {
                    // A null data list toasts only when the reply is not a success, but paging is
                    // still closed with the current rows.
                    if (!t.isSuccess) ErrorDoWith(activity).setMessage(t.message
                            ?: "").needToast().show()
                    setListData2(list, list.size, true)
                }
            }

            override fun onError(throwable: Throwable) {
                LogUtil.e(TAG, "throwable = ", throwable)
                requestErrorView(errorListener)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    fun cancelTAG() {
        // The tag is the same path string passed to the request call.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/si/queryInsuredDetail")
    }

}
