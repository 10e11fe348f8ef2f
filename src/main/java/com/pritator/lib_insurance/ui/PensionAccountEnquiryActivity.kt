/*
 * Shows the signed-in holder's name and ID number, lets the user choose a personal number from a
 * list passed in the intent, and queries one account's basic figures for that number. The chosen
 * number travels through the tvPersonalNumber view: the picker result or the single-entry shortcut
 * writes it there, and the query button reads it back, so that text, not aac001Str, feeds the
 * request. A query builds an InsurancePayParam, converts it to JSON and passes it through
 * SM2Utils2.encrypt. It then posts it via OkGoManager and parses the SM2Utils2.decrypt2 output
 * into three display fields.
 */
package com.pritator.lib_insurance.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.data.DoWithData
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseRecycleViewActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.PensionAccountEnquiryDetailsAdapter
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.entity.PensionAccountEnquiryEntity
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.bean.param.InsurancePayParam
import com.pritator.lib_insurance.bean.param.PensionAccountEnquiryDetailsParam
import com.pritator.lib_insurance.utils.SM2Utils2
import java.util.LinkedList

class PensionAccountEnquiryActivity : BaseRecycleViewActivity() {

    val TAG = PensionAccountEnquiryActivity::class.java.simpleName

    /**
     * Backing list handed to the adapter on creation. It is cleared before each query.
     */
    private val pensionAccountEnquiryDetailsList = LinkedList<Any>()
    private var adapter: PensionAccountEnquiryDetailsAdapter? = null

    var aac001Str: String = ""

    val detailsParam = PensionAccountEnquiryDetailsParam()

    override fun getLayoutId(): Int {
        return R.layout.business_pension_account_enquiry_activity
    }

    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        // The adapter is built once and reused by later calls, keeping the same backing list and
        // load-more view.
        if (adapter == null) {
            adapter = PensionAccountEnquiryDetailsAdapter(
                pensionAccountEnquiryDetailsList,
                this
            )
            adapter?.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.tv_name).text = BaseOtherConstant.getAccountName()
        findViewById<TextView>(R.id.tv_sfz).text = BaseOtherConstant.getSFZH()
        // Prefixes the label with a red asterisk rendered by Html.fromHtml.
        findViewById<TextView>(R.id.tv_lbl_person_number).text = Html.fromHtml("<font color='#E53935'>*</font>" + getString(R.string.base_business_social_person_number))

