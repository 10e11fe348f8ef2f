/*
 * Shows one insurance category's records without fetching anything itself: the data comes from the
 * activity-scoped InsuranceInfoQueryModel. initView observes the LiveData returned by
 * handleObserveData, which subclasses override to pick their category. Each emission replaces the
 * contents of list and hands it to setListData2. The adapter is built once over that same list
 * object, so the list is refilled in place and never reassigned.
 */
package com.pritator.lib_insurance.fragment.insurance_info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.insurance_info.InsuranceInfoDetailsAdapter
import com.pritator.lib_insurance.bean.param.insurance_info.InsurancePersonalBean
import com.pritator.lib_insurance.viewmodel.InsuranceInfoQueryModel

/** 保险信息详细 */
open class InsuranceInfoDetailsFragment : BaseRecycleViewFragment() {

    /**
     * Backing list of the adapter; it is cleared and refilled in place on every emission.
     */
    val list = mutableListOf<Any>()
    private var adapter: InsuranceInfoDetailsAdapter? = null
    override fun getLayoutId(): Int = R.layout.business_insurance_info_details_fragment
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    val TAG = InsuranceInfoDetailsFragment::class.java.simpleName

    val model: InsuranceInfoQueryModel by activityViewModels()

    /**
     * Caches the adapter after the first build. It returns null while no activity is attached, so
     * a later call builds it then.
     */
    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        if (adapter != null) {
            return adapter
        }
        if (activity == null) {
            return null
        }
        adapter = InsuranceInfoDetailsAdapter(list)
        adapter?.setLoadMoreView(CustomLoadMoreView())
        return adapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isFristShowFragment) {
            isFristShowFragment = false
        }
    }

    /**
     * Defaults to the aged-care list; InjuryFragment and UnEmploymentFragment override it.
     */
    open fun handleObserveData(): MutableLiveData<List<InsurancePersonalBean>> = model.aged

    /**
     * There is nothing to page in here, so load-more re-submits the current list with a count of 0
     * and false.
     */
    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        setListData2(list, 0, false)
    }

    val errorListener = View.OnClickListener {
        refreshData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Bound to viewLifecycleOwner, so a recreated view gets a fresh observer. Each emission
        // replaces the rows, e.g. 3 records give setListData2(list, 3, true).
        handleObserveData().observe(viewLifecycleOwner, Observer {
            list.clear()
            list.addAll(it)
            setListData2(list, list.size, true)

        })
    }

}
