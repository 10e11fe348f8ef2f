/*
 * Shows a pageable list of pension payment detail rows for the number chosen in the shared
 * PersonalNumModel and a month range picked by the user. initView builds the start and end month
 * pickers, seeds the text views and the shared request param, and observes model.pn, whose value
 * feeds aac001Str and triggers refreshData. refreshData checks its inputs and calls request, which
 * serializes the param to JSON, encrypts it into a DoPostParam, posts it through OkGoManager,
 * decrypts the reply and hands the rows to setListData2. The list and param are shared by every
 * method, and initView must run before either picker is shown.
 */
package com.pritator.lib_insurance.fragment.pension_query

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.base.widget.SingleClickListener
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.utils.time.TimeUtil
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.pension_query.ProvideDetailsAdapter
import com.pritator.lib_insurance.bean.entity.pension_query.ProvideDetailsEntity
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.bean.param.pension_query.ProvideDetailsParam
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_insurance.viewmodel.PersonalNumModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *  养老金待遇支付明细
 */
open class ProvideDetailsFragment : BaseRecycleViewFragment() {

    override fun getLayoutId(): Int = R.layout.business_pension_provide_details_fragment
    private var adapter: ProvideDetailsAdapter? = null
    /**
     * Rows handed to the adapter; refreshData clears it and each successful response replaces its
     * contents.
     */
    val list: MutableList<Any> = mutableListOf() // 查询明细
    /**
     * One param object is reused for every request; getParam and the picker listeners write into
     * it in place.
     */
    private val param = ProvideDetailsParam()
    val TAG = ProvideDetailsFragment::class.java.simpleName
    /**
     * Mirrors setUserVisibleHint; while true, onRefresh toasts and the pn observer checks dates
     * itself before reloading.
     */
    var isShow = false
    private val model: PersonalNumModel by activityViewModels()

    private var startTimeBuilder: TimePickerBuilder? = null
    private var endTimeBuilder: TimePickerBuilder? = null
    /**
     * Stays empty until model.pn emits; while empty, refreshData does nothing and load-more skips
     * the request.
     */
    var aac001Str = ""

