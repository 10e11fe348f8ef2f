/*
 * Shows a paged list of canteen trade records for one person over a date range chosen with two
 * date pickers. initView reads the person's id and filter data from the intent, sets the default
 * range and triggers the first load. Every valid date pick, pull-to-refresh and load-more then
 * goes through getParam and request. getParam fills one shared DetailsParam from the pickers'
 * current dates, and request posts it to the trade endpoint after cancelling calls under that
 * endpoint's tag. Results land in insuranceList, which is the same list the adapter renders.
 */
package com.pritator.lib_other.canteen_offices_admin

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.base.widget.SingleClickListener
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.base.BaseRecycleViewActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.utils.time.TimeUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_other.adapter.CanteenDetailsAdapter
import com.pritator.lib_other.bean.canteen_offices_admin.DetailsEntity
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminEntity
import com.pritator.lib_other.bean.param.canteen_offices_admin.DetailsParam

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class ExpenseDetailActivity : BaseRecycleViewActivity() {
    private val TAG = ExpenseDetailActivity::class.java.simpleName
    private var adapter: CanteenDetailsAdapter? = null

    /**
     * Backing list handed to CanteenDetailsAdapter; it is changed in place so the adapter sees
     * each update.
     */
    private val insuranceList = LinkedList<Any>()
    /**
     * Replaced in initView by the intent extra, which may be null; only its work_no is read, with
     * an empty string used when it is missing.
     */
    private var data: OfficeAdminEntity.Data? = OfficeAdminEntity.Data()
    /**
     * Sent as epId with every request; it is empty when the USER_ID extra is absent.
     */
    private var epId = ""


    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_canteen_offices_administration_expense_detail)
    }

    //开始时间选择框单击事件
    fun showStartTimePick() {
        startTimeBuilder!!.showView()
    }

    //结束时间选择框单击事件
    fun showEndTimePick() {
        endTimeBuilder!!.showView()
    }


    /**
     * Routes taps on the two date fields to their pickers. The builders are created in initView
     * before this listener is attached, so the !! calls in the show methods find them set.
     */
    private val singleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.tv_start_time -> {                                  //开始时间选择框
                    showStartTimePick()
                }
                R.id.tv_end_time -> {                                //结束时间选择框
                    showEndTimePick()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        epId = intent.getStringExtra("USER_ID").orEmpty()
        data = intent.getParcelableExtra("filter_select_data")


        //     默认时间范围：今年1月1日至今天
        val startDate = TimeUtil.getPastYear("yyyy", 0) + "-01-01"
        val endDate = TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd")
        LogUtil.e(TAG, "currentDay = $endDate")

        // Each picker stores its selection as its default date, and getStartTime and getEndTime
        // read it back, so the pickers themselves hold the current range.
        startTimeBuilder = TimePickerBuilder().setActivity(this)
                .setDefaultDate(startDate)
                .setListener(object : TimePickerBuilder.ITimeSelectListener {
                    override fun selectResult(date: Date?, v: View?) {
                        val isErrorDate: Boolean = isErrorDate(
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date),
                                getEndTime()!!)
                        LogUtil.e(isErrorDate.toString() + "   startTimeBuilder")
                        // The pick is stored and shown even when it is rejected; only the reload
                        // is skipped, so a later pick on either side is compared with this date.
                        startTimeBuilder!!.setDefaultDate(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
                        findViewById<TextView>(R.id.tv_start_time)
                                .text=startTimeBuilder!!.getDefaultDate()
                        if(!isErrorDate){
                            refreshData()
                        }else{
                            showToast(R.string.base_Toast_Time_1)
                        }
                    }
                })



        endTimeBuilder = TimePickerBuilder().setActivity(this)
                .setDefaultDate(endDate)
                .setListener(object : TimePickerBuilder.ITimeSelectListener{
                    override fun selectResult(date: Date?, v: View?) {
                        // Mirrors the start picker: the new end is compared with the stored start,
                        // then saved and shown, and the list reloads only when start is not after
                        // end.
                        val isErrorDate: Boolean = isErrorDate(
                                getStartTime()!!,
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
                        LogUtil.e(isErrorDate.toString() + "  endTimeBuilder")
                        endTimeBuilder!!.setDefaultDate(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
                        findViewById<TextView>(R.id.tv_end_time)
                                .text=endTimeBuilder!!.getDefaultDate()
                        if(!isErrorDate){
                            refreshData()
                        }else{
                            showToast(R.string.base_Toast_Time_1)
                        }
                    }
                })


        //绑定监听事件
        if (findViewById<TextView>(R.id.tv_start_time) != null) {
            findViewById<TextView>(R.id.tv_start_time).setOnClickListener(singleClickListener)
        }
        if (findViewById<TextView>(R.id.tv_end_time) != null) {
            findViewById<TextView>(R.id.tv_end_time).setOnClickListener(singleClickListener)
        }

        LogUtil.e(TAG, "startDate = ", startDate)
        LogUtil.e(TAG, "endDate = ", endDate)

        //赋值
        findViewById<TextView>(R.id.tv_start_time)
                .text=startDate
        findViewById<TextView>(R.id.tv_end_time)
                .text=endDate

        // First load, for the default range; later loads come from picks, refresh and load-more.
        refreshData()
    }
    override fun getLayoutId() = R.layout.business_canteen_offices_administration_expense_detail_activity

    /**
     * Both builders are null until initView runs, and that is the only case where getStartTime and
     * getEndTime use their TimeUtil fallbacks.
     */
    private var startTimeBuilder: TimePickerBuilder? = null
    private var endTimeBuilder: TimePickerBuilder? = null
    /**
     * 日中判断大小
     *
     * @return 开始日期是否晚于结束日期
     */
    private fun isErrorDate(startDate: String, endDate: String): Boolean {
        // Year, month and day are parsed and compared. A parse failure counts as a valid range.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Returns true only when start is strictly later than end, so 2024-03-02 against
        // 2024-03-01 is rejected while the same day on both sides is allowed.
        return try {
            val date: Date = simpleDateFormat.parse(startDate)
            val date1: Date = simpleDateFormat.parse(endDate)
            val startTime = date.time
            val endTime = date1.time
            if (startTime - endTime > 0) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtil.e(e)
            false
        }
    }

    //获取开始时间
    fun getStartTime(): String? = if (startTimeBuilder != null) startTimeBuilder!!.getDefaultDate() else
    TimeUtil.getPastYear("yyyy-MM-dd", 1)

    //获取结束时间
    fun getEndTime(): String? = if (endTimeBuilder != null) endTimeBuilder?.getDefaultDate() else
    TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd")

    override fun refreshData() {
        LogUtil.e(TAG, "refreshData")
        super.refreshData()
        // A refresh always restarts at page 1.
        request(getParam(1))
    }

    //上拉操作
    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        // page_num holds the page of the last request as set by getParam, so after the initial
        // load it reads "1" and this asks for page 2.
        request(getParam(ceqParam.page_num.toInt() + 1))
    }

    /**
     * 获取对方接口所用的参数
     * @return  Param
     */
    fun getParam(pageno :Int): DetailsParam {
        // The same ceqParam instance is rewritten and returned on every call, so its page_num also
        // serves as the page counter for load-more. For a range of 2024-01-01 to 2024-03-15 the
        // request carries 20240101000000 and 20240315235959, which covers the whole last day.
        ceqParam.let {
            it.start_time=getStartTime()!!.replace("-","")+"000000"
            it.end_time=getEndTime()!!.replace("-","")+"235959"
            it.page_num=pageno.toString()
            it.work_no=data?.work_no?:""
            it.page_size="1000"
        }
        return ceqParam
    }

    //请求网络数据
    private val ceqParam = DetailsParam()
    private fun request(p:DetailsParam) {
        p.epId = epId
        cancelTAG()
        LogUtil.e(TAG, "DetailsParam = ", p)

        OkGoManager.getInstance().okGoRequestManage(
                "/sisp/iface/thirdParty/dining/gettradeacc", //请求的url,
                p,//请求的参数， 可以为空
                DetailsEntity::class.java,//返回对象的class类型
                object : OkGoRequestCallback<DetailsEntity>() {
                    //请求成功,回调
                    override fun onSuccess(t: DetailsEntity) {
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "Any = ", t)
                        // Each successful response replaces the list contents rather than
                        // appending to them, and the list size is passed on as the total.
                        if (t.isSuccess && t.data != null) {
                            //清除数据
                            insuranceList.clear()
                            //添加为列表需要数据
                            insuranceList?.addAll(t.data!!)

                            //显示在布局view上
                            setListData2(insuranceList, insuranceList.size, true)

                            //下拉刷新数据时
                            if (this@ExpenseDetailActivity.isRefresh) {
                                //有数据时 返回数据顶部
                                if (insuranceList.size > 0) {
                                    // After a refresh the list scrolls back to the first row, but
                                    // only when it has rows.
                                    mRecyclerView?.smoothScrollToPosition(0)
                                }
                                // loadMoreEnd(false) marks that no more pages follow while keeping
                                // the end view visible.
                                setRecycleViewAdapter().loadMoreEnd(false)
                            }
                        } else {
                            // A success with no data and a message containing 成功 is treated as an
                            // empty result, so a no-data toast is shown and the current rows stay.
                            if (t.isSuccess && t.data == null && (t.message?:"").contains("成功")) {
                                ErrorDoWith(this@ExpenseDetailActivity).setMessage("查无数据").needToast().show()

                            } else {
                                // Any other outcome shows the server message and passes the
                                // response total along with the unchanged list.
                                ErrorDoWith(this@ExpenseDetailActivity).setMessage(t.message?:"").needToast().show()
                                //显示在布局view上
                                setListData2(insuranceList, t.total, true)
                            }
                        }

                    }

                    //请求失败,回调
                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        // A failed request swaps in the error layout, wired to errorListener from
                        // the base activity.
                        requestErrorView(errorListener) //请求失败，显示失败布局
                    }
                })
    }
    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    /**
     * Cancels by the endpoint path, which is the same string request passes as the URL; request
     * calls this before each send and onDestroy calls it last.
     */
    fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/dining/gettradeacc")
    }


    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        // Created once and reused; it wraps insuranceList itself, so the rows show whatever that
        // list holds.
        if (adapter == null) {
            adapter = CanteenDetailsAdapter(insuranceList, this)
            adapter?.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter as CanteenDetailsAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}
}
