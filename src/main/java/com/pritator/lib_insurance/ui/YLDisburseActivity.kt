/*
 * Drives a query screen for pension payout details. It fills a fixed insurance-type list and the
 * user's person numbers, lets the user pick both through FilterItemActivity, and picks a month
 * range with two TimePickerBuilder instances. refreshData checks every input, then
 * getEIDisburseRecord sends an SM2-encrypted request to the gateway and appends each decrypted
 * page to insuranceList, which backs the list adapter. The person-number list is loaded once
 * through baseInsureInfo and cached in BusinessConstant.pInfo. Paging depends on ceqParam.pageno,
 * which holds the last page that loaded successfully.
 */
package com.pritator.lib_insurance.ui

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
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.utils.time.TimeUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.BusinessConstant
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.pension_query.ProvideDetailsAdapter
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.entity.fee_query.CaptureExpendsQueryEntity
import com.pritator.lib_insurance.bean.entity.pension_query.ProvideDetailsEntity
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
 * @Description : 养老发放明细页面
 */
class YLDisburseActivity : BaseRecycleViewActivity() {

    private val TAG: String = YLDisburseActivity::class.java.simpleName

    /**
     * Each entry pairs a display name with a type code; the whole list goes to FilterItemActivity,
     * and the code of the chosen entry becomes typeCode.
     */
    private val insuranceTypeBeanList = LinkedList<InsuranceTypeBean>()//险种类型
    /**
     * Receives the decrypted person-number records from baseInsureInfo; after sorting, this same
     * list is stored in BusinessConstant.pInfo.
     */
    private val instanceInfoQueryList: ArrayList<InstanceInfoQueryEntity.Data> = ArrayList()//养老保险待遇
    /**
     * Holds the rows on screen, typed as Any so the adapter can take them; refreshData clears it
     * and each loaded page is appended.
     */
    private val insuranceList = LinkedList<Any>()

    /**
     * Set either from the FilterItemActivity result (request 259) or automatically when exactly
     * one person record exists; refreshData refuses to query while it is blank.
     */
    private var personNumber: String? = null
    /**
     * Set only from the insurance-type result (request 258) and sent as the type field of the
     * request.
     */
    private var typeCode:String? = null
    //起始时间控件
    private var startTimeBuilder: TimePickerBuilder? = null
    //结束时间控件
    private var endTimeBuilder: TimePickerBuilder? = null
    /*查询参数*/
    private val ceqParam = CaptureExpendsQueryParam()
    private var adapter: ProvideDetailsAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.business_yl_disburse_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        findViewById<TextView>(R.id.tv_name).text = BaseOtherConstant.getAccountName()//姓名
        findViewById<TextView>(R.id.tv_sfz).text = BaseOtherConstant.getSFZH()//身份证
        // The label text is built with Html.fromHtml so the leading asterisk renders in red,
        // marking the field as required; the next three labels follow the same pattern.
        findViewById<TextView>(R.id.tv_lbl_person_number).text = Html.fromHtml(
            "<font color='#E53935'>*</font>" + getString(R.string.base_business_social_person_number)
        )
        findViewById<TextView>(R.id.tv_lbl_insurance).text =
            Html.fromHtml("<font color='#E53935'>*</font>" + "险种类型")
        findViewById<TextView>(R.id.tv_lbl_start_time).text = Html.fromHtml(
            "<font color='#E53935'>*</font>" + "起始年月"//开始查询时间
        )
        findViewById<TextView>(R.id.tv_lbl_end_time).text = Html.fromHtml(
            "<font color='#E53935'>*</font>" + "截止年月"
        )


        // These entries go to FilterItemActivity as a Serializable list; the chosen bean comes
        // back through onActivityResult.
        insuranceTypeBeanList.add(
            InsuranceTypeBean().setTypeName("企业职工养老保险").setTypeCode(110.toString())
        )
        insuranceTypeBeanList.add(
            InsuranceTypeBean().setTypeName("机关事业养老保险").setTypeCode(120.toString())
        )
        insuranceTypeBeanList.add(
            InsuranceTypeBean().setTypeName("城乡居民养老保险").setTypeCode(130.toString())
        )
        insuranceTypeBeanList.add(
            InsuranceTypeBean().setTypeName("失业保险").setTypeCode(210.toString())
        )
        insuranceTypeBeanList.add(
            InsuranceTypeBean().setTypeName("医疗保险").setTypeCode(310.toString())
        )
        insuranceTypeBeanList.add(
            InsuranceTypeBean().setTypeName("工伤保险").setTypeCode(410.toString())
        )
        insuranceTypeBeanList.add(
            InsuranceTypeBean().setTypeName("生育保险").setTypeCode(510.toString())
        )

