/*
 * Shows a list of Dkxx records in the base fragment's recycler view. The data comes from the
 * activity-scoped SharedViewModel. initView observes its listDkxx, copies each emission into list
 * and passes that to setListData2. The adapter is built once and wraps this same list instance, so
 * refilling list is what the adapter renders.
 */
package com.pritator.lib_accumulation_fund.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_accumulation_fund.adapter.LoansInfoAdapter
import com.pritator.lib_accumulation_fund.bean.accumulation.Dkxx
import com.pritator.lib_accumulation_fund.viewmodel.SharedViewModel
import com.pritator.lib_business.R

class LoansInfoFragment : BaseRecycleViewFragment() {

    val TAG = LoansInfoFragment::class.java.simpleName

    // Shared with the host activity
    private val m: SharedViewModel by activityViewModels()

    var adapter: LoansInfoAdapter? = null

    val list = mutableListOf<Any>()

    /**
     * The adapter is created only once, and only while an activity is attached; if neither holds,
     * this returns null.
     */
    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        if (adapter == null && activity != null) {
            adapter = LoansInfoAdapter(list, activity as Activity)
            adapter!!.setLoadMoreView(CustomLoadMoreView())
        }

        return adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun getLayoutId(): Int {
        return R.layout.business_bureau_ssc_service_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. LiveData
        // also replays its latest value on subscribe, so a list set before this view existed is
        // still shown.
        m.listDkxx.observe(viewLifecycleOwner, object : Observer<List<Dkxx>> {
            override fun onChanged(t: List<Dkxx>) {

                LogUtil.e(TAG, ">>List<Dkxx> = " + t)

                // Clearing first makes each emission replace the rows rather than append, so
                // repeated updates never duplicate items.
                list.clear()
                list?.addAll(t)

                setListData2(list, list.size, false)
            }
        })

    }

    /**
     * This click handler calls the base class's refreshData to reload.
     */
    val errorListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            refreshData()
        }
    }
}