        // May be null when the caller passed no list. In that case no picker listener is attached,
        // and the row does nothing on tap.
        val instanceInfoQueryList = intent.getParcelableArrayListExtra<InstanceInfoQueryEntity.Data>("filter_list_data")
        instanceInfoQueryList?.let {
            findViewById<LinearLayout>(R.id.llSelectPersonalNumber).setOnClickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val intent = Intent(
                        this@PensionAccountEnquiryActivity,
                        FilterItemActivity::class.java
                    )
                    intent.putParcelableArrayListExtra("filter_list_data", instanceInfoQueryList)
                    requestDataLauncher.launch(intent)
                }
            })
        }


        findViewById<LinearLayout>(R.id.llQuery).setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View?) {
                val numberStr = findViewById<TextView>(R.id.tvPersonalNumber).text

                // An empty number only shows a toast and sends nothing. Text of just spaces passes
                // this check but becomes empty after the trim in querySIAccount.
                if (numberStr.isNullOrEmpty()) {
                    showToast("请选择编号")
                } else {
                    pensionAccountEnquiryDetailsList.clear()
                    querySIAccount("120")
                }
            }
        })

        childBeginGetNetData(instanceInfoQueryList)
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the result API requires.
     */
    private val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) { //判断是否有数据返回
                val intent: Intent? = result.data
                intent?.let {
                    //查询参数实体类
                    val instanceData =
                        intent.getParcelableExtra<InstanceInfoQueryEntity.Data?>("filter_list_data")

                    instanceData?.let {
                        // Assigned without a null fallback, unlike childBeginGetNetData, which
                        // substitutes "".
                        findViewById<TextView>(R.id.tvPersonalNumber).text = it.aac001
                        aac001Str = it.aac001

                    }

                }

            }
        }


    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))

        titleBar.setTitle(getString(R.string.base_business_social_pension_account_enquiry))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
    }

    private fun querySIAccount(type: String) {
        cancelQuerySIAccount()

        val param: InsurancePayParam = InsurancePayParam()
        // Reads the number from the view rather than aac001Str, so whatever the view shows at
        // click time is sent.
        param.aac001 = findViewById<TextView>(R.id.tvPersonalNumber).text.toString().trim()
        param.aae140 = type

        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010403"

        val requestParam = Gson().toJson(param)
        LogUtil.e("====>", requestParam)
        // If encryption throws, the stack trace is printed, encData stays unset, and the request
        // is still posted.
        try {
            val es = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), requestParam, 0)
            doPostParam.encData = es
            LogUtil.e("sm2加密 16进制：$es")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    LogUtil.e(TAG, "PensionAccountEnquiryEntity = ", t)
                    // Both isSuccess and non-null data are required. Anything else takes the
                    // failure branch, including a success flag with null data.
                    if (t.isSuccess && t.data != null) {
                        val data = SM2Utils2.decrypt2(
                            SM2Utils2.getPrivateKey(), t.data
                        )
                        val type = object : TypeToken<PensionAccountEnquiryEntity.Data>() {}.type
                        val dataEntity = Gson().fromJson<PensionAccountEnquiryEntity.Data>(data, type)

                        // Reveals the basic-info block, which stays visible for later queries,
                        // even failed ones.
                        findViewById<TextView>(R.id.tvAccountBasicTitle).visibility = View.VISIBLE
                        findViewById<RoundCornerLinearLayout>(R.id.llAccountBasicInfo).visibility = View.VISIBLE
                        // Each field falls back to the placeholder when null or blank. For
                        // example, bkc014 "12.5" shows "12.5元", while "" or null shows "待查询".
                        findViewById<TextView>(R.id.tvaac999).text = dataEntity.aac999?.takeIf { it.isNotBlank() } ?: "待查询"
                        // A null eic034 becomes "" before DoWithData.dateFormat. A blank formatted
                        // result also shows the placeholder.
                        findViewById<TextView>(R.id.tveic034).text = DoWithData.dateFormat(dataEntity.eic034 ?: "").takeIf { it.isNotBlank() } ?: "待查询"
                        findViewById<TextView>(R.id.tvbkc014).text = dataEntity.bkc014?.takeIf { it.isNotBlank() }?.let {
                            "${it}元"
                        } ?: "待查询"
                    } else {
                        // Resets all three values to the placeholder so a failed query never
                        // leaves the figures from an earlier success on screen.
                        findViewById<TextView>(R.id.tvaac999).text = "待查询"
                        findViewById<TextView>(R.id.tveic034).text = "待查询"
                        findViewById<TextView>(R.id.tvbkc014).text = "待查询"
                        ErrorDoWith(this@PensionAccountEnquiryActivity)
                            .setMessage(t.msg ?: "").needFailPic().show()
                    }
                }

                // A transport error only shows the dialog. The three fields keep whatever an
                // earlier query put there.
                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    ErrorDoWith(this@PensionAccountEnquiryActivity).setMessage(throwable?.message?:"").needFailPic().show()
                }
            })
    }


    /**
     * Mutates and returns the single shared detailsParam, so every caller holds the same object
     * and sees the latest values. With the default p = 1, pageno becomes "1".
     */
    private fun getPensionAccountEnquiryDetailsParam(p:Int = 1): PensionAccountEnquiryDetailsParam {
        detailsParam.aac001 = aac001Str
        detailsParam.pageno = p.toString()
        return detailsParam
    }


    /**
     * Cancels both tags after the base teardown, so any callback still pending under those tags is
     * dropped with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelQuerySIAccount()
        cancelQuerySIAccountDetail()
    }

    fun cancelQuerySIAccount() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/si/querySIAccount")
    }

    fun cancelQuerySIAccountDetail() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/si/querySIAccountDetail")
    }


    /**
     * Auto-selection happens only when exactly one entry arrives. With zero, several or null
     * entries, the user must pick.
     */
    private fun childBeginGetNetData(filterList: ArrayList<InstanceInfoQueryEntity.Data>?) {
        if (filterList != null && filterList.size == 1) {
            filterList[0].let { data ->
                findViewById<TextView>(R.id.tvPersonalNumber).text = data.aac001 ?: ""
                aac001Str = data.aac001 ?: ""
                // performClick runs the same SingleClickListener as a user tap, including the
                // empty-number check, so the query starts without further input.
                findViewById<LinearLayout>(R.id.llQuery).performClick()
            }
        }
    }

}
