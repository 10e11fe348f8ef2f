/*
 * Lets the user look up contribution payment records for one person number, insurance type and
 * month range, and pages the results into a list. On open, the person number choices come from the
 * cached BusinessConstant.pInfo or, if that is empty, from an encrypted lookup request, and a
 * single entry is selected automatically. The insurance type and person number come back from
 * FilterItemActivity through onActivityResult, and the two month pickers write into ceqParam.
 * refreshData checks that all four inputs are set, clears insuranceList and fetches page 1, while
 * onLoadMoreRequested fetches the page after the one stored in ceqParam.pageno. Both requests turn
 * a Gson body into encData with SM2Utils2, post it to one gateway path and decrypt the returned
 * data into Gson-parsed lists.
 */
package com.pritator.lib_insurance.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.base.widget.SingleClickListener
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.base.BaseRecycleViewActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.utils.time.TimeUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.BusinessConstant
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.CaptureExpendsQueryAdapter
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.entity.fee_query.Data
import com.pritator.lib_insurance.bean.entity.ssc_info.InsuranceTypeBean
import com.pritator.lib_insurance.bean.param.CaptureExpendsQueryParam
import com.pritator.lib_insurance.bean.param.CardBaseInfoParam
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.bean.param.InsurancePayParam
import com.pritator.lib_insurance.utils.SM2Utils2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * Extends BaseRecycleViewActivity, which drives the list through the overridden hooks
 * setRecycleViewAdapter, refreshData and onLoadMoreRequested.
 */
class CaptureExpendsQueryActivity : BaseRecycleViewActivity() {
    private val TAG = CaptureExpendsQueryActivity::class.java.simpleName
    private var adapter: CaptureExpendsQueryAdapter? = null
    private var startTimeBuilder: TimePickerBuilder? = null
    private var endTimeBuilder: TimePickerBuilder? = null

    private var personNumber: String? = null
    private var typeCode: String? = null
    /**
     * Fixed insurance type choices filled in initView and sent whole to FilterItemActivity; as a
     * LinkedList it goes through the Serializable putExtra overload.
     */
    private val insuranceTypeBeanList: LinkedList<InsuranceTypeBean> = LinkedList<InsuranceTypeBean>()
    /**
     * Person entries loaded by baseInsureInfo; after a successful load this same list object is
     * stored in BusinessConstant.pInfo.
     */
    private val instanceInfoQueryList = ArrayList<InstanceInfoQueryEntity.Data>()

    /**
     * Backing list shared with the adapter: refreshData clears it and each successful page appends
     * to it, so the adapter shows whatever this list holds.
     */
    private val insuranceList = LinkedList<Any>()

    /**
     * Holds the picked months as yyyy-MM and the last page that loaded; refreshData checks its
     * dates, but the requests read the months from the builders.
     */
    private val ceqParam = CaptureExpendsQueryParam()

