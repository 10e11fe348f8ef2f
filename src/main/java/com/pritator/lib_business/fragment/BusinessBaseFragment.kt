/*
 * Base for the service-point list tabs. It owns the row list and builds one SscServiceAdapter over
 * it. It reads the search keyword and location from BureauAddressActivity. A navigation tap copies
 * the chosen bean's coordinates and name into the To* fields and passes them to
 * PackgeTools.intentmap. Subclasses fill list and call refreshData, and errorListener reruns
 * refreshData from the error view.
 */
package com.pritator.lib_business.fragment

import android.app.Activity
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.utils.PackgeTools
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_business.adapter.SscServiceAdapter
import com.pritator.lib_business.bean.SscServiceBean
import com.pritator.lib_business.ui.address.BureauAddressActivity

abstract class BusinessBaseFragment : BaseRecycleViewFragment() {

    var adapter: SscServiceAdapter? = null

    /**
     * The adapter is built over this same instance, so subclasses change the rows by mutating it,
     * never by replacing it.
     */
    val list: MutableList<Any>? = arrayListOf()

    var ToLongitude = ""

    var ToLaittude = ""

    var ToAddress = ""

    /**
     * Every subclass logs under SscServiceFragment's simple name.
     */
    val TAG: String = SscServiceFragment::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.business_bureau_ssc_service_fragment
    }

    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        LogUtil.i(TAG, "setRecycleViewAdapter()","")
        // The adapter is created only once. If activity is null at that moment, this returns null
        // and a later call tries again.
        if (null == adapter) {
            if (activity != null) {
                val mi = object : SscServiceAdapter.MyInterface {
                    override fun onNavigation(position: Int) {
                        // Rejects positions outside the list. For example, with 3 rows, both -1
                        // and 3 return without navigating.
                        if (position < 0 || position >= (list?.size ?: 0)) {
                            // 不合常理的位置
                            return
                        }
                        val bean = list?.get(position) as SscServiceBean
                        // These fields keep the last navigation target after the call returns.
                        ToLongitude = "" + bean.longitude.toString()
                        ToLaittude = "" + bean.latitude.toString()
                        ToAddress = "" + bean.name
                        PackgeTools.intentmap(activity as Activity,ToAddress,ToLaittude,ToLongitude,mRecyclerView)
                    }
                }

                adapter = SscServiceAdapter(list, activity!!, mi)

                adapter?.setLoadMoreView(CustomLoadMoreView())
            }
        }
        return if (adapter != null) {
            adapter
        } else {
            null
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    open fun firstRequest() {

    }

    /**
     * Outside BureauAddressActivity the keyword is empty, so the query is sent with no search
     * text.
     */
    fun getSearchKeyWord(): String {
        return if (activity is BureauAddressActivity) {
            (activity as BureauAddressActivity).getSearchKeyWord()
        } else {
            ""
        }

    }

    /**
     * Location is read from BureauAddressActivity's static state, not from this fragment's host.
     */
    fun getLongitude(): Double? {
        return BureauAddressActivity.getLongitude()
    }

    fun getLatitude(): Double? {
        return BureauAddressActivity.getLatitude()
    }

    val errorListener: View.OnClickListener? = View.OnClickListener {
        refreshData()
    }

    /**
     * SscServiceFragment uses this flag to hold back its first load until location lookup has
     * finished.
     */
    fun isGetLocationFinish(): Boolean {
        return BureauAddressActivity.isGetLocationFinish
    }
}
