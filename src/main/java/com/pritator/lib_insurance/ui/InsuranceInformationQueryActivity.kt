/*
 * Shows the signed-in user's name and ID, lets them choose a social insurance person number, and
 * lists that person's insured records grouped by insurance type name. initData either reuses the
 * person list cached in BusinessConstant.pInfo or fetches it with transaction 2010401. setOnClick
 * then wires the picker and, when exactly one number exists, selects it and fires the query. The
 * query (transaction 2010402) SM2-encrypts a JSON body holding aac001Str, posts it to the gateway,
 * decrypts the reply and hands the records to buildSectionList. aac001Str is the state shared by
 * the picker callback, the auto-select path and the query.
 */
package com.pritator.lib_insurance.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.MyRecyclerView
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.BusinessConstant
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_insurance.adapter.insurance_info.InsuranceInfoSectionAdapter
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.param.CardBaseInfoParam
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.bean.param.insurance_info.InsurancePersonalBean
import com.pritator.lib_insurance.bean.param.insurance_info.SocialQueryParam
import com.pritator.lib_insurance.utils.SM2Utils2

/**
 * 参保信息查询
 */
class InsuranceInformationQueryActivity : BaseActivity() {

    private var adapter: InsuranceInfoSectionAdapter? = null
    /**
     * Mixed list of String section titles and InsurancePersonalBean rows. The adapter is built
     * over this same instance, so buildSectionList rebuilds it in place before calling setNewData.
     */
    private val sectionList: MutableList<Any> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.business_insurance_info_query_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = BaseOtherConstant.getAccountName()
        findViewById<TextView>(R.id.tv_sfz).text = BaseOtherConstant.getSFZH()
        /**
         * 初始化基本信息
         */
        // 社保编号
        findViewById<TextView>(R.id.tv_lbl_person_number).apply {
            // Prefixes the label with a red asterisk, using HTML font markup, to mark the number
            // as required.
            text = Html.fromHtml("<font color='#E53935'>*</font>" +
                            getString(R.string.base_business_social_person_number)
            )
        }

        /**
         * 参保信息列表
         */
        findViewById<MyRecyclerView>(R.id.rv_insurance_list).apply {
            layoutManager = LinearLayoutManager(this@InsuranceInformationQueryActivity)
            // Inside apply, adapter resolves to the RecyclerView's own property, not the activity
            // field. The next line copies it into the activity field so buildSectionList can reach
            // it.
            adapter = InsuranceInfoSectionAdapter(sectionList)
            this@InsuranceInformationQueryActivity.adapter = adapter as InsuranceInfoSectionAdapter
        }

        findViewById<LinearLayout>(R.id.llQuery).setSingleClickListener {
            // Checks the displayed number rather than aac001Str. Both are set together by the
            // picker callback and by childBeginGetNetData, so an empty label means nothing has
            // been chosen yet.
            if (findViewById<TextView>(R.id.tvPersonalNumber).text.isNullOrEmpty()) {
                showToast("请选择编号")
            } else {
                getUserInsuredInfoForWeb()
            }
        }

