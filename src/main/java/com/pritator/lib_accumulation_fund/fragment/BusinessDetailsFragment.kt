/*
 * Shows a paged list of fund account detail records for one account, filtered by a start and end
 * date that the user picks. The account number comes from the activity-scoped SharedViewModel. The
 * first load waits until the fragment is visible, still marked as first shown, and has received
 * that number. Picking a date updates its TextView and reloads when the range is valid. request
 * reads both TextViews, strips the dashes, and posts the page, dates and account to the detail
 * endpoint. Results go into list, which the adapter shares: refreshData clears it and load-more
 * appends to it.
 */
package com.pritator.lib_accumulation_fund.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.base.widget.SingleClickListener
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.utils.time.TimeUtil
import com.pritator.lib_accumulation_fund.adapter.AccumulationDetailsAdapter
import com.pritator.lib_accumulation_fund.bean.QueryFundAccountDetailEntity
import com.pritator.lib_accumulation_fund.bean.QueryFundAccountDetailParam
import com.pritator.lib_accumulation_fund.bean.accumulation.Gjjxx
import com.pritator.lib_accumulation_fund.viewmodel.SharedViewModel
import com.pritator.lib_business.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BusinessDetailsFragment : BaseRecycleViewFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity observes the same gjjxx
     * data.
     */
    private val model: SharedViewModel by activityViewModels()

    /**
     * The same instance is handed to the adapter, so clearing or appending here changes what the
     * list shows.
     */
    val list: MutableList<Any> = ArrayList()
    private var startTimeBuilder: TimePickerBuilder? = null
    private var endTimeBuilder: TimePickerBuilder? = null
    val TAG = BusinessDetailsFragment::class.java.simpleName
    /**
     * Reused across requests, and its page field keeps the last requested page, which load-more
     * increments.
     */
    private val param = QueryFundAccountDetailParam()
    private var grzh:String? = null
    /**
     * Becomes true on the first gjjxx emission, and firstRequest does nothing until then.
     */
    var isPrepareSuccess = false

    var adapter: AccumulationDetailsAdapter? = null
    var isVisibleToUser = false

    override fun getLayoutId(): Int {
        return R.layout.business_accumulation_business_details_fragment
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Builds the adapter once, and only when an activity is attached; later calls return the same
     * instance, or null if no activity was present.
     */
    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "");
        if (adapter == null && activity != null) {
            adapter = AccumulationDetailsAdapter(list, activity!!)
            adapter!!.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter
    }

    /**
     * Each visibility change re-checks the three conditions in firstRequest, so a fragment that
     * becomes visible after the account arrives still loads.
     */
    override fun setUserVisibleHint(b: Boolean) {
        super.setUserVisibleHint(b)
        isVisibleToUser = b
        firstRequest()
    }

    /**
     * Clears the first-show flag before loading, so later visibility changes don't trigger another
     * first load.
     */
    fun firstRequest() {
        if (isVisibleToUser && isFristShowFragment() && isPrepareSuccess) {
            setFristShowFragment(false)
            refreshData()
            LogUtil.e(TAG, "firstRequest()", ">>> fragment");
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        model.gjjxx.observe(viewLifecycleOwner, Observer { it ->
            val changed = isPrepareSuccess && grzh != it.grzh
            grzh = it.grzh
            isPrepareSuccess = true
            if (changed) setFristShowFragment(true)
            firstRequest()
        })
        //最初默认日期
        val old = TimeUtil.getPastYear("yyyy", 0) + "-01-01"
        //最初默认日期
        val now = TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd")
        // Each picker keeps its last chosen date in defaultDate in yyyy-MM-dd form, which
        // startTime and endTime read and the TextViews display.
        startTimeBuilder = TimePickerBuilder()
            .setActivity(activity as Activity)
            .setDefaultDate(old)
            .setListener { date, v ->
                val s = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(date)
                // Compared against the current end date, so a start of 2024-03-01 against an end
                // of 2024-01-01 is an error.
                val isErrorDate = isErrorDate(s, endTime!!)
                LogUtil.e("$isErrorDate   startTimeBuilder")
                startTimeBuilder!!.defaultDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(date)
                requireView().findViewById<TextView>(R.id.tv_start_time).text =
                    startTimeBuilder!!.defaultDate
                param.startDate = startTimeBuilder!!.defaultDate
                // The chosen date is shown and stored even when it is rejected; only the reload is
                // skipped, and a toast is shown instead.
                if (!isErrorDate) {
                    refreshData()
                } else {
                    showToast(R.string.base_Toast_Time_1)
                }
            }

        endTimeBuilder = TimePickerBuilder()
            .setActivity(activity as Activity)
            .setDefaultDate(now)
            .setListener { date, v ->
                val isErrorDate = isErrorDate(
                    startTime!!, SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(date)
                )
                LogUtil.e("$isErrorDate  endTimeBuilder")
                endTimeBuilder!!.defaultDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(date)
                requireView().findViewById<TextView>(R.id.tv_end_time).text =
                    endTimeBuilder!!.defaultDate
                param.endDate = endTimeBuilder!!.defaultDate
                if (!isErrorDate) {
                    refreshData()
                } else {
                    showToast(R.string.base_Toast_Time_1)
                }
            }
        requireView().findViewById<TextView>(R.id.tv_start_time)?.setOnClickListener(singleClickListener)
        requireView().findViewById<TextView>(R.id.tv_end_time)?.setOnClickListener(singleClickListener)

        // These initial texts seed the range, since request reads the dates from the views and not
        // from the pickers.
        requireView().findViewById<TextView>(R.id.tv_start_time).text =
            startTimeBuilder!!.defaultDate
        requireView().findViewById<TextView>(R.id.tv_end_time).text =
            endTimeBuilder!!.defaultDate
    }

    // true when the start date lies after the end date
    private fun isErrorDate(
        startDate: String,
        endDate: String
    ): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date1: Date
        try {
            date1 = format.parse(startDate)
            val date2 = format.parse(endDate)
            // A positive difference means the start is strictly later; equal dates give 0 and
            // count as a valid range.
            return date1.time - date2.time > 0
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        // Input that can't be parsed is logged and treated as a valid range.
        return false
    }

    val errorListener = View.OnClickListener { refreshData() }
    /**
     * Falls back to TimeUtil values while initView has not yet created the builder.
     */
    val startTime: String?
        get() = if (startTimeBuilder != null) {
            startTimeBuilder!!.defaultDate
        } else {
            TimeUtil.getPastYear("yyyy-MM-dd", 1)
        }
    val endTime: String?
        get() = if (endTimeBuilder != null) {
            endTimeBuilder!!.defaultDate
        } else {
            TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd")
        }

    /**
     * initView must have run first, because the builder is created there.
     */
    fun showStartTimePick() {
        startTimeBuilder!!.showView()
    }

    fun showEndTimePick() {
        endTimeBuilder!!.showView()
    }

    override fun refreshData() {
        super.refreshData()
        // Clearing before the request makes the response replace the list instead of adding to old
        // pages.
        list.clear()
        request(param, "1")
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        // param.page holds the page of the previous request, so after a refresh to "1" this asks
        // for "2".
        request(param, (param.page.toInt() + 1).toString())
    }

    private fun request(p: QueryFundAccountDetailParam, page: String) {
        // Cancels any pending call under the endpoint tag before starting a new one.
        cancelTAG()
        // Dashes are removed, so 2024-01-01 is sent as 20240101; this overwrites any dashed value
        // the picker listeners stored in param.
        val startTime =
            requireView().findViewById<TextView>(
                R.id.tv_start_time
            ).text.toString().replace("-", "")
        p.startDate = startTime
        val endTime = requireView().findViewById<TextView>(
            R.id.tv_end_time
        ).text.toString().replace("-", "")
        p.endDate = endTime
        p.page = page
        p.grzh = grzh
        showLoadingDialog()
        OkGoManager.getInstance()
            .okGoRequestManage(
                "/sisp/iface/fund/queryFundAccountDetail",
                p,
                QueryFundAccountDetailEntity::class.java,
                object :
                    OkGoRequestCallback<QueryFundAccountDetailEntity>() {
                    override fun onSuccess(t: QueryFundAccountDetailEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "PensionBasicInfoEntity = ", t)
                        // Non-null data is appended and passed with true, while a null data field
                        // passes the unchanged list with false.
                        if (t.data != null) {
                            list.addAll(t.data)
                            setListData2(
                                list,
                                list.size,
                                true
                            )
                        } else {
                            setListData2(
                                list,
                                list.size,
                                false
                            )
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "throwable = ", throwable)
                        // The error view's listener reloads from page 1.
                        requestErrorView(errorListener)
                    }
                })
    }

    private val singleClickListener: SingleClickListener =
        object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                when (v.id) {
                    R.id.tv_start_time -> showStartTimePick()
                    R.id.tv_end_time -> showEndTimePick()
                    else -> {
                    }
                }
            }
        }

    /**
     * Uses the endpoint path as the cancel tag, the same path request posts to.
     */
    fun cancelTAG() {
        OkGoManager.getInstance()
            .myCancelTag("/sisp/iface/fund/queryFundAccountDetail")
    }
}