    // 起始/截止年月的点击，弹出对应的时间选择器
    private val singleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.tv_start_time -> showStartTimePick()
                R.id.tv_end_time -> showEndTimePick()
            }
        }
    }

    /**
     * startTimeBuilder is created in initView, so calling this before initView would throw on the
     * !! operator.
     */
    fun showStartTimePick() {
        startTimeBuilder!!.showView("yyyy-MM", false)
    }


    fun showEndTimePick() {
        endTimeBuilder!!.showView("yyyy-MM", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.business_capture_expends_query_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each required field label gets a red asterisk prefix through Html.fromHtml.
        val mTvLblPersonNumber = findViewById<TextView>(R.id.tv_lbl_person_number)
        mTvLblPersonNumber.text =
            Html.fromHtml("<font color='#E53935'>*</font>${getString(R.string.base_business_social_person_number)}")
        val mTvLblInsurance = findViewById<TextView>(R.id.tv_lbl_insurance)
        mTvLblInsurance.text =
            Html.fromHtml("<font color='#E53935'>*</font>险种类型")
        val mTvLblStartTime = findViewById<TextView>(R.id.tv_lbl_start_time)
        mTvLblStartTime.text =
            Html.fromHtml("<font color='#E53935'>*</font>起始年月")
        val mTvLblEndTime = findViewById<TextView>(R.id.tv_lbl_end_time)
        mTvLblEndTime.text =
            Html.fromHtml("<font color='#E53935'>*</font>截止年月")
        // 企业职工养老保险
        insuranceTypeBeanList.add(
            InsuranceTypeBean()
                .setTypeName("企业职工养老保险")
                .setTypeCode(110.toString())
        )
        // 机关事业养老保险
        insuranceTypeBeanList.add(
            InsuranceTypeBean()
                .setTypeName("机关事业养老保险")
                .setTypeCode(120.toString())
        )
        // 城乡居民养老保险
        insuranceTypeBeanList.add(
            InsuranceTypeBean()
                .setTypeName("城乡居民养老保险")
                .setTypeCode(130.toString())
        )
        // 失业保险
        insuranceTypeBeanList.add(
            InsuranceTypeBean()
                .setTypeName("失业保险")
                .setTypeCode(210.toString())
        )
        // 医疗保险
        insuranceTypeBeanList.add(
            InsuranceTypeBean()
                .setTypeName("医疗保险")
                .setTypeCode(310.toString())
        )
        // 工伤保险
        insuranceTypeBeanList.add(
            InsuranceTypeBean()
                .setTypeName("工伤保险")
                .setTypeCode(410.toString())
        )
        // 生育保险
        insuranceTypeBeanList.add(
            InsuranceTypeBean()
                .setTypeName("生育保险")
                .setTypeCode(510.toString())
        )

        // Opens the type picker with request code 258; onActivityResult matches that code to read
        // the chosen InsuranceTypeBean.
        findViewById<LinearLayout>(R.id.llInsurance).setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(
                    this@CaptureExpendsQueryActivity,
                    FilterItemActivity::class.java
                )
                intent.putExtra("filter_list_data", insuranceTypeBeanList)
                startActivityForResult(intent, 258)
            }
        })

        // Both pickers default to the first and last month of the year string TimeUtil returns
        // here, so for a year Y the range is Y-01 to Y-12.
        val pastYear = TimeUtil.getPastYear("yyyy", 0)
        val appointmentStart = pastYear + "-01"
        val appointmentEnd = pastYear + "-12"

        startTimeBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(appointmentStart)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                // Formats the picked date as yyyy-MM and compares it with the current end month. A
                // start after the end only raises a toast; the choice is still stored in the
                // builder, the label and ceqParam.
                override fun selectResult(date: Date?, v: View?) {
                    val isErrorDate: Boolean =
                        isErrorDate(
                            SimpleDateFormat(
                                "yyyy-MM",
                                Locale.getDefault()
                            ).format(date),
                            getEndTime()!!
                        )
                    LogUtil.e("$isErrorDate   startTimeBuilder")
                    // Storing the choice as the builder's default keeps getStartTime, and so the
                    // next request, in step with the label.
                    startTimeBuilder!!.setDefaultDate(SimpleDateFormat("yyyy-MM",
                        Locale.getDefault()
                    ).format(date))
                    findViewById<TextView>(R.id.tv_start_time).text =
                        startTimeBuilder!!.defaultDate
                    ceqParam.startDate = startTimeBuilder!!.defaultDate
                    if (isErrorDate) {
                        showToast(R.string.base_Toast_Time_1)
                    }
                }
            })

        endTimeBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(appointmentEnd)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                // Mirrors the start listener with the arguments swapped, so an end month earlier
                // than the start also only warns.
                override fun selectResult(date: Date?, v: View?) {
                    val isErrorDate = isErrorDate(
                        getStartTime()!!,
                        SimpleDateFormat(
                            "yyyy-MM",
                            Locale.getDefault()
                        ).format(date)
                    )
                    LogUtil.e("$isErrorDate  endTimeBuilder")
                    endTimeBuilder!!.setDefaultDate(SimpleDateFormat("yyyy-MM",
                        Locale.getDefault()
                    ).format(date))
                    findViewById<TextView>(R.id.tv_end_time).text =
                        endTimeBuilder!!.defaultDate
                    ceqParam.endDate = endTimeBuilder!!.defaultDate
                    if (isErrorDate) {
                        showToast(R.string.base_Toast_Time_1)
                    }
                }
            })

        if (findViewById<TextView>(R.id.tv_start_time) != null) {
            findViewById<TextView>(R.id.tv_start_time).setOnClickListener(singleClickListener)
        }
        if (findViewById<TextView>(R.id.tv_end_time) != null) {
            findViewById<TextView>(R.id.tv_end_time).setOnClickListener(singleClickListener)
        }

        //查询
        findViewById<LinearLayout>(R.id.llQuery).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                refreshData()
            }
        })
        // A non-empty cached person list is reused without a network call; otherwise
        // baseInsureInfo fetches the list and caches it.
        if (BusinessConstant.pInfo != null && BusinessConstant.pInfo!!.isNotEmpty()) {
            setOnClick(BusinessConstant.pInfo)
        } else {
            baseInsureInfo()
        }

    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("养老缴费明细")
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }


    /**
     * Creates the adapter once and reuses it on later calls. The lambda returns showInsuranceText
     * each time it runs, so it reads the insurance label's current text rather than a value
     * captured here.
     */
    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        if (null == adapter) {
            adapter =
                CaptureExpendsQueryAdapter(
                    insuranceList,
                    this
                ) {
                    return@CaptureExpendsQueryAdapter showInsuranceText
                }
            adapter?.setLoadMoreView(CustomLoadMoreView())
        }

        return adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Code 258 carries an InsuranceTypeBean and code 259 a person entry, both under
     * filter_list_data. The casts need a non-null intent holding that extra, because a null value
     * cast to a non-null type throws. Any other code, or a result that is not OK, leaves the
     * fields untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                258 -> {
                    val s =
                        data?.getSerializableExtra("filter_list_data") as InsuranceTypeBean
                    findViewById<TextView>(R.id.tvInsurance).text = s.typeName
                    typeCode = s.typeCode
                }
                259 -> {
                    val result =
                        data?.getSerializableExtra("filter_list_data") as InstanceInfoQueryEntity.Data
                    findViewById<TextView>(R.id.tvPersonalNumber).text =
                        result.aac001
                    personNumber = result.aac001
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 比较开始时间与结束时间
     * @param start      起始时间格式 "yyyy-MM"
     * @param end        结束时间格式 "yyyy-MM"
     * @return           开始时间在结束时间之后返回 true；否则或格式错误，就返回 false；
     */
    private fun isErrorDate(start: String, end: String): Boolean {
        val format: DateFormat = SimpleDateFormat("yyyy-MM")
        var isFalse: Boolean = false
        try {
            val time1: Date = format.parse(start)
            val time2: Date = format.parse(end)
            // Compares first-of-month instants: a start of Y-03 against an end of Y-01 gives a
            // positive difference and true, while equal months give 0 and false.
            val differ: Long = time1.time - time2.time
            if (differ > 0) { //开始时间在结束时间之后
                isFalse = true
            }
        } catch (e: Exception) {
            // A parse failure is only logged and leaves the result false, so no warning toast
            // appears.
            LogUtil.e(e)
        }
        return isFalse
    }

    /**
     * Returns the builder's current yyyy-MM value; the TimeUtil fallback applies only while
     * startTimeBuilder is still null, before initView runs.
     */
    fun getStartTime(): String? {
        return if (startTimeBuilder != null) {
            startTimeBuilder!!.defaultDate
        } else {
            TimeUtil.getPastYear("yyyy-MM", 1)
        }
    }

    /**
     * Same pattern as getStartTime, with its own TimeUtil fallback used only before endTimeBuilder
     * exists.
     */
    fun getEndTime(): String? {
        return if (endTimeBuilder != null) {
            endTimeBuilder?.defaultDate
        } else {
            TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM")
        }
    }


    /**
     * The checks run in the order person number, type, start, end, and stop at the first missing
     * value with a toast and refreshComplete, which ends the refresh in progress. The date checks
     * read ceqParam, which the builder defaults never write, so the defaults alone do not pass
     * these checks.
     */
    override fun refreshData() {
        LogUtil.e(TAG, "refreshData")
        if (personNumber.isNullOrBlank()){
            showToast("请选择${getString(R.string.base_business_social_person_number)}")
            refreshComplete()
            return
        }

        if (typeCode.isNullOrBlank()) {
            showToast("请选择险种类型")
            refreshComplete()
            return
        }

        if (ceqParam.startDate.isNullOrBlank()) {
            showToast("请选择开始时间")
            refreshComplete()
            return
        }

        if (ceqParam.endDate.isNullOrBlank()) {
            showToast("请选择结束时间")
            refreshComplete()
            return
        }

        super.refreshData()

        // Clearing before the page 1 fetch keeps a new query from appending to the previous
        // results.
        insuranceList.clear()
        getEIPaymentRecord(1)


    }

    /**
     * Requests the page after the last one that loaded. ceqParam.pageno changes only on success,
     * so if page 3 fails, pageno is still 2 and page 3 is requested again.
     */
    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        val pageNum = ceqParam.pageno

        val num = pageNum.toInt() + 1
        getEIPaymentRecord(num)
    }

    /**
     * Read at call time, with an empty string if the label has no text.
     */
    val showInsuranceText: String
        get() {
            return (findViewById<TextView>(R.id.tvInsurance).text ?: "").toString()
        }

    /**
     * Strips the dashes from the builders' months, so Y-05 becomes Y05, and fills in the current
     * type, page and person number. It returns the shared ceqParam instance, not a new one.
     */
    fun getCaptureExpendsQueryParam(pageno: Int): CaptureExpendsQueryParam {
        ceqParam.startDate = getStartTime()!!.replace("-", "")
        ceqParam.endDate = getEndTime()!!.replace("-", "")
        ceqParam.aae140 = typeCode
        ceqParam.pageno = pageno.toString()
        ceqParam.aac001 = personNumber
        return ceqParam
    }

    /**
     * Builds one page request from the number shown in tvPersonalNumber, typeCode and the
     * builders' months without dashes. Both places in the code that set personNumber set this
     * label at the same time, so after refreshData's checks the two agree.
     */
    private fun getEIPaymentRecord(pageNo: Int) {
        val personalNumber =
            findViewById<TextView>(R.id.tvPersonalNumber).text.toString().trim()

        val insurancePayParam = InsurancePayParam(
            personalNumber,
            typeCode,
            getStartTime()!!.replace("-", ""),
            getEndTime()!!.replace("-", "")
        )
        insurancePayParam.pageNum = pageNo

        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010405"
        val toJson = Gson().toJson(insurancePayParam)
        LogUtil.e("====>", toJson)
        // Only the JSON body is encrypted, with the public key. An exception here is only printed,
        // and the post below runs either way.
        try {
            val cipherText = SM2Utils2.encrypt(
                SM2Utils2.getPublicKey(),
                toJson,
                0
            )
            doPostParam.encData = cipherText
            LogUtil.e("sm2加密 16进制：$cipherText")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    LogUtil.e(TAG, "onSuccess")
                    LogUtil.e(TAG, "Any = ", t)
                    // The data field is decrypted with the private key and parsed as a list of
                    // Data; the anonymous TypeToken subclass keeps the List<Data> element type
                    // that erasure would otherwise drop. The rows are appended, the page number is
                    // recorded, and the base class is told how many rows arrived.
                    if (t.isSuccess && t.data != null) {
                        val decrypt = SM2Utils2.decrypt2(
                            SM2Utils2.getPrivateKey(),
                            t.data
                        )

                        val data: MutableList<Data> = Gson().fromJson(
                            decrypt,
                            object : TypeToken<List<Data>>() {}.type
                        )

                        insuranceList.addAll(data)
                        ceqParam.pageno = pageNo.toString()
                        setListData2(insuranceList, data.size, true)
                    } else {
                        ErrorDoWith(this@CaptureExpendsQueryActivity)
                            .setMessage(t.msg?:"")
                            .needToast()
                            .show()
                        setListData2(insuranceList, 0, true)
                    }
                }

                // Transport errors switch to the base class error view with errorListener; pageno
                // and the list stay as they were.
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

    /**
     * Uses as the cancel tag the gateway path that both requests in this class post to.
     */
    fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }


    /**
     * 个人信息查询
     */
    private fun baseInsureInfo() {
        // Requests the user's person entries with photoFlag set to 1; no person number is needed,
        // so this runs before any selection.
        val baseInfoParam = CardBaseInfoParam()
        baseInfoParam.photoFlag = "1"
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010401"

        val gson = Gson()
        val toJson = gson.toJson(baseInfoParam)
        LogUtil.e("====>", toJson)
        try {
            val cipherText = SM2Utils2.encrypt(
                SM2Utils2.getPublicKey(),
                toJson,
                0
            )
            doPostParam.encData = cipherText
            LogUtil.e("sm2加密 16进制：$cipherText")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            gson.toJson(doPostParam),
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    LogUtil.e(TAG, "Any = ", t)
                    if (t.isSuccess && t.data != null) {
                        val decrypt = SM2Utils2.decrypt2(
                            SM2Utils2.getPrivateKey(),
                            t.data
                        )
                        // The results go into the field list, which is then sorted by the entries'
                        // own Comparable ordering; that same list object is cached in
                        // BusinessConstant.pInfo so later openings skip this request.
                        instanceInfoQueryList.addAll(
                            gson.fromJson(
                                decrypt,
                                object :
                                    TypeToken<List<InstanceInfoQueryEntity.Data?>?>() {}.type
                            )
                        )
                        instanceInfoQueryList.sort()
                        BusinessConstant.pInfo = instanceInfoQueryList
                        setOnClick(BusinessConstant.pInfo)
                    } else {
                        // Both failure paths here show an error configured with needFailPic and
                        // needCloseFinish, unlike the payment query, which only sets a toast.
                        ErrorDoWith(this@CaptureExpendsQueryActivity)
                            .setMessage(t.msg ?: "")
                            .needFailPic()
                            .needCloseFinish()
                            .show()
                    }
                }
                override fun onError(throwable: Throwable) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    ErrorDoWith(this@CaptureExpendsQueryActivity)
                        .setMessage(throwable.toString())
                        .needCloseFinish()
                        .needFailPic()
                        .show()
                }
            })
    }

    /**
     * Returns early only on null; an empty list still gets the picker listener but fills no name
     * or ID labels.
     */
    private fun setOnClick(instanceInfoQueryList: ArrayList<InstanceInfoQueryEntity.Data>?) {
        if (instanceInfoQueryList == null) {
            return
        }
        // The name and ID labels always come from the first entry in the list.
        if (!instanceInfoQueryList.isEmpty()) {
            findViewById<TextView>(R.id.tv_name).text =
                instanceInfoQueryList[0].aac003 ?: ""

            findViewById<TextView>(R.id.tv_sfz).text =
                instanceInfoQueryList[0].aac002 ?: ""

        }
        // The picker receives this list with request code 259, and onActivityResult sets
        // personNumber from the chosen entry.
        findViewById<LinearLayout>(R.id.llSelectPersonalNumber).setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(
                    this@CaptureExpendsQueryActivity,
                    FilterItemActivity::class.java
                )
                intent.putExtra("filter_list_data", instanceInfoQueryList)
                startActivityForResult(intent, 259)
            }
        })
        // A single entry is selected automatically. With more than one, personNumber stays unset
        // until the user picks one, and until then refreshData stops at its first check.
        if (instanceInfoQueryList.size == 1) {
            findViewById<TextView>(R.id.tvPersonalNumber).text =
                instanceInfoQueryList[0]?.aac001 ?: ""
            personNumber = instanceInfoQueryList[0]?.aac001 ?: ""
        }

    }

}
