/*
 * Shows the signed-in user's pension account in two steps. First it loads the person records, or
 * reuses the list cached in BusinessConstant.pInfo, and fills the personal-number picker. Then it
 * queries the account for the chosen number and the account type. Both requests follow the same
 * path: a parameter bean is serialized with Gson and encrypted with SM2Utils2's public key into
 * DoPostParam.encData, tagged with a transCode and posted to the gateway. The `data` field of the
 * reply is decrypted with the private key and parsed. The picker, the launcher and the query
 * button share state through aac001Str and the tvPersonNumber text.
 */
package com.pritator.lib_insurance.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.data.DoWithData
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_base.BusinessConstant
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity.Data
import com.pritator.lib_insurance.bean.entity.PensionAccountEnquiryEntity
import com.pritator.lib_insurance.bean.param.CardBaseInfoParam
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.bean.param.InsurancePayParam
import com.pritator.lib_insurance.utils.SM2Utils2

class YLAccountActivity : BaseActivity() {
    private val TAG: String = YLAccountActivity::class.java.simpleName
    /**
     * The account type as a string; it selects the title and is sent as aae140 in the account
     * query.
     */
    private var type = ""
    /**
     * Holds the person records returned by baseInsureInfo; it is also stored as the shared cache.
     */
    private val instanceInfoQueryList: ArrayList<Data> = ArrayList()
    /**
     * The personal number used by the query button; it is set either by auto-selection in
     * setOnClick or by the picker result.
     */
    private var aac001Str = ""
    override fun setTitleBar(titleBar: TitleBar) {
        // The int extra is turned into a string, so funIndex 110 becomes "110" and takes the first
        // title; a missing extra becomes "-1", which gives the generic title and is later sent as
        // aae140 "-1".
        type = intent.getIntExtra("funIndex", -1).toString()
        titleBar.setTitle(if(type == "110") "企业养老账户" else if(type == "120") "机关养老账户" else "养老账户")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.yl_account_activity)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_name).text = BaseOtherConstant.getAccountName() ?: "－"
        findViewById<TextView>(R.id.tv_idcard).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"
        // The person list is fetched only when no non-empty cached list exists, so reopening this
        // screen skips the network call.
        if (BusinessConstant.pInfo == null || BusinessConstant.pInfo.isEmpty()) {
            baseInsureInfo()
        } else {
            setOnClick(BusinessConstant.pInfo)
        }

    }

    override fun addListeners() {

        findViewById<Button>(R.id.btn_query).setSingleClickListener {
            // The check is on the displayed text; since aac001Str is always written together with
            // it, non-empty text means a number is available to query.
            if(findViewById<TextView>(R.id.tvPersonNumber).text.isNullOrEmpty()){
                showToast("请选择个人编号")
            }else{
                querySIAccount(type , aac001Str)
            }

        }
    }

    /**
     * 养老账户信息接口
     */
    private fun querySIAccount(type: String, aac001: String) {
        // Asks OkGoManager to cancel requests under the gateway path before a new query, so
        // repeated taps do not leave overlapping calls.
        cancelQuerySIAccount()
        showProgressDialog()
        val param = InsurancePayParam()
        param.aac001 = aac001
        param.aae140 = type
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010403"
        val gson = Gson()
        val json = gson.toJson(param)
        LogUtil.e("====>", json)
        // 加密 明文（加密）
        try {
            // An encryption exception is only printed, and the request is still sent afterwards.
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json!!, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(bean: DoPostBean) {
                    dismissProgressDialog()
                    // The result panel is filled only when the reply reports success and carries
                    // data; any other reply hides the panel and shows the message, falling back to
                    // the default text.
                    if (bean.isSuccess && bean.data != null) {
                        // 解密bean.data  封装Data对象  返回类型：String
                        val doPostdecryData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), bean.data!!)
                        val entity: PensionAccountEnquiryEntity.Data =
                            gson.fromJson(
                                doPostdecryData,
                                object : TypeToken<PensionAccountEnquiryEntity.Data>() {}.type
                            )
                        val accountInfo = findViewById<RoundCornerLinearLayout>(R.id.ll_result)
                        accountInfo.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_aac999).text = entity.aac999 ?: "－"
                        // Missing fields get fallbacks: a null eic034 is formatted from an empty
                        // string, and a null bkc014 shows as "0元".
                        findViewById<TextView>(R.id.tv_eic034).text = DoWithData.dateFormat(entity.eic034 ?: "")
                        findViewById<TextView>(R.id.tv_bkc014).text = (entity.bkc014 ?: "0") + "元"
                    } else {
                        val accountInfo = findViewById<RoundCornerLinearLayout>(R.id.ll_result)
                        accountInfo.visibility = View.GONE
                        ErrorDoWith(this@YLAccountActivity)
                            .setMessage(bean.msg ?: "查询失败")
                            .needFailPic()
                            .show()
                    }
                }

                override fun onError(t: Throwable?) {
                    dismissProgressDialog()
                    // On a network error the result panel is hidden, so stale figures from an
                    // earlier query are not left on screen.
                    val accountInfo = findViewById<RoundCornerLinearLayout>(R.id.ll_result)
                    accountInfo.visibility = View.GONE
                    ErrorDoWith(this@YLAccountActivity)
                        .setMessage(t?.message ?: "网络请求失败")
                        .needFailPic()
                        .show()
                }
            })
    }

    /**
     * Uses the same gateway path as cancelTag, so both helpers target every request posted to that
     * path.
     */
    private fun cancelQuerySIAccount() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    /**
     * 人员基本信息
     */
    private fun baseInsureInfo() {
        val gson = Gson()
        val param = CardBaseInfoParam()
        param.photoFlag = "1"
        val json = gson.toJson(param)
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010401"
        // 加密 明文（加密）
        try {
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json!!, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cancelTag()
        // This call passes DoPostParam already serialized to JSON, whereas the account query
        // passes the object itself.
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", gson.toJson(doPostParam),
            DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(bean: DoPostBean) {
                    if (bean.isSuccess && bean.data != null) {
                        val doPostdecryData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), bean.data!!)
                        val list: MutableList<InstanceInfoQueryEntity.Data> =
                            gson.fromJson(
                                doPostdecryData,
                                object : TypeToken<List<InstanceInfoQueryEntity.Data>?>() {}.type
                            )
                        // The decrypted list is appended, sorted by Data's natural ordering, and
                        // published as BusinessConstant.pInfo so later visits reuse it.
                        instanceInfoQueryList.addAll(list)
                        instanceInfoQueryList.sort()
                        BusinessConstant.pInfo = instanceInfoQueryList
                        setOnClick(BusinessConstant.pInfo)
                    }else{
                        // Both failure paths here use needCloseFinish, unlike the account query,
                        // because without a person list the screen cannot proceed.
                        ErrorDoWith(this@YLAccountActivity)
                            .setMessage(bean.msg ?: "")
                            .needFailPic()
                            .needCloseFinish()
                            .show()
                    }
                }

                override fun onError(t: Throwable?) {
                    ErrorDoWith(this@YLAccountActivity)
                        .setMessage("${t}")
                        .needCloseFinish()
                        .needFailPic()
                        .show()
                }
            })

    }

    /**
     * For a null list nothing is wired up. Otherwise tapping the selector opens FilterItemActivity
     * with the whole list, and the chosen item comes back through requestDataLauncher.
     */
    private fun setOnClick(arrayList: ArrayList<Data>?) {
        if (arrayList != null) {
            findViewById<LinearLayout>(R.id.llSelectPersonalNumber).setSingleClickListener {
                val intent = Intent(this, FilterItemActivity::class.java)
                intent.putParcelableArrayListExtra("filter_list_data", arrayList)
                requestDataLauncher.launch(intent)
            }
            // With exactly one record the number is filled in automatically; with more, or none,
            // the user must pick one before querying.
            if (arrayList.size == 1) {
                findViewById<TextView>(R.id.tvPersonNumber).text = arrayList[0].aac001 ?: ""
                aac001Str = arrayList[0].aac001 ?: ""
            }
        }
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    /**
     * Event messages are ignored on this screen.
     */
    override fun onEventMessage(em: EventMessage) {

    }

    // 注册launcher
    private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 传回请求数据的code码
        if (it.resultCode == RESULT_OK) {
            // A cancelled picker, missing data or a missing extra leaves the previous selection
            // unchanged; the launcher itself is registered as a field because AndroidX requires
            // registration before the activity starts.
            val personnelData = it.data?.getParcelableExtra<Data>("filter_list_data") ?: return@registerForActivityResult
            findViewById<TextView>(R.id.tvPersonNumber).text = personnelData.aac001
            // The field and the text are updated together so the query button's emptiness check
            // stays consistent with the number actually sent.
            aac001Str = personnelData.aac001
        }
    }
}