    /*选择起止时间*/
    private val singleClickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.tv_start_time -> {
                    showStartTimePick()
                }
                R.id.tv_end_time -> {
                    showEndTimePick()
                }
            }
        }
    }

    /**
     * Builds the adapter only once and only while attached to an activity, so it returns null
     * before that.
     */
    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        if (adapter == null && activity != null) {
            adapter = ProvideDetailsAdapter(list)
            adapter?.apply {
                this.setLoadMoreView(CustomLoadMoreView())
            }
        }
        return adapter
    }

    override fun setUserVisibleHint(b: Boolean) {
        super.setUserVisibleHint(b)
        isShow = b
        LogUtil.e(TAG, "setUserVisibleHint =  ", b)
        // Loads on the first visible hint only, and only if nothing has been loaded yet.
        if (b && isFristShowFragment()) {
            setFristShowFragment(false)
            if (list.size == 0) {
                refreshData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Requests page 1 only when a number is set, the start month is not after the end month and
     * both month texts are non-empty.
     */
    override fun refreshData() {
        LogUtil.e(TAG, "refreshData 1 ")
        if (aac001Str.isNotEmpty()) {
            val startTime = getStartTime()!!
            val endTime = getEndTime()!!
            if (!isErrorDate(startTime, endTime)) {
                if (requireView().findViewById<TextView>(R.id.tv_start_time).text.isNotEmpty() && requireView().findViewById<TextView>(
                        R.id.tv_end_time
                    ).text.isNotEmpty()
                ) {
                    super.refreshData()
                    LogUtil.e(TAG, "refreshData 2 ")
                    list.clear()
                    request()
                }
            }
        }
    }

    /**
     * This only stops the spinner and names the first missing or wrong input. The reload itself goes
     * through refreshData, which repeats these checks.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (isShow) {
            if (aac001Str.isEmpty()) {
                showToast("请选择编号")
                hideRefreshAnimation()
            } else if (requireView().findViewById<TextView>(R.id.tv_start_time).text.isEmpty()) {
                showToast("请选择" + requireView().findViewById<TextView>(R.id.tv_start_time).hint)
                hideRefreshAnimation()
            } else if (requireView().findViewById<TextView>(R.id.tv_end_time).text.isEmpty()) {
                showToast("请选择" + requireView().findViewById<TextView>(R.id.tv_end_time).hint)
                hideRefreshAnimation()
            } else if (isErrorDate(getStartTime()!!, getEndTime()!!)) {
                showToast(R.string.base_Toast_Time_1)
                hideRefreshAnimation()
            }
        }
    }

    private fun hideRefreshAnimation() {
        // 取消刷新动画
        mSwipeRefreshLayout?.let {
            it.isRefreshing = false
        }
        setRefresh(false)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        if (aac001Str.isNotEmpty()) {
            LogUtil.e(TAG, "onLoadMoreRequested")
            // The page number is kept as a string, so "1" becomes 2 for the next request.
            val pageno = param.pageno.toInt()
            request(getParam(pageno + 1))
        } else {
            // With no number selected, the current list is reported with a count of 0 and false.
            setListData2(list, 0, false)
        }
    }

    /**
     * param 入参
     * p 当前第几页
     */
    private fun getParam(p: Int = 1): ProvideDetailsParam {
        param.pageno = p.toString()
        param.aac001 = aac001Str
        // Pickers store "yyyy-MM" but the request wants no hyphen, so "YYYY-01" becomes "YYYY01";
        // null becomes "". Running this again on a stripped value changes nothing, so load-more
        // keeps the same range.
        param.startDate = param.startDate?.replace("-", "") ?: ""
        param.endDate = param.endDate?.replace("-", "") ?: ""
        return param
    }

    fun showStartTimePick() {
        startTimeBuilder!!.showView("yyyy-MM", false)
    }

    fun showEndTimePick() {
        endTimeBuilder!!.showView("yyyy-MM", false)
    }

    /*当点击起始时间和结束时间 之后，点击选择号码，重新刷新页面*/
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When visible, a new number only reloads after the range and texts pass, else it toasts;
        // when hidden, refreshData runs and applies its own checks silently.
        model.pn.observe(viewLifecycleOwner, Observer {
            aac001Str = it
            LogUtil.e(TAG, "isShow = ", isShow)
            if (isShow) {
                val startTime = getStartTime()!!
                val endTime = getEndTime()!!
                if (!isErrorDate(startTime, endTime)) {
                    if (requireView().findViewById<TextView>(R.id.tv_start_time).text.isNotEmpty() && requireView().findViewById<TextView>(
                            R.id.tv_end_time
                        ).text.isNotEmpty()
                    ) {
                        refreshData()
                    } else {
                        showToast("请选择正确年月")
                    }
                } else {
                    showToast("请选择正确年月")
                }
            } else {
                refreshData()
            }
            LogUtil.e(TAG, "initView refreshData")
        })
        val currentTime = TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM") // 获取当前时间，并指定格式
        // The start default is "-01" appended to the year from TimeUtil.getPastYear with offset 0,
        // giving "YYYY-01"; the end default is the current month.
        val pastTime = TimeUtil.getPastYear("yyyy", 0) + "-01" // 今年1月
        startTimeBuilder = TimePickerBuilder().setActivity(getActivity()).setDefaultDate(pastTime)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: Date, v: View) {
                    // The range is tested before storing, but the picked month is stored and shown
                    // either way; a bad range only skips the reload and shows a toast.
                    val result =
                        isErrorDate(SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date), getEndTime()!!)
                    LogUtil.e("$result   startTimeBuilder")
                    // The builder's defaultDate is what getStartTime returns, so later checks and
                    // requests see this month.
                    startTimeBuilder!!.defaultDate = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
                    requireView().findViewById<TextView>(R.id.tv_start_time).text = startTimeBuilder!!.defaultDate
                    param.startDate = startTimeBuilder!!.defaultDate
                    if (!result) refreshData() else showToast(R.string.base_Toast_Time_1)
                }
            })
        endTimeBuilder = TimePickerBuilder().setActivity(activity).setDefaultDate(currentTime).setListener(object :
            TimePickerBuilder.ITimeSelectListener {
            override fun selectResult(date: Date, v: View) {
                // Same flow as the start picker, with the picked month in the end position.
                val result =
                    isErrorDate(getStartTime()!!, SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date))
                LogUtil.e("$result  endTimeBuilder")
                endTimeBuilder!!.defaultDate = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
                requireView().findViewById<TextView>(R.id.tv_end_time).text = endTimeBuilder!!.defaultDate
                param.endDate = endTimeBuilder!!.defaultDate
                if (!result) refreshData() else showToast(R.string.base_Toast_Time_1)
            }
        })

        // Both texts share one SingleClickListener, which picks the picker by view id.
        requireView().findViewById<TextView>(R.id.tv_start_time)?.setOnClickListener(singleClickListener)
        requireView().findViewById<TextView>(R.id.tv_end_time)?.setOnClickListener(singleClickListener)

        /*时间的初始化*/
        requireView().findViewById<TextView>(R.id.tv_start_time).text = pastTime
        requireView().findViewById<TextView>(R.id.tv_end_time).text = currentTime
        param.startDate = pastTime
        param.endDate = currentTime
    }

    /**
     * Returns true only when the start month is later than the end month, e.g. month 05 against
     * month 03 of the same year gives a positive difference; equal months give false. Text that
     * cannot be parsed is logged and also gives false, so such a range is not reported as wrong.
     */
    private fun isErrorDate(startDate: String, endDate: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM")
        try {
            val start = format.parse(startDate)
            val end = format.parse(endDate)
            val date = start.time - end.time
            return date > 0
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return false
    }

    /**
     * Before initView creates the picker, falls back to TimeUtil.getPastYear("yyyy-MM", 1).
     */
    fun getStartTime(): String? {
        return if (startTimeBuilder != null) {
            startTimeBuilder!!.defaultDate
        } else {
            TimeUtil.getPastYear("yyyy-MM", 1)
        }
    }

    /**
     * Before initView creates the picker, falls back to the current month from TimeUtil.
     */
    fun getEndTime(): String? {
        return if (endTimeBuilder != null) {
            endTimeBuilder!!.defaultDate
        } else {
            TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM")
        }
    }

    /**
     * Used by the error view; a retry goes through refreshData, so the same input checks apply.
     */
    val errorListener: View.OnClickListener = View.OnClickListener {
        refreshData() // 点击重试获取失败时刷新
    }

    /**
     * Without an argument, requests page 1 through getParam, which also copies in the current
     * number.
     */
    private fun request(param: ProvideDetailsParam = getParam()) {
        // Cancels any earlier call under the same tag before sending a new one.
        cancelTAG()    //取消请求

        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010405"
        val gson = Gson()
        // The whole param, including page, number and both dates, is sent as encrypted JSON in
        // encData.
        val json: String = gson.toJson(param)
        LogUtil.e(TAG, "====> transCode=2010405, 加密前参数: $json")
        try {
            // If encryption throws, the stack trace is printed and the request is still posted
            // without encData being set here.
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0);
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.instance.okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // On success, data is decrypted with SM2Utils2 and parsed as a JSON array of
                    // ProvideDetailsEntity.Data.
                    if (t.isSuccess && t.data != null) {
                        val decrypt2 = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        LogUtil.e(TAG, "====> 2010405 解密后结果: $decrypt2")
                        val list2: MutableList<ProvideDetailsEntity.Data> =
                            Gson().fromJson<List<ProvideDetailsEntity.Data>?>(
                                decrypt2,
                                object : TypeToken<List<ProvideDetailsEntity.Data>?>() {}.type
                            ) as MutableList<ProvideDetailsEntity.Data>

                        this@ProvideDetailsFragment.list.clear()
                        this@ProvideDetailsFragment.list.addAll(list2)
                        // A copy of the list goes to setListData2 along with this page's row
                        // count.
                        setListData2(this@ProvideDetailsFragment.list.toMutableList(), list2.size, true)
                    } else {
                        // Only a server-reported failure shows a message; success with null data
                        // just re-reports the current list.
                        if (!t.isSuccess) {
                            ErrorDoWith(activity).setMessage(t.msg ?: "").needToast().show()
                        }
                        setListData2(this@ProvideDetailsFragment.list, this@ProvideDetailsFragment.list.size, true)
                    }
                }

                // Network or parse failures in the call show the error view with a retry listener.
                override fun onError(throwable: Throwable) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    requestErrorView(errorListener)
                }
            })
    }

    /**
     * Cancels pending calls under the tag so callbacks do not touch a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    /**
     * Cancels through OkGoManager.myCancelTag using this fixed tag string.
     */
    fun cancelTAG() {
        OkGoManager.instance.myCancelTag("/sisp/iface/thirdParty/si/queryInsuredPayment")
    }
}