        // The type picker opens with request code 258, the code that onActivityResult checks for
        // to read back the chosen InsuranceTypeBean.
        findViewById<LinearLayout>(R.id.llInsurance).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                val intent = Intent(this@YLDisburseActivity, FilterItemActivity::class.java)
                intent.putExtra("filter_list_data", insuranceTypeBeanList)
                startActivityForResult(intent,258)
            }
        })

        // The year from TimeUtil sets the two pickers' default range to January through December
        // of that year, for example YYYY-01 to YYYY-12.
        val year = TimeUtil.getPastYear("yyyy", 0)

        val start = "$year-01"
        val end = "$year-12"

        //开始时间控件
        startTimeBuilder = TimePickerBuilder().setActivity(this)
            .setDefaultDate(start)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                // The new month is stored even when it falls after the end month; the user only
                // gets a toast. The stored value comes back through getStartTime and
                // ceqParam.startDate.
                override fun selectResult(date: Date?, v: View?) {
                    val dateStr = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date!!)
                    val isError = isErrorDate(dateStr, getEndTime()!!)
                    LogUtil.e(isError.toString() + "   startTimeBuilder")

                    startTimeBuilder!!.defaultDate = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
                    findViewById<TextView>(R.id.tv_start_time).text = startTimeBuilder!!.defaultDate
                    // refreshData checks ceqParam.startDate, so this assignment is what lets a
                    // query pass the start-date check.
                    ceqParam.startDate = startTimeBuilder!!.defaultDate
                    if (isError) {
                        showToast(R.string.base_Toast_Time_1)
                    }
                }
            })
        //结束时间控件
        endTimeBuilder = TimePickerBuilder().setActivity(this)
            .setDefaultDate(end)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                // Mirrors the start listener: the end month is compared against the current start,
                // stored whether or not it is earlier, and copied to ceqParam.endDate for the
                // check in refreshData.
                override fun selectResult(date: Date?, v: View?) {
                    val isError = isErrorDate(
                        getStartTime()!!, SimpleDateFormat(
                            "yyyy-MM",
                            Locale.getDefault()
                        ).format(date!!)
                    )
                    LogUtil.e(isError.toString() + "  endTimeBuilder")

                    endTimeBuilder!!.defaultDate = SimpleDateFormat(
                        "yyyy-MM",
                        Locale.getDefault()
                    ).format(date)
                    findViewById<TextView>(R.id.tv_end_time).text =
                        endTimeBuilder!!.defaultDate
                    ceqParam.endDate = endTimeBuilder!!.defaultDate
                    if (isError) {
                        showToast(R.string.base_Toast_Time_1)
                    }
                }
            })

        //开始时间选择器
        if (findViewById<TextView>(R.id.tv_start_time) != null)
            // singleClickListener is a property initialized when the object is constructed, so it
            // already exists by the time initView attaches it here.
            findViewById<TextView>(R.id.tv_start_time).setOnClickListener(singleClickListener)

        //结束时间选择器
        if (findViewById<TextView>(R.id.tv_end_time) != null)
            findViewById<TextView>(R.id.tv_end_time).setOnClickListener(singleClickListener)

        // The query button only calls refreshData, which does all validation before any request is
        // sent.
        findViewById<LinearLayout>(R.id.llQuery).setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View?) {
                refreshData()
            }
        })


        // A non-empty cached pInfo skips the network call; otherwise baseInsureInfo fetches the
        // records and then calls setOnClick itself.
        if (BusinessConstant.pInfo != null && !BusinessConstant.pInfo.isEmpty()) {
            setOnClick(BusinessConstant.pInfo)
        } else {
            baseInsureInfo()
        }
    }

    /* 设置标题 */
    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("养老发放明细")
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    //判断日期的先后顺序,是否异常
    private fun isErrorDate(startDate: String, endDate: String): Boolean {
        // Both strings must be in yyyy-MM form. A parse failure is logged and treated as not an
        // error, so the method returns false.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM")
        try {
            val date1 = dateFormat.parse(startDate)
            val date2 = dateFormat.parse(endDate)
            // Only a strictly later start counts as an error: start YYYY-05 and end YYYY-03 give
            // true, while equal months give false.
            return date1!!.time - date2!!.time > 0
        } catch (e: Exception) {
            LogUtil.e(e)
        }

        return false
    }

    /* 获取开始时间 */
    fun getStartTime(): String? {
        // Falls back to TimeUtil only before initView has built the pickers; after that the
        // picker's current default date is the source.
        return if (startTimeBuilder != null) startTimeBuilder!!.defaultDate else TimeUtil.getPastYear(
            "yyyy-MM",
            1
        )
    }

    /* 获取结束时间 */
    fun getEndTime(): String? {
        // As with getStartTime, the TimeUtil fallback applies only while endTimeBuilder is still
        // null.
        return if (endTimeBuilder != null) endTimeBuilder!!.defaultDate else TimeUtil.getCurrentDateAccordingToFormat(
            "yyyy-MM"
        )
    }

    fun getShowInsuranceText(): String {
        // Returns an empty string when the TextView text is null.
        return findViewById<TextView>(R.id.tvInsurance).text?.toString() ?: ""
    }

    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        // The adapter is created once and handed insuranceList, so rows appended to that list by
        // the request callbacks are what setListData2 shows.
        if (adapter == null) {
            adapter = ProvideDetailsAdapter(insuranceList)
            adapter!!.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled pickers return a code other than RESULT_OK, which leaves the earlier selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                /*选择险种类型*/
                258 -> {
                    // This expects the result intent to carry the chosen bean under
                    // filter_list_data; if data is null, the cast to a non-null type throws.
                    val insuranceTypeBean =
                        data?.getSerializableExtra("filter_list_data") as InsuranceTypeBean
                    findViewById<TextView>(R.id.tvInsurance).text = insuranceTypeBean.typeName
                    typeCode = insuranceTypeBean.typeCode
                }
                /*选择个人编号*/
                259 -> {
                    // Request 259 returns one person record, and its aac001 fills both the label
                    // and personNumber.
                    val dataBean = data?.getSerializableExtra("filter_list_data") as InstanceInfoQueryEntity.Data
                    findViewById<TextView>(R.id.tvPersonalNumber).text = dataBean.aac001
                    personNumber = dataBean.aac001
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Validation runs in a fixed order: person number, insurance type, start month, end month. The
     * first blank one shows a toast, ends the refresh indicator through refreshComplete and
     * returns before super.refreshData.
     */
    override fun refreshData() {
        LogUtil.e(TAG, "refreshData")

        //个人编号
        if (personNumber.isNullOrBlank()) {
            showToast("请选择" + getString(R.string.base_business_social_person_number))
            refreshComplete()
            return
        }

        if (typeCode.isNullOrBlank()) {
            showToast("请选择" + "险种类型")
            refreshComplete()
            return
        }

        //开始时间
        if (ceqParam.startDate.isNullOrBlank()) {
            showToast("请选择开始时间")
            refreshComplete()
            return
        }

        //结束时间
        if (ceqParam.endDate.isNullOrBlank()) {
            showToast("请选择结束时间")
            refreshComplete()
            return
        }
        super.refreshData()
        // Clearing before loading page 1 keeps a new query from appending to the rows of the
        // previous one.
        insuranceList.clear()

        getEIDisburseRecord(1)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()

        // The next page is one past the number held in ceqParam.pageno, so a stored "2" requests
        // page 3. getEIDisburseRecord stores each page it loads in that field.
        val mPageNo = Integer.parseInt(ceqParam.pageno)
        getEIDisburseRecord(mPageNo + 1)

    }

    //生成查询费用明细记录
    fun getCaptureExpendsQueryParam(pageno: Int): CaptureExpendsQueryParam {
        // Writes into the shared ceqParam and strips the dashes, so YYYY-03 becomes YYYY03; after
        // this call the start and end fields hold the dash-free form.
        ceqParam.startDate = getStartTime()!!.replace("-", "")
        ceqParam.endDate = getEndTime()!!.replace("-", "")
        ceqParam.aae140 = typeCode
        ceqParam.pageno = pageno.toString()
        ceqParam.aac001 = personNumber
        return ceqParam
    }

    private fun getEIDisburseRecord(pageNo:Int) {
        // The person number sent is read from the tvPersonalNumber label; onActivityResult and
        // setOnClick write it there at the same time as personNumber.
        val personalNumber = findViewById<TextView>(R.id.tvPersonalNumber).text.toString().trim().toString()
        // The months come from the pickers with their dashes removed, and pageNum selects the
        // page.
        val insurancePayParam = InsurancePayParam(personalNumber,typeCode,getStartTime()!!.replace("-", "") ,getEndTime()!!.replace("-", "") )
        insurancePayParam.pageNum = pageNo

        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010406"//消息编码
        val json = Gson().toJson(insurancePayParam)
        LogUtil.e("====>",json)
        var sm2EN: String? = null
        try {
            // The request JSON is encrypted with SM2Utils2 using its public key. If encryption
            // throws, the stack trace is printed and the post still goes out, without encData
            // being set.
            sm2EN = SM2Utils2.encrypt(
                SM2Utils2.getPublicKey(), json, 0
            )
            doPostParam.encData = sm2EN

            LogUtil.e("sm2加密 16进制：$sm2EN")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Every gateway call goes to the same path and is told apart by transCode; onDestroy
        // cancels requests tagged with this path.
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", doPostParam, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
            override fun onSuccess(t: DoPostBean) {
                LogUtil.e(TAG, "onSuccess")
                LogUtil.e(TAG, "Any = ", t)
                // On a failed or empty reply the message is toasted, and setListData2 gets a count
                // of 0 for this load, with the rows already shown passed back unchanged.
                if (!t.isSuccess || t.data == null) {
                    ErrorDoWith(this@YLDisburseActivity).setMessage(t.msg ?: "").needToast().show()
                    setListData2(insuranceList, 0, true)
                    return
                }else{
                    // The data field is decrypted with the private key and parsed as a JSON list
                    // of ProvideDetailsEntity.Data.
                    val mi = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)

                    val insurances = Gson().fromJson<List<ProvideDetailsEntity.Data>>(mi, object : TypeToken<List<ProvideDetailsEntity.Data>>() {}.type)

                    insuranceList.addAll(insurances)
                    // pageno is updated only after a successful page, so after a failure the next
                    // load-more asks for the same page again.
                    ceqParam.pageno = pageNo.toString()
                    setListData2(insuranceList, insurances.size, true)
                }
            }

            override fun onError(throwable: Throwable?) {
                LogUtil.e(TAG, "throwable = ", throwable)
                // Network errors replace the list with the base class error view, which uses
                // errorListener for retry.
                requestErrorView(errorListener)
            }
        })
    }

    //请求后台数据
    private fun request(p: CaptureExpendsQueryParam) {
        // Cancelling the queryChargeDetail tag first drops any request still pending on that path
        // before a new one starts.
        cancelTAG()

        LogUtil.e(TAG, "request")
        LogUtil.e(TAG, "CaptureExpendsQueryParam = ", p)

        OkGoManager.getInstance()
            .okGoRequestManage(
                "/sisp/iface/thirdParty/si/queryChargeDetail", p,
                CaptureExpendsQueryEntity::class.java, object :
                    OkGoRequestCallback<CaptureExpendsQueryEntity>() {
                    override fun onSuccess(t: CaptureExpendsQueryEntity) {
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "Any = ", t)

                        if (!t.isSuccess || t.data == null) {
                            ErrorDoWith(this@YLDisburseActivity).setMessage(t.message ?: "")
                                .needToast().show()
                            // On failure the server's total is still passed to setListData2,
                            // together with the rows already loaded.
                            setListData2(insuranceList, t.total, true)
                            return
                        }

                        // Rows from this endpoint are appended to the same insuranceList that
                        // getEIDisburseRecord fills.
                        insuranceList.addAll(t.data)
                        setListData2(insuranceList, t.total, true)
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        requestErrorView(errorListener)
                    }
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests tagged with the queryChargeDetail path and the gateway path.
        cancelTAG()
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    fun cancelTAG() {
        // Only the queryChargeDetail tag is cancelled here; onDestroy cancels the gateway tag
        // separately.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/si/queryChargeDetail")
    }

    //单击事件处理
    private val singleClickListener: SingleClickListener = object : SingleClickListener() {
        // One listener serves both date labels and picks the picker to open by view id.
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.tv_start_time -> showStartTimePick()
                R.id.tv_end_time -> showEndTimePick()
            }
        }
    }

    //显示开始时间选择控件
    fun showStartTimePick() {
        // startTimeBuilder is non-null once initView has run, and the labels that call this are
        // wired up only there.
        startTimeBuilder!!.showView("yyyy-MM", false)
    }

    //显示结束时间选择控件
    fun showEndTimePick() {
        endTimeBuilder!!.showView("yyyy-MM", false)
    }

    //基本信息
    private fun baseInsureInfo() {
        // photoFlag is set to "1" before the parameters are serialized.
        val cardBaseInfoParam = CardBaseInfoParam()
        cardBaseInfoParam.photoFlag = "1"
        //封装请求参数
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010401"//消息编码
        val gson= Gson()
        val json = gson.toJson(cardBaseInfoParam)
        LogUtil.e("====>",json)
        var sm2EN: String? = null

        try {
            sm2EN = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
            doPostParam.encData = sm2EN

            LogUtil.e("sm2加密 16进制：$sm2EN")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Unlike getEIDisburseRecord, this passes the already-serialized DoPostParam JSON string
        // rather than the object.
        OkGoManager.getInstance()
            .okGoRequestManage(
                "/ykt-api-gateway/bff/service/invoke",
                gson.toJson(doPostParam),
                DoPostBean::class.java,
                object : OkGoRequestCallback<DoPostBean>() {
                    override fun onSuccess(t: DoPostBean) {
                        LogUtil.e(TAG, "Any = ", t)

                        // A failed or empty reply shows ErrorDoWith with needCloseFinish and
                        // needFailPic; in this case no person numbers are loaded and setOnClick is
                        // not called.
                        if (!t.isSuccess || t.data == null) {
                            ErrorDoWith(this@YLDisburseActivity)
                                .setMessage(t.msg?:"")
                                .needFailPic()
                                .needCloseFinish().show()
                        }else{

                            val mi = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)

                            val infoList = gson.fromJson<List<InstanceInfoQueryEntity.Data>>(mi, object : TypeToken<List<InstanceInfoQueryEntity.Data>>() {}.type)

                            // Records are appended, then sorted with sort(), which requires
                            // InstanceInfoQueryEntity.Data to be Comparable.
                            instanceInfoQueryList.addAll(infoList)
                            instanceInfoQueryList.sort()
                            // Caching the list lets later openings of this screen skip the request
                            // through the check in initView.
                            BusinessConstant.pInfo = instanceInfoQueryList
                            setOnClick(BusinessConstant.pInfo)
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        ErrorDoWith(this@YLDisburseActivity)
                            .setMessage(throwable.toString())
                            .needCloseFinish()
                            .needFailPic()
                            .show()
                    }
                })
    }
    /**
     * A null list leaves the person-number row without a click handler.
     */
    private fun setOnClick(infoList: ArrayList<InstanceInfoQueryEntity.Data>?) {
        if (infoList != null) {
            findViewById<LinearLayout>(R.id.llSelectPersonalNumber)
                .setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        val intent = Intent(this@YLDisburseActivity, FilterItemActivity::class.java)
                        intent.putExtra("filter_list_data", infoList)
                        startActivityForResult(intent,259)
                    }
                })
            // With exactly one record it is selected automatically; with zero or several,
            // personNumber stays unset until the user picks one.
            if (infoList.size == 1) {
                findViewById<TextView>(R.id.tvPersonalNumber).text = infoList[0]?.aac001 ?: ""
                personNumber = infoList[0]?.aac001 ?: ""
            }
        }
    }

}