        initData()
    }

    /**
     * 参保信息查询
     * */
    private fun getUserInsuredInfoForWeb() {

        //使用sm2算法加密
        //组装报文信息
        var socialQueryParam = SocialQueryParam()

        socialQueryParam.aac001 = aac001Str

        //组装报文信息
        var doPostParam = DoPostParam()
        doPostParam.setTransCode("2010402")

        /**
         * 请求加密前明文数据
         */
        var gson = Gson()
        var text = gson.toJson(socialQueryParam)
        LogUtil.e("====>", text)
        //请求加密前明文数据加密
        try {
            // If encryption throws, the stack trace is printed and the request below is still
            // sent, with no encData set on doPostParam.
            val encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), text, 0)
            doPostParam.setEncData(encData)
            LogUtil.e("sm2加密 16进制：" + encData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        /**
         * 网络请求
         */
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                // On success the payload is decrypted with the private key and parsed as a JSON
                // array of records, which replaces the current list.
                override fun onSuccess(doPostBean: DoPostBean) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "onSuccess")
                    // A failed flag or null data shows the server message, or an empty string,
                    // with a toast. Unlike the failure path in baseInsureInfo, needCloseFinish is
                    // not requested.
                    if (doPostBean.isSuccess && doPostBean.data != null) {
                        val originString = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), doPostBean.data)
                        val originEntity: MutableList<InsurancePersonalBean> = Gson().fromJson(originString, object : TypeToken<MutableList<InsurancePersonalBean>>() {}.type)
                        buildSectionList(originEntity)
                    } else {
                        ErrorDoWith(this@InsuranceInformationQueryActivity).setMessage(doPostBean.msg ?: "").needFailPic().needToast().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    // The safe call passes null to setMessage when no throwable is given.
                    ErrorDoWith(this@InsuranceInformationQueryActivity).setMessage(throwable?.toString()).needFailPic().show()
                }
            })
    }

    /**
     * linkedMapOf keeps groups in order of first appearance. For example, items whose aae140mc
     * values are A, B, A and null give sectionList = [A, item1, item3, B, item2, 其他, item4]. Null
     * items are skipped.
     */
    private fun buildSectionList(list: List<InsurancePersonalBean?>) {
        val grouped = linkedMapOf<String, MutableList<InsurancePersonalBean>>()

        list.forEach { item ->
            if (item == null) {
                return@forEach
            }
            // A null or blank type name puts the record into the 其他 group instead of creating an
            // empty-titled section.
            val titleKey = item.aae140mc?.takeIf { it.isNotBlank() } ?: "其他"
            grouped.getOrPut(titleKey) { mutableListOf() }.add(item)
        }

        // Clearing first means a repeated query replaces the previous sections instead of
        // appending to them.
        sectionList.clear()
        grouped.forEach { (title, items) ->
            sectionList.add(title)
            sectionList.addAll(items)
        }

        adapter?.setNewData(sectionList)
    }


    private val TAG = PensionTreatmentInquiryActivity::class.java.simpleName

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests by their path tags. The gateway path is shared by both transactions, so
        // pending person-list and record queries are both cancelled.
        cancelTAG()
    }

    fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/si/querySI")
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("参保信息")

        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }


    private var aac001Str = ""

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. The result is read under the same
     * filter_list_data key that setOnClick uses to send the list.
     */
    private val requestDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val data: InstanceInfoQueryEntity.Data? =
                        it.getParcelableExtra<InstanceInfoQueryEntity.Data>("filter_list_data")
                    data?.apply {
                        findViewById<TextView>(R.id.tvPersonalNumber).text = aac001
                        aac001Str = aac001
                    }
                }
            }
        }

    /**
     * 根据参数请求数据
     */
    private fun childBeginGetNetData(data: ArrayList<InstanceInfoQueryEntity.Data>?) {
        // Only a single-entry list is auto-selected. With zero or several entries the user must
        // pick through llSelectPersonalNumber before querying.
        if (data != null && data.size == 1) {
            val aac001 = data[0].aac001
            findViewById<TextView>(R.id.tvPersonalNumber).text = aac001 ?: ""
            aac001Str = aac001 ?: ""
            // performClick runs the llQuery listener, so the same empty-number check applies. A
            // null aac001 becomes an empty string and only produces the toast.
            findViewById<LinearLayout>(R.id.llQuery).performClick()
        }
    }

    /**
     * 获取个人信息
     */

    // 本地保存列表
    private val pInfoList = ArrayList<InstanceInfoQueryEntity.Data>()
    /**
     * A null or empty cache triggers the network fetch. Otherwise the cached list goes straight to
     * setOnClick, and no person-list request is made.
     */
    fun initData() {
        if (BusinessConstant.pInfo.isNullOrEmpty()) {
            baseInsureInfo()
        } else {
            setOnClick(BusinessConstant.pInfo)
        }
    }

    private fun setOnClick(data: ArrayList<InstanceInfoQueryEntity.Data>?) {
        data?.let {
            // The picker is given a listener only once a non-null list exists. Each launch passes
            // the full list to FilterItemActivity, and its result is handled by
            // requestDataLauncher.
            findViewById<LinearLayout>(R.id.llSelectPersonalNumber).setSingleClickListener {
                val intent = Intent(this, FilterItemActivity::class.java)
                intent.putParcelableArrayListExtra("filter_list_data", data)
                requestDataLauncher.launch(intent)
            }
            childBeginGetNetData(data)
        }
    }

    /**
     * 获取信息
     * */
    private fun baseInsureInfo() {

        /**
         * 接口请求参数实体类
         */
        var cardBaseInfoParam = CardBaseInfoParam()
        cardBaseInfoParam.setPhotoFlag("1")

        //组装报文信息
        var doPostParam: DoPostParam = DoPostParam()
        // This request sends doPostParam serialized to a JSON string, while
        // getUserInsuredInfoForWeb passes the object itself.
        doPostParam.setTransCode("2010401")

        /**
         * 请求加密前明文数据
         */
        var gson = Gson()
        var text: String = gson.toJson(cardBaseInfoParam)
        LogUtil.e("====>", text)
        //请求加密前明文数据加密
        try {
            val encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), text, 0)
            doPostParam.setEncData(encData)
            LogUtil.e("sm2加密 16进制：" + encData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        /**
         * 网络请求
         */
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke",
            gson.toJson(doPostParam),
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    LogUtil.e(TAG, "Any = ", t)
                    if (t.isSuccess && t.data != null) {
                        var originString = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        var bean: MutableList<InstanceInfoQueryEntity.Data> = gson.fromJson(originString, object : TypeToken<MutableList<InstanceInfoQueryEntity.Data>>() {}.type)

                        // Decrypted entries are appended to pInfoList and sorted in place, so
                        // InstanceInfoQueryEntity.Data must be Comparable. The sorted list is then
                        // stored in the cache and passed to setOnClick.
                        pInfoList.addAll(bean)
                        pInfoList.sort()
                        // 系统全局状态更新 防止频繁请求
                        BusinessConstant.pInfo = pInfoList
                        setOnClick(BusinessConstant.pInfo)
                    } else {
                        // Both failure paths here request needCloseFinish, unlike the record
                        // query. Without a person list, the screen has nothing to query.
                        ErrorDoWith(this@InsuranceInformationQueryActivity).setMessage(t.msg ?: "").needFailPic().needCloseFinish().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    // Kotlin's nullable toString turns a null throwable into the text "null"
                    // rather than passing null.
                    ErrorDoWith(this@InsuranceInformationQueryActivity).setMessage(throwable.toString()).needCloseFinish().needFailPic().show()
                }
            })
    }
}
